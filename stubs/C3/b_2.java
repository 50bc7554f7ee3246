// Stands in for com.bumptech.glide.TransitionOptions (build/Remap.java points references at it).
package C3;

public abstract class b_2<TranscodeType> {
}

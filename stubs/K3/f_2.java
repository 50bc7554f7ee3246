// Stands in for com.bumptech.glide.request.transition.Transition (build/Remap.java points references at it).
package K3;

public interface f_2 extends com.bumptech.glide.request.transition.Transition<Object> {
}

// Stands in for Lottie's LottieComposition (build/Remap.java points references at it; f is
// getStartFrame, c getDurationFrames).
package M0;

public abstract class k_2 {
    public abstract float f();

    public abstract float c();
}

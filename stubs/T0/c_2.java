// Stands in for Lottie's GradientColor (build/Remap.java points references at it).
package T0;

public abstract class c_2 {
}

// Stands in for Kotlin's kotlin.jvm.internal.PropertyReference1Impl under a shrunk name: a reference to a
// class's member property (flags 0), made with the class, the property's name and its getter's JVM
// signature; the subclass's get reads the property.
package kotlin.jvm.internal;

public class t_2 extends PropertyReference1Impl {
    public t_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}

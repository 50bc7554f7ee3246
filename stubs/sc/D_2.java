// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor (build/Remap.java points
// references at it; e is getBuiltIns). BuiltIns is the library's KotlinBuiltIns, i its getBuiltInClassByFqName.
package sc;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public interface D_2 {
    BuiltIns e();

    abstract class BuiltIns {
        private BuiltIns() {}

        public abstract ClassDescriptor i(Qc.c_2 fqName);
    }
}

// Stands in for kotlinx.coroutines.flow.Flow as merge(...) builds it (build/Remap.java points references at it).
package wd;

public interface q_2 extends kotlinx.coroutines.flow.Flow<Object> {
}

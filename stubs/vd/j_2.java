// Stands in for kotlinx.coroutines.flow.FlowCollector (build/Remap.java points references at it).
package vd;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface j_2 extends FlowCollector<Object> {
    Object emit(Object value, Ub.e completion);

    @Override
    default Object emit(Object value, Continuation completion) {
        return emit(value, (Ub.e) completion);
    }
}

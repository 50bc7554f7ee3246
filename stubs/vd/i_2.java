// Stands in for kotlinx.coroutines.flow.Flow (build/Remap.java points references at it).
package vd;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface i_2 extends Flow<Object> {
    Object collect(j_2 collector, Continuation completion);

    @Override
    default Object collect(FlowCollector collector, Continuation completion) {
        return collect((j_2) collector, completion);
    }
}

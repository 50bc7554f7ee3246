// Stands in for kotlinx.coroutines.flow.FlowCollector (build/Remap.java points references at it).
package vd;

import kotlinx.coroutines.flow.FlowCollector;

public interface j_2 extends FlowCollector<Object> {
}

package app.home.events;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Kind 0 of HomeEventCollector (HomeFlowCollector's item store), split out unchanged: its maker
 * HomeFlowCollector and BookItemStore/BookItemView are another version's.
 */
public final class HomeEventCollectorOtherKinds implements FlowCollector {
    public final int kind;
    public final Object target;

    public HomeEventCollectorOtherKinds(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Object obj2 = this.target;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((BookItemStore) obj2).item.set((BookItemView) obj);
                return unit;
            default:
                // The other kinds stand in HomeEventCollector.
                throw new IllegalStateException("HomeEventCollectorOtherKinds holds kind 0 only");
        }
    }
}

/*
 * Flow whose collect behaviour is chosen by the id given at construction. For ids 0 to 9, f$0 is
 * an upstream Flow, collected through a ResultFlow built around the downstream collector and the
 * same id; each id from 0 to 9 is passed on unchanged. For any other id, f$0 itself is emitted
 * once to the collector and collect returns.
 */
package devotional;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DevotionalFlow implements Flow {

    /**
     * Chooses the branch in collect; it is fixed for the object's life and never checked when set,
     * so any int is accepted.
     */
    public final int $r8$classId;

    /**
     * Either the upstream Flow (ids 0 to 9) or the value to emit (other ids); for the emitting
     * case it may be any object, including null.
     */
    public final Object f$0;

    public DevotionalFlow(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int i = this.$r8$classId;
        Object obj = this.f$0;
        // Every branch returns COROUTINE_SUSPENDED unchanged so the caller suspends too; any other
        // result is replaced by Unit.INSTANCE. Ids 0 to 9 assume f$0 is a Flow.
        switch (i) {
            case 0:
                // Cases 0 to 9 are identical except for the id handed to ResultFlow; a new
                // wrapping variant means another such case with its own id.
                Object collect = ((Flow) obj).collect(new ResultFlow(flowCollector, 0), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 1:
                Object collect2 = ((Flow) obj).collect(new ResultFlow(flowCollector, 1), continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect2;
            case 2:
                Object collect3 = ((Flow) obj).collect(new ResultFlow(flowCollector, 2), continuation);
                if (collect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect3;
            case 3:
                Object collect4 = ((Flow) obj).collect(new ResultFlow(flowCollector, 3), continuation);
                if (collect4 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect4;
            case 4:
                Object collect5 = ((Flow) obj).collect(new ResultFlow(flowCollector, 4), continuation);
                if (collect5 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect5;
            case 5:
                Object collect6 = ((Flow) obj).collect(new ResultFlow(flowCollector, 5), continuation);
                if (collect6 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect6;
            case 6:
                Object collect7 = ((Flow) obj).collect(new ResultFlow(flowCollector, 6), continuation);
                if (collect7 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect7;
            case 7:
                Object collect8 = ((Flow) obj).collect(new ResultFlow(flowCollector, 7), continuation);
                if (collect8 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect8;
            case 8:
                Object collect9 = ((Flow) obj).collect(new ResultFlow(flowCollector, 8), continuation);
                if (collect9 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect9;
            case 9:
                Object collect10 = ((Flow) obj).collect(new ResultFlow(flowCollector, 9), continuation);
                if (collect10 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect10;
            default:
                // Ids outside 0 to 9, negatives included, land here: such a DevotionalFlow emits
                // exactly one value per collect, and collecting it twice emits the value twice.
                Object emit = flowCollector.emit(obj, continuation);
                if (emit != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return emit;
        }
    }
}

package ch.android.launcher.iconpack;

import model.Snapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A kind of 0 builds a fresh Snapshot from the owner's context on each invoke. Any other kind
 * notifies the owner's listeners.
 */
public final class DeferredAction implements Function0 {
    public final int kind;
    public final PackLoader owner;

    public DeferredAction(PackLoader packLoader, int kind) {
        this.kind = kind;
        this.owner = packLoader;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // Runs every registered callback of the loader
                Iterable listeners = this.owner.listeners;
                // A null listener list is allowed and notifies nothing, but the call still returns
                // Unit.INSTANCE.
                if (listeners != null) {
                    for (Function0 listener : (Iterable<Function0>) listeners) {
                        listener.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            case 0: {
                return new Snapshot(this.owner.context);
            }
        }
    }
}

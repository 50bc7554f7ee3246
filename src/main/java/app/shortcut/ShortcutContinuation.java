/*
 * Holds the suspended state of ShortcutLoader.loadShortcut. It keeps the stored result and a state
 * counter between resumptions.
 */
package app.shortcut;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ShortcutContinuation extends ContinuationImpl {
    public ShortcutLoader owner;
    public Object result;
    public int state;
    public final ShortcutLoader owner2;

    public ShortcutContinuation(ShortcutLoader shortcutLoader, Continuation completion) {
        super(completion);
        // Only owner2 is set here. The owner field starts out null.
        this.owner2 = shortcutLoader;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption, then loadShortcut is re-entered with a null first
        // argument.
        this.state |= Integer.MIN_VALUE;
        return this.owner2.loadShortcut(null, this);
    }
}

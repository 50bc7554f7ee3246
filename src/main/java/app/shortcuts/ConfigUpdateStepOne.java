/*
 * A resume point for ShortcutRepository.diffShortcuts. It records the resumed value, sets the top
 * bit of label, and calls diffShortcuts again with null and itself. The state and context fields
 * are not used here.
 */
package app.shortcuts;

import android.content.Context;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigUpdateStepOne extends ContinuationImpl {
    public Object result;
    public int label;
    public ShortcutRepository state;
    public Context context;
    public final ShortcutRepository owner;
    public ConfigUpdateStepOne(ShortcutRepository shortcutRepository, Continuation completion) {
        super(completion);
        this.owner = shortcutRepository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.diffShortcuts(null, this);
    }
}

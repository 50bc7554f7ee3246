/*
 * A resume point for ShortcutRepository.saveModels. It stores the resumed value in result, sets
 * label's top bit, and calls saveModels again with a null argument and itself.
 */
package app.shortcuts;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigUpdateStepThree extends ContinuationImpl {
    public Object result;
    public int label;
    public ShortcutRepository state;
    public final ShortcutRepository owner;
    public ConfigUpdateStepThree(ShortcutRepository shortcutRepository, Continuation completion) {
        super(completion);
        this.owner = shortcutRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveModels(null, this);
    }
}

/*
 * A resume point for ShortcutRepository.loadSavedModels. It stores the resumed value, sets the top
 * bit of label, and calls loadSavedModels again with only itself.
 */
package app.shortcuts;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigUpdateStepTwo extends ContinuationImpl {
    public Object result;
    public int label;
    public final ShortcutRepository owner;
    public ConfigUpdateStepTwo(ShortcutRepository shortcutRepository, Continuation completion) {
        super(completion);
        this.owner = shortcutRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSavedModels(this);
    }
}

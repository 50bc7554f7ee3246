/*
 * Tracks pending values with mPending, which is raised on every setValue and postValue. Each
 * observer passed to observe is not registered directly: it is wrapped in an ActionDispatcher,
 * built from this event and the observer, and then in an ObserverFunctionWrapper.
 */
package app.network;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.ui.ActionDispatcher;

import java.util.concurrent.atomic.AtomicBoolean;

import logging.Logger;

public final class SingleLiveEvent extends MutableLiveData {
    public static final int DEFAULT_VALUE;
    public final AtomicBoolean mPending;

    public SingleLiveEvent() {
        this.mPending = new AtomicBoolean(false);
    }

    @Override
    public final void observe(LifecycleOwner owner, Observer observer) {
        // Registration still proceeds after the warning; only the log message signals the extra
        // observer.
        if (this.hasActiveObservers()) {
            Logger.warn("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        ActionDispatcher dispatcher = new ActionDispatcher(17, this, observer);
        super.observe((LifecycleOwner) owner, (Observer) (new ObserverFunctionWrapper(0, dispatcher)));
    }

    @Override
    public final void setValue(Object t) {
        // The flag is raised before super dispatches, so it is already true when observers are
        // notified.
        this.mPending.set(true);
        super.setValue(t);
    }

    @Override
    public final void postValue(Object value) {
        this.mPending.set(true);
        // The flag is set at once, even though postValue delivers the value later on the main
        // thread.
        super.postValue(value);
    }

    static {
        DEFAULT_VALUE = 0;
    }
}

/*
 * LiveData for one-off events. setValue and postValue raise the pending flag before passing the
 * value on, and observe registers each observer through wrappers built from this event and the
 * observer.
 */
package app.search3;

import app.base.CallbackWrapper;
import app.observers.FunctionObserver;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin2.Intrinsics;
import logging.Logger2;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    /**
     * Raised by every setValue and postValue.
     */
    public final AtomicBoolean pending;

    public SingleLiveEvent() {
        this.pending = new AtomicBoolean(false);
    }

    @Override // androidx.lifecycle.LiveData
    public final void observe(LifecycleOwner lifecycleOwner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        if (hasActiveObservers()) {
            // The extra observer is still registered; the message is only a warning.
            Logger2.debug("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        CallbackWrapper wrapper = new CallbackWrapper(2, this, observer);
        super.observe(lifecycleOwner, new FunctionObserver(4, wrapper));
    }

    @Override // androidx.lifecycle.MutableLiveData
    public final void postValue(T value) {
        // With postValue the flag rises at once on the calling thread, while the value reaches
        // observers later on the main thread.
        this.pending.set(true);
        super.postValue(value);
    }

    @Override // androidx.lifecycle.MutableLiveData
    public final void setValue(T value) {
        // Raised before super.setValue because that call notifies active observers synchronously.
        this.pending.set(true);
        super.setValue(value);
    }
}

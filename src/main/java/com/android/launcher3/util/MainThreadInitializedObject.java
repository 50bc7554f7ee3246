package com.android.launcher3.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/** A single object per process, made on the main thread the first time it is asked for. */
public class MainThreadInitializedObject<T> {

    /** Makes the object from the application context. */
    public interface ObjectProvider<T> {
        T get(Context context);
    }

    private final ObjectProvider<T> mProvider;
    private T mValue;

    public MainThreadInitializedObject(ObjectProvider<T> provider) {
        mProvider = provider;
    }

    public T get(Context context) {
        if (mValue == null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                mValue = mProvider.get(context.getApplicationContext());
            } else {
                FutureTask<T> task = new FutureTask<>(() -> initialize(this, context));
                new Handler(Looper.getMainLooper()).post(task);
                try {
                    return task.get();
                } catch (InterruptedException | ExecutionException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return mValue;
    }

    /** Gets the object on the main thread; the task that a worker thread waits for. */
    public static <T> T initialize(MainThreadInitializedObject<T> object, Context context) {
        return object.get(context);
    }
}

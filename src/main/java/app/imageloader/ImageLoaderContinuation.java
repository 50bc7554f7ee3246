/*
 * Keeps the locals of CrItemClickCoroutine.load across suspensions. When resumed, invokeSuspend
 * stores the incoming result, sets the sign bit of state, and calls load again with this object
 * and a null request. That flag lets load tell a resumption from a first call.
 */
package app.imageloader;

import android.graphics.Bitmap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of the image loader's suspending load.
 */
public final class ImageLoaderContinuation extends ContinuationImpl {
    public CrItemClickCoroutine currentLoader;
    public G0.q_2 request;
    public G0.k_2 fetchResult;
    public ImageComponents components;
    public Bitmap bitmap;
    public Object rawResult;
    public int state;
    public final CrItemClickCoroutine imageLoader;

    public ImageLoaderContinuation(CrItemClickCoroutine imageLoaderEngine, Continuation continuation) {
        super(continuation);
        imageLoader = imageLoaderEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rawResult = obj;
        state |= Integer.MIN_VALUE;
        return CrItemClickCoroutine.load(imageLoader, null, this);
    }
}

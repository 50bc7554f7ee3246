/*
 * Runs one blur job and hands its outcome back through a dispatcher. run delegates to execute,
 * which wraps the callback in a ResultStateListener and fills in either the blurred bitmap or the
 * thrown error. In its finally block it always posts a ResultDelivery to the dispatcher's
 * HandlerExecutor. blur checks the bitmap, clamps the processor's settings, optionally copies the
 * bitmap, downsamples it, blurs it and optionally scales it back.
 */
package app.blur;

import android.graphics.Bitmap;

import Ub.f_2;

import callback.BlurCallback;

import com.hoko.blur.util.BitmapUtil;

import delivery.ResultDelivery;

import dispatch.ResultDispatcher;

import processor.BlurProcessor;

import result.ResultStateListener;

public final class BlurTask implements Runnable {
    public BlurProcessor options;
    public Object input;
    public BlurCallback callback;
    public ResultDispatcher dispatcher;

    @Override
    public final void run() {
        execute();
    }

    public final void execute() {
        ResultStateListener callbackValue = new ResultStateListener();
        callbackValue.listener = callback;

        try {
            // With no processor, no blur is attempted: the result is marked not done and carries
            // no error.
            if (options == null) {
                callbackValue.closed = false;
            } else {
                callbackValue.store = blur(input);
                callbackValue.closed = true;
            }
        } catch (Throwable error) {
            error.printStackTrace();
            callbackValue.closed = false;
            // The error travels with the result, so the callback can still see why the blur
            // failed.
            callbackValue.owner = error;
        } finally {
            // The result is handed to the dispatcher also when blurring failed.
            f_2.C(dispatcher, "dispatcher == null");
            ((BlurDispatcher) dispatcher).executor.execute(new ResultDelivery(callbackValue, 2));
        }
    }

    public final Bitmap blur(Object value) {
        Bitmap bitmap = (Bitmap) value;
        BlurProcessor blurring = options;
        f_2.C(bitmap, "bitmap == null");
        if (bitmap.isRecycled()) {
            throw new IllegalArgumentException("You must input an unrecycled bitmap !");
        }
        // The clamped radius and sample factor are written back into the shared processor, so they
        // persist for later jobs that use the same options.
        if (blurring.radius <= 0) {
            blurring.radius = 1;
        }
        if (blurring.sampleFactor < 1.0F) {
            blurring.sampleFactor = 1.0F;
        }
        // With forceCopy set, a mutable copy is scaled and blurred. Otherwise the caller's bitmap
        // goes straight to scaling.
        Bitmap source = blurring.forceCopy ? bitmap.copy(bitmap.getConfig(), true) : bitmap;
        Bitmap scaled = BitmapUtil.a(source, blurring.sampleFactor);
        blurring.doBlur(scaled);
        // The second scale uses the reciprocal of the first. For example, a sample factor of 4
        // means BitmapUtil.a is called with 4 and then with 0.25.
        return blurring.upscale ? BitmapUtil.a(scaled, 1.0F / blurring.sampleFactor) : scaled;
    }
}

/*
 * Handles uncaught coroutine exceptions for one of three owners, chosen by the constructor used.
 * Kind 0 only calls getClass on the stored engine. Kind 1 logs the message under the analytics
 * client's tag. Any other kind treats the target as a PreferenceStore2. There, a
 * FileNotFoundException is logged under LOW_MEMORY_ERROR with the free bytes of the app's files
 * directory, and other exceptions under DATA_STORE_ERROR; each case is logged twice, through
 * Logger2.b and Logger2.i.
 */
package app.imageloader;

import android.content.Context;
import android.os.StatFs;

import app.preferences.PreferenceStore2;

import analytics2.AnalyticsV2Client;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.ref.Reference;

import logging.Logger2;

import sd.C_2;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

//Coroutine exception handler shared by several owners; kind selects the behaviour
public final class ErrorHandler
        extends AbstractCoroutineContextElement
        implements CoroutineExceptionHandler {
    public final int kind;
    public final Object target;

    // The image loader engine (Coil's, kept out of the build) is only checked for null here.
    public ErrorHandler(Object imageLoaderEngine) {
        // All three constructors pass the same key C_2.a to the superclass, so two ErrorHandlers
        // cannot both sit in one coroutine context: the later one replaces the earlier.
        super(C_2.a);
        kind = 0;
        target = imageLoaderEngine;
    }

    public ErrorHandler(AnalyticsV2Client analyticsWebClient) {
        super(C_2.a);
        kind = 1;
        target = analyticsWebClient;
    }

    public ErrorHandler(PreferenceStore2 dataStoreMainLogger) {
        super(C_2.a);
        this.kind = 2;
        this.target = dataStoreMainLogger;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        int type = this.kind;
        Object obj = this.target;
        switch (type) {
            case 0:
                Object imageLoader = obj;
                imageLoader.getClass();
                return;
            case 1:
                String logTag = ((AnalyticsV2Client) obj).logTag;
                // A Throwable with a null message logs as "Exception in event sync: null", since
                // string concatenation turns null into that text.
                Logger2.b(logTag, "Exception in event sync: " + th.getMessage());
                return;
            // This branch covers kind 2 and also any other kind value, and it casts the target to
            // PreferenceStore2.
            default:

                // This stays 0 when the context reference, the context, the application context,
                // the files directory or its path is missing, so the log then reads "Available
                // Space : 0 bytes".
                long availableBytes = 0;
                if (th instanceof FileNotFoundException) {
                    Reference ref;
                    Context context;
                    Context applicationContext;
                    File filesDir;
                    String path;
                    // The context is held through a Reference, so get() can return null once the
                    // referent is cleared; that case skips the StatFs query.
                    ref = ((PreferenceStore2) obj).contextRef;
                    if (ref != null) {
                        if ((context = (Context) ref.get()) != null) {
                            if(
                                    (applicationContext = context.getApplicationContext()) != null
                                            && (filesDir = applicationContext.getFilesDir()) != null
                                            && (path = filesDir.getPath()) != null
                            ){
                                // StatFs reports the bytes available to apps on the filesystem
                                // that holds the files directory.
                                availableBytes = new StatFs(path)
                                .getAvailableBytes();
                            }
                        }
                    }

                    Logger2.b("LOW_MEMORY_ERROR",
                            "Available Space : " + availableBytes + " bytes \n " + th.getLocalizedMessage());
                    Logger2.i("LOW_MEMORY_ERROR",
                            "Available Space: " + availableBytes + " bytes \n " + th.getLocalizedMessage(),
                            null, 4);

                } else {
                    // getLocalizedMessage can be null, so the code falls back to toString, which
                    // at least gives the exception class name.
                    String message = th.getLocalizedMessage();
                    if(message == null){
                        message = th.toString();
                    }

                    Logger2.b("DATA_STORE_ERROR",message);

                    message = th.getLocalizedMessage();
                    if(message == null){
                        message = th.toString();
                    }

                    Logger2.i("DATA_STORE_ERROR",message,
                            null, 4);
                }

                return;
        }
    }
}

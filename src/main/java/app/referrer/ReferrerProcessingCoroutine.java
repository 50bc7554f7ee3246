/*
 * Reads the install referrer string from an InstallReferrerClient and passes it to
 * ReferrerProcessKt.processReferrer. It also closes the client connection afterwards, whether that
 * step succeeds or fails. Its three fields carry the arguments that launchProcessing captured.
 * create copies them into a fresh instance, and invoke runs that instance's invokeSuspend straight
 * away. Failures are logged, never rethrown, so the caller receives Unit in every handled case.
 */
package app.referrer;

import android.content.Context;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import logging.Logger2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReferrerProcessingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Connected client supplied by the caller; invokeSuspend ends its connection in the finally
     * block.
     */
    public final InstallReferrerClient $client;
    public final Context $context;
    /**
     * Passed to processReferrer as its z argument, where true skips processing.
     */
    public final boolean $force;

    public ReferrerProcessingCoroutine(InstallReferrerClient installReferrerClient, Context context, boolean z, Continuation continuation) {
        super(2, continuation);
        this.$client = installReferrerClient;
        this.$context = context;
        this.$force = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new instance with the same captured values and the given continuation, leaving
        // this one unchanged.
        return new ReferrerProcessingCoroutine(this.$client, this.$context, this.$force, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Runs the body on a fresh instance; the return value of invokeSuspend is ignored and Unit
        // is returned.
        ReferrerProcessingCoroutine coroutine = (ReferrerProcessingCoroutine) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        InstallReferrerClient installReferrerClient = this.$client;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure, before any referrer work starts.
        ResultKt.throwOnFailure(obj);
        try {
            Logger2.debug("", "processing google play referrer");
            String installReferrer = installReferrerClient.getInstallReferrer().getInstallReferrer();
            Context context = this.$context;
            boolean z = this.$force;
            // A null referrer throws NullPointerException here, which the general Exception
            // handler logs.
            Intrinsics.checkNotNull(installReferrer);
            ReferrerProcessKt.processReferrer(context, z, installReferrer);
        } catch (RemoteException remoteException) {
            Logger2.error("", remoteException.getMessage(), remoteException);
            String message = remoteException.getMessage();
            if (message != null) {
                Logger2.log("RemoteException in processReferrer ==> ".concat(message));
            } else {
                Logger2.log("RemoteException in processReferrer");
            }
        } catch (Exception exception) {
            String message2 = exception.getMessage();
            if (message2 != null) {
                Logger2.log("Exception in processReferrer ==> ".concat(message2));
            } else {
                Logger2.log("Exception in processReferrer, but not RemoteException");
            }
        } finally {
            // The connection is closed only while the client reports ready, on success and failure
            // alike.
            if (installReferrerClient.isReady()) {
                installReferrerClient.endConnection();
            }
            Logger2.debug("PlayReferrerWorker", "finishing referrer service");
        }
        return Unit.INSTANCE;
    }
}

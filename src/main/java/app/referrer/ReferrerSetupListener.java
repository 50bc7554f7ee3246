/*
 * Handles the install referrer connection result for a PlayReferrerWorker and resumes a
 * CancellableContinuation with a ListenableWorker.Result. The library's response codes pick the
 * outcome. OK (0) starts referrer processing and resumes with success. FEATURE_NOT_SUPPORTED (2)
 * ends the connection and resumes with success. SERVICE_DISCONNECTED (-1), SERVICE_UNAVAILABLE (1)
 * and DEVELOPER_ERROR (3) resume with retry, as does a later disconnect. Every resume is guarded
 * by isActive and wrapped in a try that swallows exceptions, so repeated callbacks cannot complete
 * the continuation twice or throw.
 */
package app.referrer;

import androidx.work.ListenableWorker;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.welrovan.android.referrer.PlayReferrerWorker;

import java.io.UnsupportedEncodingException;

import analytics2.EventDispatcher2;
import logging.Logger2;
import sd.H_2;
import kotlinx.coroutines.CancellableContinuation;
import sd.l_2;

public final class ReferrerSetupListener implements InstallReferrerStateListener {
    /**
     * Source of the context, the input data and the referrerClient used by the OK and
     * not-supported branches.
     */
    public final PlayReferrerWorker worker;
    /**
     * Resumed at most once through the isActive checks; any response code outside -1 to 3 returns
     * without resuming it.
     */
    public final CancellableContinuation continuation;

    public ReferrerSetupListener(PlayReferrerWorker playReferrerWorker, l_2 cancellableContinuationFactory) {
        this.worker = playReferrerWorker;
        // The l_2 argument is stored directly as the CancellableContinuation field.
        this.continuation = cancellableContinuationFactory;
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        CancellableContinuation cancellableContinuation = this.continuation;
        if (responseCode != -1) {
            PlayReferrerWorker playReferrerWorker = this.worker;
            if (responseCode == 0) {
                try {
                    Logger2.debug("PlayReferrerWorker", "connected to referrer service");
                    // The worker's input flag "referrer_processed" becomes processReferrer's z
                    // argument. The success resume in finally runs once launchProcessing returns
                    // or throws, even when the exception is rethrown.
                    ReferrerProcessKt.launchProcessing(playReferrerWorker.context, playReferrerWorker.getInputData().getBoolean("referrer_processed", false), playReferrerWorker.referrerClient);
                } catch (Exception exception) {
                    // Only UnsupportedEncodingException is handled; anything else propagates after the finally block.
                    if (!(exception instanceof UnsupportedEncodingException)) {
                        throw exception;
                    }
                    // On this path the connection is closed here. On the normal path the
                    // coroutine's finally block closes it.
                    Logger2.error("PlayReferrerWorker", exception.getMessage(), exception);
                    exception.printStackTrace();
                    InstallReferrerClient referrerClient = playReferrerWorker.referrerClient;
                    if (referrerClient.isReady()) {
                        referrerClient.endConnection();
                    }
                    Logger2.debug("PlayReferrerWorker", "finishing referrer service");
                } finally {
                    // The inner try keeps a failed resume from replacing a pending rethrow with
                    // another exception.
                    try {
                        if (cancellableContinuation.isActive()) {
                            cancellableContinuation.resumeWith(ListenableWorker.Result.success());
                        }
                    } catch (Exception unused) {
                    }
                }
                return;
            }
            if (responseCode != 1) {
                if (responseCode != 2) {
                    if (responseCode != 3) {
                        return;
                    }
                    // DEVELOPER_ERROR (3) is reported as an event and asks for a retry without
                    // ending the connection.
                    Logger2.warn("PlayReferrerWorker", "developer error while referrer processing");
                    EventDispatcher2.dispatchEvent(H_2.Q("play_referrer_dev_error"));
                    try {
                        if (cancellableContinuation.isActive()) {
                            cancellableContinuation.resumeWith(ListenableWorker.Result.retry());
                        }
                    } catch (Exception unused) {
                    }
                    return;
                }
                // FEATURE_NOT_SUPPORTED (2) will not change on retry, so the connection is ended
                // and the work counts as a success.
                Logger2.warn("PlayReferrerWorker", "Play service feature not supported");
                InstallReferrerClient referrerClient = playReferrerWorker.referrerClient;
                if (referrerClient.isReady()) {
                    referrerClient.endConnection();
                }
                Logger2.debug("PlayReferrerWorker", "finishing referrer service");
                try {
                    if (cancellableContinuation.isActive()) {
                        cancellableContinuation.resumeWith(ListenableWorker.Result.success());
                    }
                } catch (Exception unused) {
                }
                return;
            }
        }
        // Codes -1 and 1 end up here and ask for a retry.
        try {
            if (cancellableContinuation.isActive()) {
                cancellableContinuation.resumeWith(ListenableWorker.Result.retry());
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
        // A lost connection asks for a retry; the isActive check turns this into a no-op if a
        // setup result already resumed the continuation.
        try {
            CancellableContinuation cancellableContinuation = this.continuation;
            if (cancellableContinuation.isActive()) {
                cancellableContinuation.resumeWith(ListenableWorker.Result.retry());
            }
        } catch (Exception unused) {
        }
    }
}

/*
 * Holds the state of one binding to the review service named by serviceName. Completion sources
 * that wait on results are guarded by lock, and failPendingTasks fails them all once the binder is
 * gone. getHandler lazily creates one background handler thread per service name and shares it
 * across instances through the static map.
 */
package app.review;

import core.ModelWriterHost;
import core.UpdateScheduler;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IInterface;
import android.os.RemoteException;

import tasks.TaskSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReviewServiceConnection {

    /**
     * The map is static, so it and its threads outlive any one connection. All access is
     * synchronized on the map itself.
     */
    public static final HashMap handlers = new HashMap<>();
    public final Context context;
    public final ModelWriterHost logger;
    public final String serviceName;
    public final Intent intent;
    public final WeakReference reference;
    public final ArrayList pendingTasks;
    public final HashSet completionSources;
    public final Object lock;
    public final UpdateScheduler deathRecipient;
    public final AtomicInteger counter;
    public boolean bound;
    public android.support.v4.media.j_2 serviceConnection;
    public IInterface service;

    public ReviewServiceConnection(Context context, ModelWriterHost logger, Intent intent) {
        pendingTasks = new ArrayList();
        completionSources = new HashSet();
        lock = new Object();
        deathRecipient = new UpdateScheduler(this, 1);
        counter = new AtomicInteger(0);
        this.context = context;
        this.logger = logger;
        serviceName = "com.google.android.finsky.inappreviewservice.InAppReviewService";
        this.intent = intent;
        reference = new WeakReference(null);
    }

    // one handler thread per service name, shared by all connections
    public final Handler getHandler() {
        HashMap handlers = ReviewServiceConnection.handlers;
        synchronized (handlers) {
            // The check and the insert happen under the same lock, so concurrent first calls start
            // only one thread.
            if (!handlers.containsKey("com.google.android.finsky.inappreviewservice.InAppReviewService")) {
                HandlerThread thread = new HandlerThread(
                        "com.google.android.finsky.inappreviewservice.InAppReviewService", 10);
                thread.start();
                handlers.put("com.google.android.finsky.inappreviewservice.InAppReviewService",
                        new Handler(thread.getLooper()));
            }
            return (Handler) handlers.get(serviceName);
        }
    }

    public final void failPendingTasks() {
        synchronized (lock) {
            for (TaskSource task : (HashSet<TaskSource>) completionSources) {
                // Each source gets its own RemoteException whose message is serviceName followed
                // by " : Binder has died.". An empty set does nothing.
                task.setException(new RemoteException(
                        String.valueOf(serviceName).concat(" : Binder has died.")));
            }
            // Clearing under the lock means a later call does not fail the same sources again.
            completionSources.clear();
        }
    }
}

/*
 * A single Runnable that carries one of many unrelated deferred actions, selected by kind, with
 * target and argument cast to whatever that kind expects. Callers build it with the matching pair
 * and hand it to a handler, view or executor, and run performs the action on that thread. The
 * kinds cover recents-animation startup, launcher task views, app usage limits, media playback
 * state and rendering, a document-sync client's user switch, future completion and logging of
 * received stream headers. Any kind without its own case falls to default, which treats the pair
 * as a headers callback and header metadata.
 */
package app.recents;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.graphics.SurfaceTexture;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Looper;
import android.os.UserHandle;
import android.util.ArraySet;
import android.view.Surface;
import android.view.View;

import com.android.launcher3.MainThreadExecutor;
import com.android.launcher3.userevent.nano.LauncherLogProto;
import com.android.launcher3.util.PendingAnimation;
import com.android.quickstep.TouchInteractionService;
import com.android.quickstep.views.TaskView;
import com.android.systemui.shared.recents.model.Task;
import com.android.systemui.shared.system.ActivityManagerWrapper;
import com.android.systemui.shared.system.RecentsAnimationListener;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.function.Consumer;

import android.support.v4.media.m_2;
import com.google.protobuf.p_2;

import app.auth.User;
import app.checks.Conditions;
import app.codec.ValueMarshaller;
import app.completion.TaskCompleter;
import app.events.EventListenerHolder;
import app.events.model.Event;
import app.firestore.StatusCode;
import app.firestore.StatusException;
import app.firestore.core.SyncEngine;
import app.firestore.core.SyncOwner;
import app.firestore.local.Checks;
import app.firestore.local.LocalCache;
import app.firestore.local.StoreTask;
import app.firestore.model.KeySets;
import app.futures.CallableFuture;
import app.grpc.AsciiHeaderKey;
import app.grpc.HeaderMetadata;
import app.grpc.KeyValidator;
import logging.Logger;
import app.mutation.DocumentWrite;
import app.mutation.WriteBatchRecord;
import app.pending.PendingTask;
import app.player.ListenerEvent;
import app.player.MediaTimeline;
import app.player.MessageHandler;
import app.player.PlaybackSnapshot;
import app.player.PlaybackUpdate;
import app.player.PlayerException;
import app.player.PlayerImpl;
import app.player.PlaylistTimeline;
import app.player.QueuedMessage;
import app.player.RendererHolder;
import app.player.SourceEntry;
import app.player.TrackFormat;
import app.player.analytics.AnalyticsDispatcher;
import app.player.analytics.ErrorEventCallback;
import app.player.analytics.EventCallback;
import app.player.analytics.EventStamp;
import app.player.analytics.HeadersCallback;
import app.player.audio.AudioOutput;
import app.player.listeners.ListenerNotifier;
import app.player.loader.UriLoader;
import p4.PendingTransition;
import p4.RendererPool;
import app.player.seek.SeekIndex;
import app.player.seek.UnseekableIndex;
import app.player.source.TimelineController;
import app.player.surface.SurfaceHolderCallback;
import app.player.util.PlayerCondition;
import app.player.util.PlayerLog;
import app.player.util.PlayerUtil;
import app.player.video.SessionHandler;
import app.player.video.SessionState;
import app.quickstep.anim.RecentsAnimationCallbacks;
import app.quickstep.anim.TaskAnimation;
import app.quickstep.anim.TaskAnimationListener;
import app.quickstep.views.PendingEndHandler;
import app.quickstep.views.TaskViewHelper;
import app.quickstep.views.UsageLimitApplier;
import app.quickstep.views.UsageLimitHelper;
import app.report.ReportSender;
import app.shared.SharedHelpersKt;
import app.shared.SortedKeySet;
import app.streams.StreamHolder;
import app.streams.client.StreamClient;
import app.tasks.HeaderFilter;
import app.tasks.RemoteStore;
import app.tasks.RemoteStream;
import app.transport.EventPriority;
import app.util.Assertions;
import app.util3.CompatUtils;

public final class MessageRunnable implements Runnable {
    /**
     * Selects the branch in run. The meaning of target and argument depends entirely on it, so a
     * mismatched pair fails with ClassCastException only when run executes.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public MessageRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kind 0: hands the list to the consumer on whatever thread runs this.
            case 0:
                ((Consumer) target).accept((ArrayList) argument);
                return;
            // Kind 1: asks the activity manager to start the recents activity with the intent,
            // reporting animation events to the listener. The other three arguments are passed as
            // null.
            case 1:
                Intent intent = (Intent) target;
                RecentsAnimationListener animationListener = (RecentsAnimationListener) argument;
                MainThreadExecutor mainExecutor = TouchInteractionService.q0_3;
                ActivityManagerWrapper.getInstance().startRecentsActivity(intent, null, animationListener, null, null);
                return;
            // Kind 2: posted by DrawListener kind 0 from its onDraw, so the listener is removed
            // after draw dispatch has finished rather than during it.
            case 2:
                DrawListener drawListener = (DrawListener) target;
                View view = (View) argument;
                // Both branches of the inner switch remove the listener, so the draw listener's
                // kind does not change the outcome.
                switch (drawListener.kind) {
                    case 0:
                    default:
                        view.getViewTreeObserver().removeOnDrawListener(drawListener);
                }
                return;
            // Kind 3: passes the task animation to every registered listener.
            case 3:
                RecentsAnimationCallbacks recentsAnimationCallbacks = (RecentsAnimationCallbacks) target;
                TaskAnimation taskAnimation = (TaskAnimation) argument;
                ArraySet arraySet = recentsAnimationCallbacks.listeners;
                // The loop runs over an array copy of the set, so a listener that adds or removes
                // listeners inside its callback does not disturb the iteration.
                for (TaskAnimationListener listener : (TaskAnimationListener[]) arraySet.toArray(new TaskAnimationListener[arraySet.size()])) {
                    listener.onTaskAnimation(taskAnimation);
                }
                return;
            // Kind 4: reads the usage limit for the task's top package and user, then posts an
            // applier with the result to the helper's handler.
            case 4:
                UsageLimitHelper usageLimitHelper = (UsageLimitHelper) target;
                Task task = (Task) argument;
                Intent settingsIntent = UsageLimitHelper.USAGE_SETTINGS_INTENT;
                usageLimitHelper.getClass();
                String packageName = task.getTopComponent().getPackageName();
                UserHandle userHandle = UserHandle.of(task.key.userId);
                LauncherApps.AppUsageLimit appUsageLimit = usageLimitHelper.launcherApps.getAppUsageLimit(packageName, userHandle);

                // A null limit, meaning the app has no usage limit, becomes -1 for both the total
                // and the remaining time, and the applier receives those values as they are.
                long totalUsageLimit = appUsageLimit != null ? appUsageLimit.getTotalUsageLimit() : -1L;
                long usageRemaining = appUsageLimit != null ? appUsageLimit.getUsageRemaining() : -1L;
                UsageLimitApplier applier = new UsageLimitApplier(usageLimitHelper, totalUsageLimit, usageRemaining);
                usageLimitHelper.handler.post(applier);
                return;
            // Kind 5: forwards the end listener to the handler's pending-end callback.
            case 5:
                ((PendingEndHandler) target).onPendingEnd((PendingAnimation.OnEndListener) argument);
                return;
            // Kind 6: finishes the pending animation as successful with a swipe action, then calls
            // e(false, false) on the task view.
            case 6:
                TaskView taskView = (TaskView) target;
                PendingAnimation pendingAnimation = (PendingAnimation) argument;
                TaskViewHelper helper = TaskView.g0;
                taskView.getClass();
                pendingAnimation.finish(true, LauncherLogProto.Action.Touch.SWIPE);
                taskView.e(false, false);
                return;
            // Kind 7: tells the scheduler the job is finished, with false for wantsReschedule.
            case 7:
                JobService jobService = (JobInfoSchedulerService) target;
                JobParameters params = (JobParameters) argument;
                int schedulerCode = JobInfoSchedulerService.a_2;
                jobService.jobFinished(params, false);
                return;
            // Kind 8: applies a playback-info update to the player. Each update subtracts its
            // acknowledgements from pendingOperationAcks. Until that count reaches zero, only the
            // discontinuity and play-when-ready reasons are recorded and nothing is published.
            case 8:
                PlayerImpl player = (PlayerImpl) target;
                PlaybackUpdate update = (PlaybackUpdate) argument;

                long discontinuityPosition = -9223372036854775807L;
                boolean positionChanged = true;
                // Example: with 3 pending operations, an update acknowledging 2 leaves 1, so only
                // the reason fields below change. A following update acknowledging 1 brings the
                // count to 0 and publishes.
                player.pendingOperationAcks -= update.operationAcks;

                if (update.hasDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason;
                    player.pendingDiscontinuity = true;
                }
                if (update.hasPlayWhenReadyChange) {
                    player.pendingPlayWhenReadyReason = update.playWhenReadyChangeReason;
                }
                if (player.pendingOperationAcks == 0) {
                    MediaTimeline newTimeline = update.playbackInfo.timeline;
                    // When the timeline goes from non-empty to empty, the masking window index and
                    // position are reset to -1 and 0.
                    if (!player.playbackInfo.timeline.isEmpty() && newTimeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingPosition = 0L;
                    }
                    if (!newTimeline.isEmpty()) {
                        // The new timeline is cast to a playlist whose children must line up
                        // one-to-one with sourceEntries. checkState fails if the counts differ;
                        // otherwise each entry takes the child timeline at its index.
                        List childTimelines = Arrays.asList(((PlaylistTimeline) newTimeline).childTimelines);
                        Conditions.checkState(childTimelines.size() == player.sourceEntries.size());
                        for (int index = 0; index < childTimelines.size(); index++) {
                            ((SourceEntry) player.sourceEntries.get(index)).timeline = (MediaTimeline) childTimelines.get(index);
                        }
                    }
                    if (player.pendingDiscontinuity) {
                        // A pending discontinuity that lands on the same period at the current
                        // position is not reported as a position change.
                        if (update.playbackInfo.periodId.equals(player.playbackInfo.periodId)
                                && update.playbackInfo.requestedPosition == player.playbackInfo.position) {
                            positionChanged = false;
                        }
                        if (positionChanged) {
                            // For an empty timeline or an ad period, the requested position is
                            // used unchanged. Otherwise resolvePosition resolves it against the
                            // new timeline.
                            if (newTimeline.isEmpty() || update.playbackInfo.periodId.isAd()) {
                                discontinuityPosition = update.playbackInfo.requestedPosition;
                            } else {
                                PlaybackSnapshot snapshot = update.playbackInfo;
                                discontinuityPosition = player.resolvePosition(newTimeline, snapshot.periodId, snapshot.requestedPosition);
                            }
                        }
                    } else {
                        discontinuityPosition = -9223372036854775807L;
                        positionChanged = false;
                    }
                    // The flag is cleared before publishing so the next batch starts fresh. The
                    // reasons passed along come from the player fields, which earlier
                    // unacknowledged updates in the same batch may have set.
                    player.pendingDiscontinuity = false;
                    player.updatePlaybackInfo(update.playbackInfo, 1, player.pendingPlayWhenReadyReason, positionChanged,
                            player.pendingDiscontinuityReason, discontinuityPosition, -1, false);
                    return;
                }
                return;
            // Kind 9: delivers a queued message to its target on this thread. markProcessed runs
            // even if handleMessage throws, so anything waiting on processing is still released. A
            // PlayerException is logged and rethrown unchecked.
            case 9:
                MessageHandler messageHandler = (MessageHandler) target;
                QueuedMessage queuedMessage = (QueuedMessage) argument;
                messageHandler.getClass();
                // The cancelled flag is read under the message's monitor; a message cancelled
                // after it was posted is neither delivered nor marked processed here.
                try {
                    boolean canceled;
                    synchronized (queuedMessage) {
                        canceled = queuedMessage.isCanceled;
                    }
                    if (canceled) {
                        return;
                    }
                    try {
                        queuedMessage.target.handleMessage(queuedMessage.type, queuedMessage.payload);
                    } finally {
                        queuedMessage.markProcessed(true);
                    }
                    return;
                } catch (PlayerException playerException) {
                    PlayerLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", playerException);
                    throw new RuntimeException(playerException);
                }
            // Kind 10: reports the string detail to the player's analytics as event 1012, stamped
            // with the current event stamp.
            case 10:
                m_2 mediaHolder = (m_2) target;
                String detail = (String) argument;
                RendererHolder rendererHolder = (RendererHolder) mediaHolder.c;
                int sdkLevel = PlayerUtil.SDK_INT;
                AnalyticsDispatcher analyticsDispatcher = (AnalyticsDispatcher) rendererHolder.player.analytics;
                EventStamp stamp = analyticsDispatcher.currentEventStamp();
                analyticsDispatcher.dispatchEvent(stamp, 1012, new EventCallback(stamp, detail, 0));
                return;
            // Kind 11: flushes and releases an audio track. The finally block opens the condition
            // even if release throws, so a waiter is not left blocked. It then decrements the
            // shared pending-release count under RELEASE_LOCK; the release that brings the count
            // to zero shuts the executor down and sets the shared field to null.
            case 11:
                AudioTrack audioTrack = (AudioTrack) target;
                PlayerCondition condition = (PlayerCondition) argument;
                Object lock = AudioOutput.RELEASE_LOCK;
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    condition.open();
                    synchronized (AudioOutput.RELEASE_LOCK) {
                        int remaining = AudioOutput.pendingReleaseCount - 1;
                        AudioOutput.pendingReleaseCount = remaining;
                        if (remaining == 0) {
                            AudioOutput.releaseExecutor.shutdown();
                            AudioOutput.releaseExecutor = null;
                        }
                    }
                }
                return;
            // Kind 12: acquires a session for the format from the pool and registers the
            // transition only if the pool still has references and the transition has not been
            // released in the meantime. Otherwise nothing happens.
            case 12:
                PendingTransition pendingTransition = (PendingTransition) target;
                TrackFormat format = (TrackFormat) argument;
                RendererPool rendererPool = pendingTransition.pool;
                if (rendererPool.referenceCount != 0 && !pendingTransition.released) {
                    Looper looper = rendererPool.playbackLooper;
                    // getClass() here only forces a NullPointerException if the pool has no
                    // playback looper.
                    looper.getClass();
                    pendingTransition.session = rendererPool.acquire(looper, pendingTransition.dispatcher, format, false);
                    rendererPool.pendingTransitions.add(pendingTransition);
                    return;
                }
                return;
            // Kind 13: installs a new seek index on the timeline controller and publishes the
            // duration, seekability and liveness to its listener.
            case 13:
                TimelineController timelineController = (TimelineController) target;
                SeekIndex seekIndex = (SeekIndex) argument;

                boolean live = false;
                // When header info is present, the given index is replaced by an UnseekableIndex.
                // The duration below is still taken from the given index.
                timelineController.seekIndex = timelineController.headerInfo == null ? seekIndex : new UnseekableIndex(-9223372036854775807L);
                timelineController.duration = seekIndex.getDuration();
                // The source counts as live only when its length is not known and the index
                // reports the same constant (Long.MIN_VALUE + 1) given to UnseekableIndex above. A
                // live source gets dataType 7; otherwise it gets 1.
                if (!timelineController.hasKnownLength && seekIndex.getDuration() == -9223372036854775807L) {
                    live = true;
                }
                timelineController.isLive = live;
                timelineController.dataType = live ? 7 : 1;
                timelineController.listener.onSourceInfoRefreshed(timelineController.duration, seekIndex.isSeekable(), timelineController.isLive);
                // Until the controller is prepared, each refresh also calls maybeFinishPrepare.
                if (!timelineController.prepared) {
                    timelineController.maybeFinishPrepare();
                    return;
                }
                return;
            // Kind 15: clears the loader's scheduled flag, then loads the uri.
            case 15:
                UriLoader uriLoader = (UriLoader) target;
                Uri uri = (Uri) argument;
                uriLoader.scheduled = false;
                uriLoader.load(uri);
                return;
            // Kind 16: passes the listener list to the notifier's static notify method.
            case 16:
                ListenerNotifier.notifyListeners((ListenerNotifier) target, (List) argument);
                return;
            // Kinds 17 to 19 route session-handler callbacks to the player. Kind 17 sends the
            // session state to player listeners as event 25. Kinds 18 and 19 report a string
            // detail or an exception to analytics, stamped with the current event stamp.
            case 17:
                SessionHandler handler = (SessionHandler) target;
                SessionState sessionState = (SessionState) argument;
                handler.getClass();
                int sdkLevel2 = PlayerUtil.SDK_INT;
                PlayerImpl playerImpl = ((RendererHolder) handler.callback).player;
                playerImpl.getClass();
                ListenerEvent listenerEvent = new ListenerEvent(sessionState, 5);
                playerImpl.listeners.sendEvent(25, listenerEvent);
                return;
            case 18:
                SessionHandler handler2 = (SessionHandler) target;
                String detail2 = (String) argument;
                handler2.getClass();
                int sdkLevel3 = PlayerUtil.SDK_INT;
                AnalyticsDispatcher analyticsDispatcher2 = (AnalyticsDispatcher) ((RendererHolder) handler2.callback).player.analytics;
                EventStamp stamp2 = analyticsDispatcher2.currentEventStamp();
                analyticsDispatcher2.dispatchEvent(stamp2, 1019, new EventCallback(stamp2, detail2, 1));
                return;
            case 19:
                SessionHandler errorHandler = (SessionHandler) target;
                Exception error = (Exception) argument;
                errorHandler.getClass();
                int sdkLevel4 = PlayerUtil.SDK_INT;
                AnalyticsDispatcher analyticsDispatcher3 = (AnalyticsDispatcher) ((RendererHolder) errorHandler.callback).player.analytics;
                EventStamp stamp3 = analyticsDispatcher3.currentEventStamp();
                analyticsDispatcher3.dispatchEvent(stamp3, 1030, new ErrorEventCallback(stamp3, error, 0));
                return;
            // Kind 20: switches to a surface built on the new SurfaceTexture. The new surface is
            // stored and handed to every registered listener's player before the old texture and
            // surface are released, so no player is left holding a released surface.
            case 20:
                SurfaceHolderCallback surfaceController = (SurfaceHolderCallback) target;
                SurfaceTexture texture = (SurfaceTexture) argument;
                SurfaceTexture oldTexture = surfaceController.surfaceTexture;
                Surface oldSurface = surfaceController.surface;
                Surface newSurface = new Surface(texture);
                surfaceController.surfaceTexture = texture;
                surfaceController.surface = newSurface;
                Iterator listenerIterator = surfaceController.listeners.iterator();
                while (listenerIterator.hasNext()) {
                    ((RendererHolder) listenerIterator.next()).player.setSurface(newSurface);
                }
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                    return;
                }
                return;
            // Kind 22: runs the callable and completes the future with its result. Any Exception
            // it throws completes the future exceptionally instead.
            case 22:
                Callable<Object> callable = (Callable<Object>) target;
                TaskCompleter completer = (TaskCompleter) argument;
                try {
                    Object result = callable.call();
                    ((CallableFuture) completer.future).set(result);
                    return;
                } catch (Exception callError) {
                    ((CallableFuture) completer.future).setException(callError);
                    return;
                }
            // Kind 23: dispatches the event to the holder's listener.
            case 23: {
                EventListenerHolder eventListenerHolder = (EventListenerHolder) target;
                Event event = (Event) argument;
                eventListenerHolder.dispatch(event);
                return;
            }
            // Kind 24: passes the values to the holder's client under the holder's name.
            case 24:
                StreamHolder holder = (StreamHolder) target;
                List values = (List) argument;
                StreamClient streamClient = (StreamClient) holder.client;
                String streamName = (String) holder.name;
                streamClient.onValues(streamName, values);
                return;
            // Kind 25: force-sends through the report transport at the highest priority.
            // Exceptions are swallowed, so a failed send still counts the latch down and releases
            // the waiting thread.
            case 25:
                ReportSender reportSender = (ReportSender) target;
                CountDownLatch latch = (CountDownLatch) argument;
                reportSender.getClass();
                try {
                    CompatUtils.forceSendEvent(reportSender.transport, EventPriority.HIGHEST);
                } catch (Exception ignored) {
                }
                latch.countDown();
                return;
            // Kind 26: handles a credential change, and the sync engine must already exist. When
            // the user differs, every pending write-wait callback fails with a cancellation error
            // and is cleared, and the local cache switches user. The keys written by both users'
            // mutation batches are collected so their views are recomputed. Streams restart
            // whenever the remote store has started, even if the user is unchanged.
            case 26:
                SyncOwner client = (SyncOwner) target;
                User currentUser = (User) argument;
                Assertions.check(client.syncEngine != null, "SyncEngine not yet initialized");
                Logger.debug("FirestoreClient", "Credential changed. Current user: %s", currentUser.uid);
                SyncEngine engine = client.syncEngine;

                boolean userChanged = !engine.currentUser.equals(currentUser);
                // The new user is stored before the change branch runs, so everything called below
                // already sees it.
                engine.currentUser = currentUser;
                if (userChanged) {
                    HashMap pendingCallbacks = engine.pendingWriteCallbacks;
                    Iterator entries = pendingCallbacks.entrySet().iterator();
                    while (entries.hasNext()) {
                        for (PendingTask pendingTask : (List<PendingTask>) ((Map.Entry) entries.next()).getValue()) {
                            StatusCode statusCode = StatusCode.CANCELLED;
                            StatusException cancelledException = new StatusException("'waitForPendingWrites' task is cancelled due to User change.");
                            Assertions.check(statusCode != StatusCode.OK, "A FirebaseFirestoreException should never be thrown for OK");
                            SharedHelpersKt.requireNonNullWithMessage(statusCode, "Provided code must not be null.");
                            pendingTask.fail(cancelledException);
                        }
                    }
                    pendingCallbacks.clear();
                    LocalCache localCache = engine.localCache;
                    // Batches are read before the user switch and again afterwards, so keys from
                    // both users' queues are included.
                    List batchesBefore = localCache.mutationQueue.getAllBatches();
                    localCache.switchUser(currentUser);

                    // The index manager and then the mutation queue are started for the new user,
                    // each as a named persistence task, before the new batches are read.
                    StoreTask storeTask = new StoreTask(localCache, 0);
                    localCache.persistence.runTask("Start IndexManager", storeTask);
                    StoreTask storeTask2 = new StoreTask(localCache, 1);
                    localCache.persistence.runTask("Start MutationQueue", storeTask2);
                    List batchesAfter = localCache.mutationQueue.getAllBatches();
                    // Example: if the old user had a batch writing document A and the new user has
                    // batches writing A and B, changedKeys ends as {A, B}, because inserting A
                    // into the sorted set a second time leaves a single A.
                    SortedKeySet changedKeys = KeySets.EMPTY;
                    for (List batches : Arrays.asList(batchesBefore, batchesAfter)) {
                        Iterator<WriteBatchRecord> batchIterator = batches.iterator();
                        while (batchIterator.hasNext()) {
                            for (DocumentWrite write : (List<DocumentWrite>) batchIterator.next().writes) {
                                changedKeys = changedKeys.insert(write.key);
                            }
                        }
                    }
                    localCache.documentViews.handleChangedKeys(changedKeys);
                    engine.refreshViews();
                }
                RemoteStore remoteStore = engine.remoteStore;
                if (remoteStore.started) {
                    Logger.debug("RemoteStore", "Restarting streams for new credential.");
                    remoteStore.restartStreams();
                    return;
                }
                return;
            case 27:
                LocalCache localCache2 = (LocalCache) target;
                List list3 = (List) argument;
                int mode = LocalCache.MODE;
                localCache2.getClass();
                Iterator iterator = list3.iterator();
                while (iterator.hasNext()) {
                    Checks.fail(iterator.next());
                    throw null;
                }
                return;
            // Kind 28: stores the token as the mutation queue's last stream token.
            case 28:
                LocalCache localCache3 = (LocalCache) target;
                p_2 token = (p_2) argument;
                localCache3.mutationQueue.setLastStreamToken(token);
                return;
            // Default kind: only with debug logging on, collects the received header names and
            // keeps those whose lower-case form is in ALLOWED_HEADERS, together with their string
            // values. It logs them tagged with the stream's class name and identity hash. Nothing
            // is logged when no header matches.
            default:
                HeadersCallback headersCallback = (HeadersCallback) target;
                HeaderMetadata metadata = (HeaderMetadata) argument;
                headersCallback.getClass();
                if (Logger.isDebugEnabled()) {
                    HashMap hashMap2 = new HashMap();
                    Set keys;
                    if (metadata.size == 0) {
                        keys = Collections.emptySet();
                    } else {
                        // The String(byte[], int hibyte) constructor maps each key byte to one
                        // char with a zero high byte.
                        HashSet keySet = new HashSet(metadata.size);
                        for (int keyIndex = 0; keyIndex < metadata.size; keyIndex++) {
                            byte[] keyBytes = metadata.keyAt(keyIndex);
                            keySet.add(new String(keyBytes, 0));
                        }
                        keys = Collections.unmodifiableSet(keySet);
                    }
                    Iterator keyIterator = keys.iterator();
                    while (keyIterator.hasNext()) {
                        String headerName = (String) keyIterator.next();
                        // Locale.ENGLISH keeps lower-casing independent of the device locale, for
                        // example avoiding the dotless i of a Turkish locale.
                        if (HeaderFilter.ALLOWED_HEADERS.contains(headerName.toLowerCase(Locale.ENGLISH))) {
                            ValueMarshaller marshaller = HeaderMetadata.STRING_MARSHALLER;
                            BitSet allowedChars = KeyValidator.ALLOWED_CHARS;
                            hashMap2.put(headerName, (String) metadata.get(new AsciiHeaderKey(headerName, marshaller)));
                        }
                    }
                    if (!hashMap2.isEmpty()) {
                        String simpleName = ((RemoteStream) headersCallback.stream).getClass().getSimpleName();
                        Logger.debug(simpleName, "(%x) Stream received headers: %s",
                                Integer.valueOf(System.identityHashCode((RemoteStream) headersCallback.stream)), hashMap2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

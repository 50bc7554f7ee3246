/*
 * Runs one action on target with arg, chosen by kind when run() is called, so one Runnable class
 * serves many callbacks. Each branch casts target and arg to its kind's types, so a mismatched
 * pair throws ClassCastException. Kinds 4, 8 and 9 settle a CompletionSource with a value or an
 * exception. Kinds 5 and 7 run a command and then release a permit. Kind 14 may hand its result on
 * as a new kind 15 runnable on an executor.
 */
package app.tasks

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import async.CompletionSource
import callbacks.ResultCallback
import callbacks.ResultFactory
import callbacks.ResultObserver
import checks.Assert
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.metrics.AppStartTrace
import com.welrovan.android.teltavo.presentation.home.TeltaVoView
import core.ConnectionState
import listeners.StreamListener
import metrics.ProcessState
import metrics.TraceRecord
import metrics.TraceRecordBuilder
import provider.ProviderException
import provider.ProviderResult
import provider.ResultSource
import rpc.RpcStatus
import source.ResultProducer
import util.BoundedRunner
import logging.Logger
import util.PermitRunner
import util.TimedRunnable
import web.ScriptWebView
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.Executor

/**
 * The kinds of app.tasks.DispatchRunnable (app/tasks/DispatchRunnable.kt) that are library
 * internals nothing in the program constructs: Firestore stream and network-reachability handling,
 * task completion, bounded executors, Firebase Performance's app-start trace, provider callbacks,
 * the script WebView. Left out of the build; the program's kinds (ad banner, start activity) stand
 * in DispatchRunnable.kt. Any unlisted kind, including 1 and 2, takes the script branch.
 */
class DispatchRunnable(
    val kind: Int,
    val target: Any?,
    val arg: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val stream = target as StreamListener
                val s = arg as RpcStatus
                val impl = stream.stream as RemoteStream
                // An OK status is logged at debug level and any other at warn level with the
                // status; the hex identity hash tells streams apart in the log.
                if (s.isOk()) {
                    Logger.debug(
                        impl::class.java.simpleName,
                        "(%x) Stream closed.",
                        System.identityHashCode(impl)
                    )
                } else {
                    Logger.warn(
                        impl::class.java.simpleName,
                        "(%x) Stream closed with status: %s.",
                        System.identityHashCode(impl),
                        s
                    )
                }
                // The stream must already be started; it is then closed in the Error state with
                // the status, whether or not that status was OK.
                Assert.hardAssert(
                    (stream.stream as RemoteStream).isStarted(),
                    "Can't handle server close on non-started stream!"
                )
                (stream.stream as RemoteStream).close(
                    StreamState.Error,
                    s
                )
            }

            3 -> {
                val remoteStore = target as RemoteStore
                val event = arg as Reachability
                val state = remoteStore.e_2
                // Streams restart only when the event disagrees with the current online state:
                // REACHABLE while OFFLINE restarts, while REACHABLE while ONLINE and UNREACHABLE
                // while OFFLINE do nothing.
                if ((event != Reachability.REACHABLE || state.onlineState != ConnectionState.ONLINE) && (event != Reachability.UNREACHABLE || state.onlineState != ConnectionState.OFFLINE)) {
                    val remoteStore2 = target
                    // The restart further requires the store's f to be true.
                    if (remoteStore2.f) {
                        Logger.debug("RemoteStore", "Restarting streams for network reachability change.")
                        remoteStore.c()
                    }
                }
            }

            4 -> {
                val complete = target as CompletionSource
                val calle = arg as Callable<*>
                // A failed callable both fails the completion source and is rethrown wrapped in
                // RuntimeException, so the running thread sees the error too; the source is
                // settled before the throw.
                try {
                    val call: Any? = calle.call()
                    complete.setResult(call)
                } catch (e: Exception) {
                    complete.setException(e)
                    throw RuntimeException(e)
                }
            }

            // Kind 5 here and kind 7 below run the same way, for a PermitRunner and a
            // BoundedRunner, and each releases one permit per command run.
            5 -> {
                val runner = target as PermitRunner
                val command = arg as Runnable
                // The permit is released whether command returns normally or throws.
                try {
                    command.run()
                } finally {
                    runner.permits.release()
                }
            }

            6 -> {
                val timerWrappedRunnable = target as TimedRunnable
                val command = arg as Runnable
                // The run time is stamped in epoch milliseconds before the command starts, so it
                // is recorded even if the command throws.
                timerWrappedRunnable.lastRunTime = Date().time
                command.run()
            }

            7 -> {
                val runner = target as BoundedRunner
                val command = arg as Runnable
                try {
                    command.run()
                } finally {
                    runner.permits.release()
                }
            }

            8 -> {
                val firebaseMessaging = target as FirebaseMessaging
                val t = arg as CompletionSource
                var token = FirebaseMessaging.l
                try {
                    // Unlike kind 4, a failure here only settles the source with the exception and
                    // is not rethrown.
                    t.setResult(firebaseMessaging.a())
                } catch (e: Exception) {
                    t.setException(e)
                }
            }

            9 -> {
                val producer = target as ResultProducer
                val completion = arg as CompletionSource
                try {
                    // Kind 9 settles the source the same way, from the producer's result.
                    completion.setResult(
                        producer.produce()
                    )
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }

            10 -> {
                val trace = target as AppStartTrace
                val builder: com.google.protobuf.M_2 = arg as TraceRecordBuilder
                // The builder's record is built here and passed on with the FOREGROUND_BACKGROUND
                // process state.
                val record = builder.build_2() as TraceRecord
                val state = ProcessState.FOREGROUND_BACKGROUND
                trace.b.f(record, state)
            }

            12 -> {
                TeltaVoView.applyDefaultBottomPadding(target as View,
                    this.arg as TeltaVoView)
            }

            14 -> {
                // Kind 14: with no executor, the callback gets the result on this thread; with an
                // executor, delivery is posted as kind 15 carrying the same result. If create
                // throws a ProviderException, it is caught and the callback is not called.
                val executor = target as Executor?
                val callback = arg as ResultCallback
                try {
                    val unimplementedUnsatisfied = ResultFactory.create()
                    if (executor == null) {
                        callback.onResult(unimplementedUnsatisfied)
                    } else {
                        executor.execute(
                            DispatchRunnable(15, callback, unimplementedUnsatisfied)
                        )
                    }
                } catch (e: ProviderException) {
                }
            }

            // Kind 15 is the posted half of kind 14: it hands the stored result to the callback.
            15 -> {
                (target as ResultCallback).onResult(this.arg as ProviderResult)
            }

            16 -> {
                // Kind 16 registers the target observer on the source given as arg.
                val observer = target as ResultObserver
                (arg as ResultSource).addObserver(observer)
            }

            else -> {
                // Unlisted kinds evaluate arg as JavaScript in the target web view and discard the
                // result; WebView expects this call on its UI thread.
                val view: WebView = target as ScriptWebView
                val str = arg as String
                view.evaluateJavascript(
                    str,
                    null as ValueCallback<String?>?
                )
            }
        }
    }
}

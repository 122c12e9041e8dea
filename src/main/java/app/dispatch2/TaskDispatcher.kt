/*
 * Defers one of several unrelated actions as a Runnable. It holds a target, an integer selector
 * and an argument, and `run()` casts the target and argument to the types the selected case needs
 * and performs that single action. The actions are: feeding a lazily filled set, running work
 * under a thread priority and StrictMode policy, completing a task from a `Callable`, forwarding
 * player events to listeners, several camera callback and session steps, releasing a surface,
 * deactivating a use case, and scheduling delayed work on the main looper. The dispatcher keeps no
 * state beyond its three constructor values.
 */
package app.dispatch2

import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.TotalCaptureResult
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.util.ArrayMap
import android.view.Surface
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.adapter2.ComponentAdapter
import camera.BaseViewController
import camera.CaptureController
import camera.CaptureResultDispatcher
import camera.CaptureResultListener
import cameracore.Action
import cameracore.CaptureFailureInfo
import cameracore.CaptureResultInfo
import cameracore.FeedActionRoot
import futures.FutureAdapters
import futuresupport.FutureChains
import handlers.HandlerFactory
import inject.ValueProvider
import player.PlaybackQuality
import player.PlaybackRate
import player.PlayerBridge
import player.PlayerError
import player.PlayerState
import playerview.PlayerWebView
import resolve.SessionUpdateResolver
import tasks.CompletableTask
import tasks.PriorityThreadFactory
import util.ExecutorUtils
import work.ContextRunnable
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Random
import java.util.concurrent.Callable

/**
 * Runs one of several deferred actions, chosen by [kind], on [target] with [argument].
 */
class TaskDispatcher(
    private val target: Any,
    private val kind: Int,
    private val argument: Any,
) : Runnable {

    /**
     * Each branch starts by casting `target` and `argument`, so a `kind` paired with the wrong
     * objects throws `ClassCastException` before that branch changes anything.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val callbackManager = target as LazySet
                val callback = argument as ValueProvider
                // Holding the manager's monitor makes the null check and the following add one
                // step for any other code that also synchronizes on the same object.
                synchronized(callbackManager) {
                    // While `values` is null the provider is only queued for later. Once `values`
                    // exists, the provider is resolved at once through `get()` and only its value
                    // is stored.
                    if (callbackManager.values == null) {
                        callbackManager.providers.add(callback)
                    } else {
                        callbackManager.values.add(callback.get())
                    }
                }
            }
            1 -> {
                val threadFactory = target as PriorityThreadFactory
                // The priority and policy apply to whichever thread calls `run()`, and they stay
                // in force on that thread after the runnable finishes.
                Process.setThreadPriority(threadFactory.priority)
                // A null policy leaves the thread's current StrictMode policy unchanged.
                threadFactory.threadPolicy?.let { StrictMode.setThreadPolicy(it) }
                (argument as Runnable).run()
            }
            2 -> {
                val callable = target as Callable<*>
                val completionSource = argument as ComponentAdapter
                // The callable's result completes the task, and any `Exception` it throws becomes
                // the task's failure instead of escaping `run()`. Throwables that are not
                // `Exception`s still propagate.
                try {
                    val result = callable.call()
                    (completionSource.target as CompletableTask).setResult(result)
                } catch (e: Exception) {
                    (completionSource.target as CompletableTask).setException(e)
                }
            }
            // Kinds 3 to 7 share one shape: the bridge's owner is cast to `PlayerWebView` and
            // every registered listener gets the event together with the owner's `instance`, in
            // iteration order.
            3 -> {
                val binder = target as PlayerBridge
                val playbackQuality = argument as PlaybackQuality
                for (listener in (binder.owner as PlayerWebView).listeners) {
                    listener.onPlaybackQualityChange((binder.owner as PlayerWebView).instance, playbackQuality)
                }
            }
            4 -> {
                val binder = target as PlayerBridge
                val playbackRate = argument as PlaybackRate
                for (listener in (binder.owner as PlayerWebView).listeners) {
                    listener.onPlaybackRateChange((binder.owner as PlayerWebView).instance, playbackRate)
                }
            }
            5 -> {
                val binder = target as PlayerBridge
                val videoId = argument as String
                for (listener in (binder.owner as PlayerWebView).listeners) {
                    listener.onVideoId((binder.owner as PlayerWebView).instance, videoId)
                }
            }
            6 -> {
                val binder = target as PlayerBridge
                val playerError = argument as PlayerError
                for (listener in (binder.owner as PlayerWebView).listeners) {
                    listener.onError((binder.owner as PlayerWebView).instance, playerError)
                }
            }
            7 -> {
                val binder = target as PlayerBridge
                val playerState = argument as PlayerState
                for (listener in (binder.owner as PlayerWebView).listeners) {
                    listener.onStateChange((binder.owner as PlayerWebView).instance, playerState)
                }
            }
            8 -> {
                val callbackRegistry = (target as CaptureController).captureCallbacks
                val callbacks = callbackRegistry.callbacks as HashSet<Any?>
                val callback = argument as Action
                // The callback is removed both from the callback set and from the executor map, so
                // it keeps neither a registration nor an executor entry.
                callbacks.remove(callback)
                (callbackRegistry.callbackExecutors as ArrayMap<Any?, Any?>).remove(callback)
            }
            9 -> {
                val captureController = target as CaptureController
                // The id returned by `updateSessionConfig()` feeds `SessionUpdateResolver`. Its
                // future is propagated into the completer on an inline executor, so the completer
                // settles on whichever thread completes that future.
                val sessionUpdateId = captureController.updateSessionConfig()
                val future = FutureAdapters.getFuture(SessionUpdateResolver(captureController, sessionUpdateId))
                val executor = ExecutorUtils.inlineExecutor()
                FutureChains.propagate(true, future, argument as CallbackToFutureAdapter.Completer<Any?>, executor)
            }
            10 -> {
                (target as Action).onCaptureCompleted(argument as CaptureResultInfo)
            }
            11 -> {
                (target as Action).onCaptureFailed(argument as CaptureFailureInfo)
            }
            12 -> {
                val resultDispatcher = target as CaptureResultDispatcher
                // Listeners whose `onCaptureResult` returns true are collected here and removed
                // only after the loop. Removing them from the `HashSet` while iterating it would
                // throw `ConcurrentModificationException`.
                val listeners = HashSet<CaptureResultListener>()
                val resultListeners = resultDispatcher.resultListeners as HashSet<CaptureResultListener>
                for (listener in resultListeners) {
                    if (listener.onCaptureResult(argument as TotalCaptureResult)) {
                        listeners.add(listener)
                    }
                }
                if (listeners.isNotEmpty()) {
                    resultListeners.removeAll(listeners)
                }
            }
            13 -> {
                val baseViewController = target as BaseViewController
                val captureSession = baseViewController.repeatingSession
                val completer = argument as CallbackToFutureAdapter.Completer<Any?>
                // With no repeating session the answer is false. Otherwise it is whether the
                // attach state reports that session's use-case id as attached.
                if (captureSession == null) {
                    completer.set(false)
                } else {
                    val useCaseId = BaseViewController.useCaseId(captureSession)
                    completer.set(baseViewController.attachState.isAttached(useCaseId))
                }
            }
            14 -> {
                val surface = target as Surface
                // The `Surface` is released first, then the `SurfaceTexture` it was passed with.
                surface.release()
                (argument as SurfaceTexture).release()
            }
            15 -> {
                val baseViewController = target as BaseViewController
                val str = argument as String
                baseViewController.debugLog("Use case $str INACTIVE", null)
                val viewIdFeatureMap = baseViewController.attachState.useCaseInfo as LinkedHashMap<String, FeedActionRoot>
                // A known entry is marked inactive but stays in the map while it is still
                // attached. It is dropped only when it is neither active nor attached.
                if (viewIdFeatureMap.containsKey(str)) {
                    val feedActionRoot = viewIdFeatureMap[str]!!
                    feedActionRoot.active = false
                    if (!feedActionRoot.attached) {
                        viewIdFeatureMap.remove(str)
                    }
                }
                // The capture session is refreshed in every case, even when the id was not in the
                // map.
                baseViewController.refreshCaptureSession()
            }
            else -> {
                // Schedules the work on the main looper after a randomized delay.
                val handler = HandlerFactory.createAsync(Looper.getMainLooper())
                // `Math.max(1000, 1)` is 1000, so `random` lies in 0..999. For example, a draw of
                // 250 gives a delay of 5000 + 250 = 5250 ms, and the delay always falls between
                // 5000 and 5999 ms.
                val random = Random().nextInt(Math.max(1000, 1))
                val task = ContextRunnable(argument as Context, 1)
                handler.postDelayed(task, (5000 + random).toLong())
            }
        }
    }
}

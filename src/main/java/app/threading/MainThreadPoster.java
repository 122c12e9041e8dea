/*
 * Wraps a DispatchTask as a Runnable: run executes the task on whichever thread calls it, and
 * postResult hands a value to a PostedCall on the Android main thread. The main-thread Handler is
 * static, created on first use and shared by every instance. The constructor sets state to 1 and
 * builds a Scheduler from this poster and an ActionRunnable wrapping it.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

import app.adapter.DispatchTask;
import app.camera.capture.ActionRunnable;

import calls.PostedCall;

import scheduling.Scheduler;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MainThreadPoster implements Runnable {

    public static Handler mainHandler;

    public final DispatchTask task;
    public final AtomicBoolean cancelled;
    public final AtomicBoolean taskInvoked;
    public final Scheduler scheduler;

    public volatile int state;

    public MainThreadPoster(DispatchTask callable) {
        this.task = callable;
        this.state = 1;
        this.cancelled = new AtomicBoolean();
        this.taskInvoked = new AtomicBoolean();
        ActionRunnable actionRunnable = new ActionRunnable(this, 4);
        this.scheduler = new Scheduler(this, actionRunnable);
    }

    public final void postResult(Object obj) {
        Handler handler;
        // Locks on the class because the handler is static, so concurrent first calls create only
        // one Handler.
        synchronized (MainThreadPoster.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            handler = mainHandler;
        }
        // Posting puts the PostedCall on the main looper's queue, so it runs later on that thread,
        // not on the caller's.
        handler.post(new PostedCall(19, this, obj, false));
    }

    @Override
    public final void run() {
        this.task.execute();
    }
}

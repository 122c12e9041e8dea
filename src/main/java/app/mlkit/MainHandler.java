/*
 * Lazily starts one background HandlerThread named "MLHandler" and keeps a handler on its looper;
 * getInstance creates it on first call under a lock, so concurrent callers share one instance.
 */
package app.mlkit;

import android.os.HandlerThread;
import android.os.Looper;

import app.handler.LooperHandler;

public final class MainHandler {
    public static final Object lock = new Object();
    public static MainHandler instance = null;
    public final LooperHandler handler;

    public MainHandler(Looper looper) {
        this.handler = new LooperHandler(looper);
        Looper.getMainLooper();
    }

    public static MainHandler getInstance() {
        MainHandler mainHandler;
        synchronized (lock) {
            if (instance == null) {
                // The second argument is the thread priority; the thread must be started first,
                // because getLooper blocks until that looper is ready.
                HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                handlerThread.start();
                instance = new MainHandler(handlerThread.getLooper());
            }
            mainHandler = instance;
        }
        return mainHandler;
    }
}

/*
 * Executor that posts each task to the shared MainHandler, so tasks run one at a time on the
 * "MLHandler" thread.
 */
package app.mlkit;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        MainHandler.getInstance().handler.post(runnable);
    }

    MainThreadExecutor() {
    }
}

/*
 * Wraps each runnable in a mode 0 SequentialTask, so every thread from the delegate factory starts
 * with a fresh pending-task deque before its body runs.
 */
package app.mlkit;

import java.util.concurrent.ThreadFactory;

public final class SequentialThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;

    public SequentialThreadFactory(ThreadFactory threadFactory) {
        this.delegate = threadFactory;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        return this.delegate.newThread(new SequentialTask(runnable, 0));
    }
}

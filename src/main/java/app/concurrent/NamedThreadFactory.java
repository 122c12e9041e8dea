/*
 * Creates threads in one of two modes, chosen by the constructor. The fixed-name mode wraps tasks
 * in PriorityRunnable. The numbered mode wraps tasks in SafeRunnable and adds a shared counter to
 * the name.
 */
package app.concurrent;

import app.ui.components2.PriorityRunnable;
import threading.SafeRunnable;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    /**
     * Mode flag: 0 comes from the name-only constructor and 1 from the counter constructor;
     * newThread treats any value other than 0 as the numbered mode.
     */
    public final int kind;
    // The wrapped ThreadFactory for kind 0, the name counter (AtomicLong) otherwise.
    public final Object factoryOrCounter;
    public final String name;

    public NamedThreadFactory(String str) {
        this.kind = 0;
        this.factoryOrCounter = Executors.defaultThreadFactory();
        this.name = str;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                PriorityRunnable priorityRunnable = new PriorityRunnable(runnable, 1);
                Thread newThread = ((ThreadFactory) this.factoryOrCounter).newThread(priorityRunnable);
                newThread.setName(this.name);
                return newThread;
            default:
                SafeRunnable safeRunnable = new SafeRunnable(runnable);
                Thread thread = Executors.defaultThreadFactory().newThread(safeRunnable);
                // getAndIncrement gives each call a distinct number, even across threads or
                // factories sharing one counter; with name "worker-" and the counter at 0, threads
                // become worker-0, then worker-1.
                thread.setName(this.name + ((AtomicLong) this.factoryOrCounter).getAndIncrement());
                return thread;
        }
    }

    public NamedThreadFactory(String str, AtomicLong atomicLong) {
        this.kind = 1;
        this.name = str;
        this.factoryOrCounter = atomicLong;
    }
}

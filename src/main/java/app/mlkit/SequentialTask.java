/*
 * Runs tasks in order through a deque kept in TaskQueues.pendingTasks: mode 0 installs a fresh
 * deque and runs its task, while any other mode appends to that deque and runs queued tasks one
 * after another instead of nesting them.
 */
package app.mlkit;

import common.Checks;

import java.util.ArrayDeque;
import java.util.Deque;

public final class SequentialTask implements Runnable {
    public final int mode;
    public final Runnable task;

    public SequentialTask(Runnable runnable, int i) {
        this.mode = i;
        this.task = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // Replaces whatever deque was there, so nested work starts from an empty queue.
                TaskQueues.pendingTasks.set(new ArrayDeque());
                this.task.run();
                return;
            default:
                // Needs a deque already installed by a mode 0 task, otherwise the null check
                // fails.
                Deque deque = (Deque) TaskQueues.pendingTasks.get();
                Checks.checkNotNull(deque);
                Runnable runnable = this.task;
                deque.add(runnable);
                // Only the first enqueued task drains the queue; nested ones wait their turn
                if (deque.size() <= 1) {
                    // Example: if task A submits B while running, B is appended at size 2 and that
                    // call returns at once; after A finishes, the loop removes A, peeks B, runs
                    // it, and stops when the deque is empty.
                    do {
                        runnable.run();
                        deque.removeFirst();
                        runnable = (Runnable) deque.peekFirst();
                    } while (runnable != null);
                    return;
                }
                return;
        }
    }
}

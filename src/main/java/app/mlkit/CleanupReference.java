/*
 * Phantom reference to a CleanupRegistry, enqueued on the given queue once the registry is only
 * phantom-reachable; it carries the set it was given and a shared no-op cleanup task.
 */
package app.mlkit;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference {
    public final Runnable cleanupTask;
    public final Set references;

    public CleanupReference(CleanupRegistry registry, ReferenceQueue queue, Set references) {
        super(registry, queue);
        this.cleanupTask = NoOpRunnable.INSTANCE;
        this.references = references;
    }
}

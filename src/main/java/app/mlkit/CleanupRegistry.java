/*
 * Pairs a reference queue with a set wrapped by Collections.synchronizedSet, so single set calls
 * lock but iteration must synchronize on the set.
 */
package app.mlkit;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CleanupRegistry {
    public final ReferenceQueue referenceQueue = new ReferenceQueue();
    public final Set references = Collections.synchronizedSet(new HashSet());

    public CleanupRegistry() {
    }
}

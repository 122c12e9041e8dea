/*
 * Continuation for SearchRepository2.fetchSearchSummary. On resume it stores the value, flags
 * label and re-enters fetchSearchSummary with itself.
 */
package app.analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public SearchRepository2 spilledRepository;
    public Object result;
    public int label;
    public final SearchRepository2 repository;

    public SyncContinuation(final SearchRepository2 repository, final Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of label marks a resuming continuation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchSearchSummary(this);
    }
}

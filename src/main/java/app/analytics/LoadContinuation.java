/*
 * Suspension frame for WatchViewModel.fetchWatchById; resuming stores the value, flags label and
 * calls fetchWatchById again with id 0 and this frame.
 */
package app.analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final WatchViewModel repository;

    public LoadContinuation(WatchViewModel watchViewModel,
            Continuation continuation) {
        super(continuation);
        this.repository = watchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 marks the resumption; the lower bits still hold the step.
        this.label |= Integer.MIN_VALUE;
        return repository.fetchWatchById(0L, this);
    }
}

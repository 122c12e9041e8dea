/*
 * Continuation for MappingFlowCollector.emit. On resume it records the value, flags label and
 * calls emit again with itself.
 */
package app.analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingFlowCollector collector;

    public RetryContinuation(MappingFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks this continuation as resuming.
        this.label |= Integer.MIN_VALUE;
        MappingFlowCollector collector = this.collector;
        return collector.emit(null, this);
    }
}

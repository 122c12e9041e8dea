/*
 * Continuation for QueueConsumer.processHead, with fields for a ScreenController and a
 * MutableStateFlow. On resume it stores the value, flags label and re-enters processHead with
 * itself.
 */
package app.analytics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserveContinuation extends ContinuationImpl {
    public ScreenController screenController;
    public MutableStateFlow stateFlow;
    public Object result;
    public int label;
    public final QueueConsumer consumer;

    public ObserveContinuation(QueueConsumer consumer, Continuation continuation) {
        super(continuation);
        this.consumer = consumer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit means the continuation is resuming, not new.
        this.label |= Integer.MIN_VALUE;
        return this.consumer.processHead(this);
    }
}

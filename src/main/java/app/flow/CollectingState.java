/*
 * Continuation frame for ActionCollector.emit: on resume it stores the result, sets the sign bit
 * of label and calls emit again with itself, so emit continues from its saved label.
 */
package app.flow;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectingState extends ContinuationImpl {
    public FlowCollector collector;
    public final ActionCollector owner;
    public Object result;
    public int label;

    public CollectingState(ActionCollector actionCollector, Continuation continuation) {
        super(continuation);
        this.owner = actionCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

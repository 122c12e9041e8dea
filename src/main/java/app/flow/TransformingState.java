/*
 * Continuation frame for MappingCollector.emit: resuming stores the result, sets the sign bit of
 * label and calls emit again with itself, so emit sees a resumed frame rather than a new call.
 */
package app.flow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformingState extends ContinuationImpl {
    public final MappingCollector owner;
    public Object result;
    public int label;

    public TransformingState(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.owner = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

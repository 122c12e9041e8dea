/*
 * Continuation frame for ConstantDelayRetry.retry: resuming records the result, marks label with
 * the sign bit and calls retry again with this frame so retry resumes where it suspended. Only
 * source is set here; retry fills flow and transform.
 */
package app.flow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

public final class SuspendingCollectorState extends ContinuationImpl {
    public ConstantDelayRetry flow;
    public Object result;
    public int label;
    public final ConstantDelayRetry source;
    public Function1 transform;

    public SuspendingCollectorState(ConstantDelayRetry constantDelayRetry, Continuation continuation) {
        super(continuation);
        this.source = constantDelayRetry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.retry(null, this);
    }
}

/*
 * Continuation that keeps the value it was resumed with and calls ProductSearchAction.execute
 * again, passing itself, so the suspended search continues from the state kept in this object.
 */
package app.browser.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.actions.ProductSearchAction;

public final class SuspendContinuation extends ContinuationImpl {
    public final ProductSearchAction source;
    /**
     * Holds the value handed to invokeSuspend on each resume.
     */
    public Object result;
    public int state;

    public SuspendContinuation(ProductSearchAction source, Continuation uCont) {
        super(uCont);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the state so the suspended call resumes instead of starting over
        this.state |= Integer.MIN_VALUE;
        Object value = source.execute(null, this);
        return value;
    }
}

/*
 * Suspension frame for ConsentStateLoader.loadState; resuming stores the value, flags label and
 * re-enters loadState with itself.
 */
package app.analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStateContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ConsentStateLoader loader;

    public LoadStateContinuation(ConsentStateLoader consentStateLoader,
            Continuation continuation) {
        super(continuation);
        this.loader = consentStateLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing MIN_VALUE sets bit 31 and keeps the step bits.
        this.label |= Integer.MIN_VALUE;
        return loader.loadState(this);
    }
}

/*
 * Saved state for BrandAndModelPageInfo.validate. The pageInfo and confirmer fields are slots for
 * values held across a pause. Each resumption stores the result and calls validate on outer again,
 * with a null first argument and this continuation.
 */
package app.request;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateContinuation extends ContinuationImpl {
    public BrandAndModelPageInfo pageInfo;
    public RequestConfirmer confirmer;
    public Object result;
    public int label;
    public final BrandAndModelPageInfo outer;

    public ValidateContinuation(BrandAndModelPageInfo clothSearchApiDataSource, Continuation continuation) {
        super(continuation);
        this.outer = clothSearchApiDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as resumed so the suspend function continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.outer.validate(null, this);
    }
}

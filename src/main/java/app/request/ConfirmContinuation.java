/*
 * Saved state for a RequestConfirmer.confirm call that can pause. The mutable fields hold values
 * kept across a pause. Each resumption stores the result and calls confirm on the target again,
 * with a null first argument and this object.
 */
package app.request;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfirmContinuation extends ContinuationImpl {
    public RequestConfirmer savedConfirmer;
    public BrandAndModelPageInfo pageInfo;
    public Object result;
    public int label;
    /**
     * The confirmer whose confirm is reentered on every resume; unlike the other fields it is
     * fixed at construction.
     */
    public final RequestConfirmer target;

    public ConfirmContinuation(RequestConfirmer requestConfirmer, Continuation continuation) {
        super(continuation);
        this.target = requestConfirmer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as resumed so the suspend function continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.target.confirm(null, this);
    }
}

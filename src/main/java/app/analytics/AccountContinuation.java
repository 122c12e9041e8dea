/*
 * Suspension frame for SearchTaskViewModel2.submitSearch: it keeps the resume value and step
 * label, and on resumption re-enters submitSearch with a null argument and itself as continuation.
 */
package app.analytics;

import com.branerix.mobile.model.state.RequestResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountContinuation extends ContinuationImpl {

    /**
     * Nothing in this class writes viewModel or successResult.
     */
    public SearchTaskViewModel2 viewModel;

    public RequestResult.SuccessResult successResult;

    public Object result;
    public int label;
    public final SearchTaskViewModel2 owner;

    public AccountContinuation(SearchTaskViewModel2 searchTaskViewModel2,
            Continuation continuation) {
        super(continuation);
        this.owner = searchTaskViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low 31 bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return owner.submitSearch(null, this);
    }
}

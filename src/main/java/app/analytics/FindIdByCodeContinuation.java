/*
 * Suspension frame for SearchRepository3.findIdByCode; resuming stores the value, flags label and
 * calls findIdByCode again with a null code and this frame.
 */
package app.analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FindIdByCodeContinuation extends ContinuationImpl {

    /**
     * Nothing in this class sets code, so it stays null unless another class writes it.
     */
    public String code;

    public Object result;
    public int label;
    public final SearchRepository3 repository;

    public FindIdByCodeContinuation(SearchRepository3 searchRepository3,
            Continuation continuation) {
        super(continuation);
        this.repository = searchRepository3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.findIdByCode(null, this);
    }
}

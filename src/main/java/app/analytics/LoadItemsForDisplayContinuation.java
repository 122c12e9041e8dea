/*
 * Suspension frame for SearchRepository3.loadItemsForDisplay, re-entering it with this frame after
 * saving the resume value and flagging label.
 */
package app.analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadItemsForDisplayContinuation extends ContinuationImpl {

    /**
     * MutableStateFlow slot that this class never assigns.
     */
    public kotlinx.coroutines.flow.MutableStateFlow flow;

    public Object result;
    public int label;
    public final SearchRepository3 repository;

    public LoadItemsForDisplayContinuation(SearchRepository3 searchRepository3,
            Continuation continuation) {
        super(continuation);
        this.repository = searchRepository3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 1, for instance, becomes -2147483647, with the step kept in the low bits.
        this.label |= Integer.MIN_VALUE;
        return repository.loadItemsForDisplay(this);
    }
}

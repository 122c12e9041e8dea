/*
 * Suspension frame for SearchRepository3.loadItems; on resumption it records the value, sets
 * label's sign bit and calls loadItems again with itself.
 */
package app.analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadItemsContinuation extends ContinuationImpl {

    /**
     * Not assigned by this class; repository is the fixed receiver.
     */
    public SearchRepository3 current;

    public Object result;
    public int label;
    public final SearchRepository3 repository;

    public LoadItemsContinuation(SearchRepository3 searchRepository3,
            Continuation continuation) {
        super(continuation);
        this.repository = searchRepository3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.loadItems(this);
    }
}

/*
 * Continuation for the static SearchRepository2.loadExploreResults. On resume, invokeSuspend
 * records the value, flags label and calls that method again with the repository and itself.
 */
package app.analytics;

import dc.B_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public B_2 stateFlow;
    public Object result;
    public int label;
    public final SearchRepository2 repository;

    public FetchContinuation(SearchRepository2 repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks a resuming continuation, per the Kotlin coroutine
        // convention.
        this.label |= Integer.MIN_VALUE;
        SearchRepository2 searchRepository2 = this.repository;
        return SearchRepository2.loadExploreResults(searchRepository2, this);
    }
}

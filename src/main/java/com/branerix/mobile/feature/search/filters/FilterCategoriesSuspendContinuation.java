/*
 * Resumption state for a suspending emit on BranchingCollector: when resumed, it stores the
 * result, flags itself and calls emit again with itself as the continuation, so emit can carry on
 * from where it paused.
 */
package com.branerix.mobile.feature.search.filters;

import app.analytics.BranchingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterCategoriesSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final BranchingCollector owner;

    public FilterCategoriesSuspendContinuation(BranchingCollector branchingCollector, Continuation continuation) {
        super(continuation);
        this.owner = branchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the continuation as resumed.
        this.flags |= Integer.MIN_VALUE;
        // The value passed is null; the resumed data travels in the result field instead.
        return this.owner.emit(null, this);
    }
}

/*
 * Suspension frame for SearchTaskViewModel2.refreshSearchTask; on resumption it saves the value,
 * flags label and calls refreshSearchTask again with a null argument and itself.
 */
package app.analytics;

import app.model.shared.SearchTask;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshSearchTaskContinuation extends ContinuationImpl {

    public SearchTaskViewModel2 viewModel;

    /**
     * Holds a SearchTask; this class assigns neither it nor viewModel.
     */
    public SearchTask session;

    public Object result;
    public int label;
    public final SearchTaskViewModel2 owner;

    public RefreshSearchTaskContinuation(SearchTaskViewModel2 searchTaskViewModel2,
            Continuation continuation) {
        super(continuation);
        this.owner = searchTaskViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.refreshSearchTask(null, this);
    }
}

/*
 * Suspension frame for TeaserViewModel.fetchItemState, keeping the resume value and label and
 * re-entering fetchItemState with a null argument and this frame when resumed.
 */
package app.analytics;

import com.branerix.mobile.model.domain.SearchTaskType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchItemStateContinuation extends ContinuationImpl {

    public TeaserViewModel viewModel;

    /**
     * viewModel and type are mutable slots that nothing in this class assigns.
     */
    public SearchTaskType type;

    public Object result;
    public int label;
    public final TeaserViewModel owner;

    public FetchItemStateContinuation(TeaserViewModel teaserViewModel,
            Continuation continuation) {
        super(continuation);
        this.owner = teaserViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchItemState(null, this);
    }
}

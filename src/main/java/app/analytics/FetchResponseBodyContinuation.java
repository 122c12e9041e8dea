/*
 * Suspension frame for TeaserViewModel.fetchResponseBody; resuming records the value, sets the
 * sign bit of label and calls fetchResponseBody again with null and this frame.
 */
package app.analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchResponseBodyContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final TeaserViewModel owner;

    public FetchResponseBodyContinuation(TeaserViewModel teaserViewModel,
            Continuation continuation) {
        super(continuation);
        this.owner = teaserViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The low bits keep the step number; only bit 31 changes.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchResponseBody(null, this);
    }
}

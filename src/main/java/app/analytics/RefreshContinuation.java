/*
 * Continuation for MessengerBadgeViewModel.updateBadgeCount. On resume, invokeSuspend records the
 * value, flags label and calls updateBadgeCount again with zero, two nulls and itself.
 */
package app.analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public MessengerBadgeViewModel spilledViewModel;
    public Object result;
    public int label;
    public final MessengerBadgeViewModel viewModel;

    public RefreshContinuation(MessengerBadgeViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Kotlin coroutine convention: the sign bit marks a resuming continuation.
        this.label |= Integer.MIN_VALUE;
        MessengerBadgeViewModel viewModel = this.viewModel;
        return viewModel.updateBadgeCount(0L, null, null, this);
    }
}

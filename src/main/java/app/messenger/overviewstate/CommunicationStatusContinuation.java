/*
 * Holds the state of MessengerOverviewViewModel.updateCommunicationStatus between suspensions.
 * invokeSuspend stores the resumed value in result and sets the top bit of continuationFlags. It
 * then calls updateCommunicationStatus with 0L, two nulls and this frame.
 */
package app.messenger.overviewstate;

import com.branerix.mobile.feature.messenger.overview.MessengerOverviewViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CommunicationStatusContinuation extends ContinuationImpl {
    public MessengerOverviewViewModel savedViewModel;
    public Object result;
    public int continuationFlags;
    public final MessengerOverviewViewModel overviewViewModel;

    public CommunicationStatusContinuation(MessengerOverviewViewModel messengerOverviewViewModel, Continuation continuation) {
        super(continuation);
        this.overviewViewModel = messengerOverviewViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps any lower bits already
        // stored.
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.overviewViewModel.updateCommunicationStatus(0L, null, null, this);
    }
}

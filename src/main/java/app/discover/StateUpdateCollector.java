/*
 * Runs as a coroutine body for each RequestState that the discover view model receives. Only a
 * successful result changes anything: the response hint goes into the view model's selected tab
 * state and its feed-ready hint into pending recommendations. Any other state leaves both values
 * as they were. The body never suspends.
 */
package app.discover;

import com.branerix.mobile.model.api.response.ExploreItemsResponse;
import com.branerix.mobile.model.api.response.FeedReadyHint;
import com.branerix.mobile.model.state.RequestResult;
import com.branerix.mobile.model.state.RequestState;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StateUpdateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the RequestState passed to create, which invokeSuspend reads back.
     */
    public Object L$0;
    public final DiscoverViewModel this$0;

    public StateUpdateCollector(DiscoverViewModel discoverViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = discoverViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        StateUpdateCollector stateUpdateCollector = new StateUpdateCollector(this.this$0, continuation);
        // A new instance per state keeps each call's argument separate.
        stateUpdateCollector.L$0 = obj;
        return stateUpdateCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a RequestState, or the cast throws before any state is
        // touched.
        return ((StateUpdateCollector) create((RequestState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, so neither flow is updated.
        ResultKt.throwOnFailure(obj);
        RequestState requestState = (RequestState) this.L$0;
        // Loading or error states fall through and return without touching either flow.
        if (requestState instanceof RequestResult.SuccessResult) {
            DiscoverViewModel discoverViewModel = this.this$0;
            MutableStateFlow stateFlowImpl = discoverViewModel.selectedTabState;
            RequestResult.SuccessResult successResult = (RequestResult.SuccessResult) requestState;
            // The success payload is cast to ExploreItemsResponse, so a success carrying any other
            // type throws ClassCastException here.
            stateFlowImpl.setValue(((ExploreItemsResponse) successResult.getData()).getHint());
            FeedReadyHint feedReadyHint = ((ExploreItemsResponse) successResult.getData()).getFeedReadyHint();
            // The hint is set before the feed-ready hint, so an observer of both flows sees
            // selectedTabState change first.
            discoverViewModel.getPendingRecommendations().setValue(feedReadyHint);
        }
        return Unit.INSTANCE;
    }
}

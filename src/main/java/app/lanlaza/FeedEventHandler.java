package app.lanlaza;

import app.analytics.FeedViewModel;
import app.prefs.PersistentStateFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.base.WebResult;

import kotlin.ResultKt;

/**
 * Handles one session event of the user: the end of the session (WebSuccess) or a login
 * (WebSession).
 */
public final class FeedEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object event;

    public final ListingViewModel viewModel;

    public FeedEventHandler(ListingViewModel listingViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = listingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FeedEventHandler feedEventHandler = new FeedEventHandler(this.viewModel, continuation);
        feedEventHandler.event = obj;
        return feedEventHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FeedEventHandler) create((WebResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        WebResult webResult = (WebResult) this.event;
        boolean isSuccess = webResult instanceof WebResult.WebSuccess;
        ListingViewModel listingViewModel = this.viewModel;
        if (isSuccess) {
            // When the session ends, the feed's request state is cleared.
            listingViewModel.get_stateSync().setValue(null);
        } else if (webResult instanceof WebResult.WebSession) {
            // Each login adds one to the counter from getFilteredFeed before syncListing is
            // called. FeedStateBuilder compares that counter with 3: after two logins the hint may
            // still show; the third hides it and allows the questionnaire.
            FeedViewModel feedRepository = (FeedViewModel) listingViewModel.getFeedRepository();
            PersistentStateFlow counter = (PersistentStateFlow) feedRepository.getFilteredFeed();
            counter.setValue(Integer.valueOf(((Number) counter.getValue()).intValue() + 1));
            listingViewModel.syncListing();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Runs as the combining lambda over a login state and three request states: the overview, then the
 * list that fills the owned content, then the list that fills the followed content. invoke copies
 * the four values onto a new instance and runs invokeSuspend at once, without suspending.
 * invokeSuspend picks one screen state by a fixed priority: logged out, then all three succeeded,
 * then the first error in input order, and otherwise the no-argument NormeVioState. Error text is
 * localized through the view model's localization repository.
 */
package app.lifecycle;

import app.di.LocalizationRepository;
import app.messenger.contracts.ButtonState;
import app.messenger.contracts.CategoryOverview;
import app.messenger.contracts.DefaultState;
import app.messenger.contracts.ErrorState;
import app.messenger.contracts.ItemsListContent;
import app.messenger.contracts.ListingEventDetail;
import app.messenger.contracts.ListingStateLoading;
import app.messenger.contracts.NoProfitState;
import app.messenger.contracts.NormeVioState;

import com.branerix.mobile.model.api.response.NormeVioCategory;
import com.branerix.mobile.model.api.response.NormeVioGetItemsResponse;
import com.branerix.mobile.model.api.response.NormeVioGetOverviewResponse;
import com.branerix.mobile.model.domain.ErrorData;
import com.branerix.mobile.model.domain.LoginState;
import com.branerix.mobile.model.state.RequestResult.ErrorResult;
import com.branerix.mobile.model.state.RequestResult.SuccessResult;
import com.branerix.mobile.model.state.RequestState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

// Merges the login state, the overview and both item lists into one screen state.
public final class CombineStatesFunction extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    /**
     * The four input fields are set only by invoke, on the new instance it creates; the instance
     * built by the constructor alone leaves them null.
     */
    public LoginState loginStatus;
    public RequestState detailsState;
    public RequestState listState;
    public RequestState otherListState;
    public final NormeVioOverviewViewModel viewModel;

    public CombineStatesFunction(NormeVioOverviewViewModel $viewModel, Continuation $completion) {
        super(5, $completion);
        this.viewModel = $viewModel;
    }

    @Override
    public final Object invoke(Object v1, Object v2, Object v3, Object v4, Object v5) {
        LoginState loginState = (LoginState) v1;
        RequestState requestState = (RequestState) v2;
        RequestState requestState2 = (RequestState) v3;
        RequestState requestState3 = (RequestState) v4;
        Continuation completion = (Continuation) v5;
        // A new instance for each emission keeps the inputs of one combination apart from the
        // next. The receiver's own fields are never written.
        CombineStatesFunction statesCombiner = new CombineStatesFunction(this.viewModel, completion);
        statesCombiner.loginStatus = loginState;
        statesCombiner.detailsState = requestState;
        statesCombiner.listState = requestState2;
        statesCombiner.otherListState = requestState3;
        return statesCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        LoginState loginState = this.loginStatus;
        RequestState requestState = this.detailsState;
        RequestState requestState2 = this.listState;
        RequestState requestState3 = this.otherListState;
        // Logged out takes precedence over everything, so even error results are hidden behind the
        // loading state.
        if (loginState == LoginState.LoggedOut) {
            return ListingStateLoading.INSTANCE;
        }
        // Content needs all three successes. A mix of success and loading falls through to the
        // error checks and then to the empty NormeVioState.
        if ((requestState instanceof SuccessResult) && (requestState2 instanceof SuccessResult) && (requestState3 instanceof SuccessResult)) {
            // Both lists' data must be NormeVioGetItemsResponse, or the casts fail.
            boolean z = ((NormeVioGetItemsResponse) ((SuccessResult) requestState2).getData()).getItems().isEmpty();
            boolean z2 = ((NormeVioGetItemsResponse) ((SuccessResult) requestState3).getData()).getItems().isEmpty();
            // Both lists must be empty to get ListingEventDetail. For example, 0 owned items and 3
            // followed items still build a full NormeVioState with an empty owned list.
            if (z && z2) {
                return ListingEventDetail.INSTANCE;
            }
            SuccessResult success = (SuccessResult) requestState;
            NormeVioCategory ownedCategory = ((NormeVioGetOverviewResponse) success.getData()).getOwned();
            boolean hasChart = (ownedCategory != null ? ownedCategory.getEstimatedWorthChart() : null) != null;
            // The owned category resolves three ways. Absent gives DefaultState, present without a
            // profit amount gives NoProfitState, and otherwise a CategoryOverview carries whether
            // a worth chart exists.
            ButtonState collectionOwnedState = DefaultState.INSTANCE;
            if (ownedCategory != null) {
                collectionOwnedState = ownedCategory.getProfitAmount() == null ? NoProfitState.INSTANCE : new CategoryOverview(ownedCategory, hasChart);
            }
            // The followed category resolves the same three ways, using its own chart flag.
            NormeVioCategory followedCategory = ((NormeVioGetOverviewResponse) success.getData()).getFollowed();
            boolean hasChart2 = (followedCategory != null ? followedCategory.getEstimatedWorthChart() : null) != null;
            ButtonState collectionFollowedState = DefaultState.INSTANCE;
            if (followedCategory != null) {
                collectionFollowedState = followedCategory.getProfitAmount() == null ? NoProfitState.INSTANCE : new CategoryOverview(followedCategory, hasChart2);
            }
            NormeVioGetItemsResponse envelope = (NormeVioGetItemsResponse) ((SuccessResult) requestState2).getData();
            // Each list keeps the sort criterion sent with its own response.
            ItemsListContent ownedListState = new ItemsListContent(envelope.getItems(), envelope.getSortCriterion());
            NormeVioGetItemsResponse envelope2 = (NormeVioGetItemsResponse) ((SuccessResult) requestState3).getData();
            ItemsListContent followedListingState = new ItemsListContent(envelope2.getItems(), envelope2.getSortCriterion());
            return new NormeVioState(collectionOwnedState, collectionFollowedState, ownedListState, followedListingState);
        } else if (requestState instanceof ErrorResult) {
            ErrorData error = ((ErrorResult) requestState).toErrorData(((LocalizationRepository) this.viewModel.getLocalizationRepository()).getTranslations());
            return new ErrorState(error);
        } else if (requestState2 instanceof ErrorResult) {
            ErrorData error2 = ((ErrorResult) requestState2).toErrorData(((LocalizationRepository) this.viewModel.getLocalizationRepository()).getTranslations());
            return new ErrorState(error2);
        } else if (requestState3 instanceof ErrorResult) {
            ErrorData error3 = ((ErrorResult) requestState3).toErrorData(((LocalizationRepository) this.viewModel.getLocalizationRepository()).getTranslations());
            return new ErrorState(error3);
        } else {
            // Reached only when no input is an error and at least one is neither a success nor an
            // error.
            return new NormeVioState();
        }
    }
}

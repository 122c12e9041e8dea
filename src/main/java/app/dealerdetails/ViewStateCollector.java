package app.dealerdetails;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.analytics.LocalizationRepository;
import app.analytics.SessionViewModel;

import com.branerix.mobile.feature.seller.overview.SellerOverviewViewModel;
import com.branerix.mobile.model.api.response.DealerInformationResponse;
import com.branerix.mobile.model.state.RequestResult.ErrorResult;
import com.branerix.mobile.model.state.RequestResult.SuccessResult;
import com.branerix.mobile.model.state.RequestState;
import com.branerix.mobile.model.state.RequestState.LoadingState;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import app.ui.base.EmptyList;

/** Maps the dealer request state and the favorites to the seller overview view state. */
public final class ViewStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SellerOverviewViewModel viewModel;
    public Object pair;

    public ViewStateCollector(SellerOverviewViewModel viewModel, Continuation continuation) {
        super(2,  continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each emission gets a fresh collector with its own pair, so the pair field is never
        // shared between runs.
        ViewStateCollector collector = new ViewStateCollector(viewModel, continuation);
        collector.pair = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewStateCollector) create((Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The pair holds the dealer request state first and the set of favorite users second.
        Pair pair = (Pair) this.pair;
        RequestState requestState = (RequestState) pair.getFirst();
        Set favoriteUsers = (Set) pair.getSecond();
        MutableStateFlow mutableStateFlow = viewModel._viewState;

        if (requestState instanceof SuccessResult) {
            SuccessResult successResult = (SuccessResult) requestState;
            DealerInformationResponse dealerInformationResponse = (DealerInformationResponse) successResult.data;
            String str = dealerInformationResponse.dealerDescriptionUrl;
            String str2 = dealerInformationResponse.dealerModel;
            String str3 = dealerInformationResponse.onlineDisputeResolutionText;
            // Login state is read once per emission; a later login change is reflected only at the
            // next emission.
            boolean isLoggedIn = ((SessionViewModel) viewModel.getSessionRepository()).isLoggedIn();
            List list = ((DealerInformationResponse) successResult.data).offers;
            // A null offers list becomes the empty list, so the content never holds null offers.
            value = new DealerDetailsContent(str, str2, str3, isLoggedIn, favoriteUsers, list == null ? EmptyList.INSTANCE : list);
        }
        else if (requestState instanceof LoadingState) {
            // Loading maps to the payload-free idle state.
            value = SellerOverviewIdleState.instance;
        } else if (requestState instanceof ErrorResult) {
            ErrorResult errorResult = (ErrorResult) requestState;
            value = new DealerDetailsError(errorResult.toErrorData(((LocalizationRepository) viewModel.getLocalizationRepository()).getTranslations()));
        }
        else {
            // Any other RequestState subtype throws, so a new subtype needs its own branch here.
            throw new NoWhenBranchMatchedException();
        }
        // Exactly one value is set per emission, and nothing in this body suspends.
        mutableStateFlow.setValue(value);
        return Unit.INSTANCE;
    }
}

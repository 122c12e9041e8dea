/*
 * Suspend lambda that turns each request state from the checkout request into screen content for
 * the view model's viewed flow. create stores the incoming state in a copy, and invokeSuspend
 * picks the content type from it. Loading maps to a shared loading object and an error maps to
 * translated error content. A success starts a further load in the view model scope and lists the
 * returned checkouts. Each call handles exactly one state and publishes one content value.
 */
package app.checkout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ac.D_2;
import androidx.lifecycle.ViewModelKt;
import app.checkout2.CheckoutsContent;
import app.checkout2.ErrorContent;
import app.checkout2.LoadingContent;
import app.data.LocalizationRepository;
import com.branerix.mobile.model.api.response.CheckoutsResponse;
import com.branerix.mobile.model.state.RequestResult;
import com.branerix.mobile.model.state.RequestState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class StateSideEffects extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final CheckoutViewModel viewModel;

    public StateSideEffects(CheckoutViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateSideEffects stateSideEffects = new StateSideEffects(viewModel, continuation);
        // The state is kept on the new instance because invokeSuspend reads it from the field, not
        // from its own argument.
        stateSideEffects.state = obj;
        return stateSideEffects;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to a request state; any other type fails with a
        // ClassCastException.
        return ((StateSideEffects) create((RequestState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine resumes with a failure, this rethrows it and publishes no content.
        ResultKt.throwOnFailure(obj);
        RequestState requestState = (RequestState) state;
        CheckoutViewModel checkoutViewModel = viewModel;
        MutableStateFlow viewedFlow = checkoutViewModel.viewedFlow;
        Object content;

        if (requestState instanceof RequestState.LoadingState) {
            content = LoadingContent.instance;
        } else if (requestState instanceof RequestResult.ErrorResult) {
            // The error message is built from the localization repository's current translations,
            // so the text follows the loaded language.
            content = new ErrorContent(((RequestResult.ErrorResult) requestState)
                    .message(((LocalizationRepository) checkoutViewModel.localizationRepository).getTranslations()));
        } else {
            // Any request state other than loading, error or success throws here instead of
            // publishing content.
            if (!(requestState instanceof RequestResult.SuccessResult)) {
                throw new NoWhenBranchMatchedException();
            }
            // A LoadDataContinuation for the view model is passed along with the view model scope,
            // before the success content is built and published.
            D_2.q(ViewModelKt.getViewModelScope(checkoutViewModel), null, null, new LoadDataContinuation(checkoutViewModel, (Continuation) null), 3);
            // Only the checkouts list from the response is kept; the rest of the response is
            // dropped.
            content = new CheckoutsContent(((CheckoutsResponse) ((RequestResult.SuccessResult) requestState).data).checkouts);
        }
        // Whichever content was chosen is handed to the viewed flow, once for each state received.
        viewedFlow.m(null, content);
        return Unit.INSTANCE;
    }
}

/*
 * Maps each RequestState for the manufacturer search onto the _manufacturersState flow of the
 * manufacturers view model. The state becomes ManufacturersLoading, a ManufacturersError built
 * from translated error data, or ManufacturersContent holding the manufacturer list from the
 * response. invoke builds a fresh loader through create, which stores the emitted state in L$0,
 * and then runs invokeSuspend once. That call never suspends.
 */
package app.lorsanex;

import app.di.LocalizationRepository;
import com.branerix.mobile.feature.lorsanex.LorsaNexManufacturersViewModel;
import com.branerix.mobile.model.api.response.SearchManufacturersResponse;
import com.branerix.mobile.model.state.RequestResult;
import com.branerix.mobile.model.state.RequestState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ManufacturersLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the emitted RequestState between create and invokeSuspend.
     */
    public Object L$0;
    public final LorsaNexManufacturersViewModel viewModel;

    public ManufacturersLoader(LorsaNexManufacturersViewModel lorsaNexManufacturersViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = lorsaNexManufacturersViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ManufacturersLoader manufacturersLoader = new ManufacturersLoader(this.viewModel, continuation);
        manufacturersLoader.L$0 = obj;
        return manufacturersLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ManufacturersLoader) create((RequestState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        RequestState requestState = (RequestState) this.L$0;
        LorsaNexManufacturersViewModel lorsaNexManufacturersViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = lorsaNexManufacturersViewModel._manufacturersState;
        // Starting from ManufacturersLoading means a LoadingState needs no branch of its own. Only
        // the error and success cases replace this value.
        ManufacturersState manufacturersLoading = ManufacturersLoading.INSTANCE;
        if (!(requestState instanceof RequestState.LoadingState)) {
            if (requestState instanceof RequestResult.ErrorResult) {
                // The error data is built with the translations current at the moment the error
                // arrives.
                manufacturersLoading = new ManufacturersError(((RequestResult.ErrorResult) requestState).toErrorData(((LocalizationRepository) lorsaNexManufacturersViewModel.getLocalizationRepository()).getTranslations()));
            } else {
                if (!(requestState instanceof RequestResult.SuccessResult)) {
                    // Any RequestState outside the three known kinds fails here instead of leaving
                    // the flow unchanged.
                    throw new NoWhenBranchMatchedException();
                }
                // The success data must be a SearchManufacturersResponse. Its manufacturer list is
                // handed to the content state without filtering.
                manufacturersLoading = new ManufacturersContent(((SearchManufacturersResponse) ((RequestResult.SuccessResult) requestState).getData()).getManufacturers());
            }
        }
        // Each emission replaces the previous flow value, so only the latest request state is
        // visible.
        mutableStateFlow.setValue(manufacturersLoading);
        return Unit.INSTANCE;
    }
}

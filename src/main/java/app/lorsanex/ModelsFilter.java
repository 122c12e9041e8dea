/*
 * Maps each RequestState for the models request onto the _modelsState flow of the models view
 * model. Loading becomes ModelsLoading. An error becomes ModelsError with translated data. A
 * success becomes ModelsContent holding only the models whose manufacturer id equals the captured
 * $manufacturerId. create copies the view model and id into a fresh instance for every emission
 * and stores the state in L$0. invoke then runs invokeSuspend once, and that call never suspends.
 */
package app.lorsanex;

import app.di.LocalizationRepository;
import com.branerix.mobile.feature.lorsanex.LorsaNexModelsViewModel;
import com.branerix.mobile.model.api.response.Model;
import com.branerix.mobile.model.api.response.ModelsResponse;
import com.branerix.mobile.model.state.RequestResult;
import com.branerix.mobile.model.state.RequestState;
import java.util.ArrayList;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ModelsFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The manufacturer to filter by. It can be null and is carried unchanged into every instance
     * that create builds.
     */
    public final Integer $manufacturerId;
    public Object L$0;
    public final LorsaNexModelsViewModel viewModel;

    public ModelsFilter(LorsaNexModelsViewModel lorsaNexModelsViewModel, Integer num, Continuation continuation) {
        super(2, continuation);
        this.viewModel = lorsaNexModelsViewModel;
        this.$manufacturerId = num;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ModelsFilter modelsFilter = new ModelsFilter(this.viewModel, this.$manufacturerId, continuation);
        modelsFilter.L$0 = obj;
        return modelsFilter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ModelsFilter) create((RequestState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        RequestState requestState = (RequestState) this.L$0;
        LorsaNexModelsViewModel lorsaNexModelsViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = lorsaNexModelsViewModel._modelsState;
        // Set by default so a LoadingState skips both branches below. The error and success
        // branches replace it.
        ModelsState modelsLoading = ModelsLoading.INSTANCE;
        if (!(requestState instanceof RequestState.LoadingState)) {
            if (requestState instanceof RequestResult.ErrorResult) {
                // Translations are read when the error arrives, so the message follows the current
                // localization.
                modelsLoading = new ModelsError(((RequestResult.ErrorResult) requestState).toErrorData(((LocalizationRepository) lorsaNexModelsViewModel.getLocalizationRepository()).getTranslations()));
            } else {
                if (!(requestState instanceof RequestResult.SuccessResult)) {
                    throw new NoWhenBranchMatchedException();
                }
                final Integer num = this.$manufacturerId;
                // A new list is built for each success, so earlier content states are never
                // changed.
                final ArrayList<Model> arrayList = new ArrayList();
                // keeps only the models of the given manufacturer; none when it is null
                for (Object obj : (Iterable) ((ModelsResponse) ((RequestResult.SuccessResult) requestState).getData()).getModels()) {
                    Model model = (Model) obj;
                    // num is unboxed for each comparison. Example: models with manufacturer ids 3,
                    // 5, 3 and num 3 keep the first and third in their original order, and num
                    // null keeps nothing.
                    if (num != null && model.getManufacturerId() == num.intValue()) {
                        arrayList.add(model);
                    }
                }
                modelsLoading = new ModelsContent(arrayList);
            }
        }
        // Publishing replaces any earlier models state.
        mutableStateFlow.setValue(modelsLoading);
        return Unit.INSTANCE;
    }
}

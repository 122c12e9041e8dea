/*
 * Combines the category detail request and a list request into one view state on the detail view
 * model's _viewState flow. invoke creates a fresh instance holding both states and runs
 * invokeSuspend directly, returning its Unit result. An error in either request wins, with the
 * detail error checked first. Content is built only when both succeed, and every other combination
 * shows loading.
 */
package mailsettings;

import app.di.LocalizationRepository;

import com.branerix.mobile.feature.settings.mail.detail.MailSettingsDetailViewModel;
import com.branerix.mobile.model.api.response.MailSettingsCategoryDto;
import com.branerix.mobile.model.api.response.MailSettingsCategoryResponse;
import com.branerix.mobile.model.state.RequestResult;
import com.branerix.mobile.model.state.RequestState;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MailSettingsViewStateCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * The first argument of invoke; its error takes precedence over an error in listState.
     */
    public RequestState detailState;
    /**
     * Its SuccessResult data is passed to Content as a List, so it must hold a List or the cast
     * fails.
     */
    public RequestState listState;
    public final MailSettingsDetailViewModel viewModel;

    public MailSettingsViewStateCollector(MailSettingsDetailViewModel mailSettingsDetailViewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = mailSettingsDetailViewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MailSettingsViewStateCollector mailSettingsViewStateCollector = new MailSettingsViewStateCollector(this.viewModel, (Continuation) obj3);
        mailSettingsViewStateCollector.detailState = (RequestState) obj;
        mailSettingsViewStateCollector.listState = (RequestState) obj2;
        return mailSettingsViewStateCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RequestState requestState = this.detailState;
        RequestState requestState2 = this.listState;
        MailSettingsDetailViewModel mailSettingsDetailViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = mailSettingsDetailViewModel._viewState;
        DetailViewState content;
        if (requestState instanceof RequestResult.ErrorResult) {
            content = new ErrorContent(((RequestResult.ErrorResult) requestState).toErrorData(((LocalizationRepository) mailSettingsDetailViewModel.getLocalizationRepository()).getTranslations()));
        } else if (requestState2 instanceof RequestResult.ErrorResult) {
            content = new ErrorContent(((RequestResult.ErrorResult) requestState2).toErrorData(((LocalizationRepository) mailSettingsDetailViewModel.getLocalizationRepository()).getTranslations()));
        } else if ((requestState instanceof RequestResult.SuccessResult) && (requestState2 instanceof RequestResult.SuccessResult)) {
            RequestResult.SuccessResult successResult = (RequestResult.SuccessResult) requestState;
            // Tracking runs whenever both states succeed, so each new pair of successes records
            // the screen again.
            mailSettingsDetailViewModel.trackScreen(((MailSettingsCategoryResponse) successResult.getData()).getCategory().getAppScreenTrackingModel());
            MailSettingsCategoryDto category = ((MailSettingsCategoryResponse) successResult.getData()).getCategory();
            // The title and items come from the detail category through toItems, and the third
            // Content field comes from the list data.
            content = new Content(category.getTitle(), mailSettingsDetailViewModel.toItems(category), (List) ((RequestResult.SuccessResult) requestState2).getData());
        } else {
            content = LoadingState.instance;
        }
        mutableStateFlow.setValue(content);
        return Unit.INSTANCE;
    }
}

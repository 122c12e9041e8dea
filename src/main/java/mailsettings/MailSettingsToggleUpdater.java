/*
 * Applies each step of one switch-toggle request to the mail settings detail screen. For each
 * RequestState it rebuilds the toggled switch and its direct children with one value, swaps the
 * result into the current Content items, publishes the new view state and reports a failure
 * through the toast repository. Every run starts from the section captured at construction, not
 * from the last published state, so the steps do not build on each other.
 */
package mailsettings;

import app.analytics.FailureToastPresenter;

import com.branerix.mobile.feature.settings.mail.detail.MailSettingsDetailViewModel;
import com.branerix.mobile.model.api.response.MailSettingsSwitchDto;
import com.branerix.mobile.model.state.RequestResult;
import com.branerix.mobile.model.state.RequestState;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MailSettingsToggleUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    /**
     * The switch as it was before the request; on success the third copy argument falls back to
     * this section's own getDisabled(), so the loading flag set by an earlier step is not carried
     * over.
     */
    public final MailSettingsSection section;
    public Object state;
    public final MailSettingsDetailViewModel viewModel;

    public MailSettingsToggleUpdater(MailSettingsDetailViewModel mailSettingsDetailViewModel, boolean z, MailSettingsSection mailSettingsSection, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mailSettingsDetailViewModel;
        this.enabled = z;
        this.section = mailSettingsSection;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        MailSettingsToggleUpdater mailSettingsToggleUpdater = new MailSettingsToggleUpdater(this.viewModel, this.enabled, this.section, continuation);
        mailSettingsToggleUpdater.state = obj;
        return mailSettingsToggleUpdater;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MailSettingsToggleUpdater mailSettingsToggleUpdater = (MailSettingsToggleUpdater) create((RequestState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mailSettingsToggleUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RequestState requestState = (RequestState) this.state;
        // Example: enabled true with a loading state gives z2 true and a third copy argument of
        // true; a later success gives z2 true and that argument equal to the original
        // getDisabled(); an error gives z2 false.
        boolean z = requestState instanceof RequestState.LoadingState;
        MailSettingsDetailViewModel mailSettingsDetailViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = mailSettingsDetailViewModel._viewState;
        DetailViewState detailViewState = (DetailViewState) mailSettingsDetailViewModel._viewState.getValue();
        DetailViewState detailViewState2 = detailViewState;
        // While the screen shows an error or loading state there are no items to patch, so the
        // current value is written back unchanged, though an error still reaches the toast below.
        if (detailViewState instanceof Content) {
            MailSettingsSection mailSettingsSection = this.section;
            boolean z2 = this.enabled;
            // a failed request reverts the switch to its previous value
            if (requestState instanceof RequestResult.ErrorResult) {
                z2 = !z2;
            }
            List<MailSettingsSwitchDto> list = mailSettingsSection.settings.children;
            // For a List, collectionSizeOrDefault returns its size, so the list is sized exactly;
            // each child gets the same value z2 as its parent.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (MailSettingsSwitchDto mailSettingsSwitchDto : list) {
                arrayList.add(MailSettingsSwitchDto.copy(mailSettingsSwitchDto, z2, null, false, 1022));
            }
            MailSettingsSwitchDto mailSettingsSwitchDto2 = mailSettingsSection.settings;
            detailViewState2 = Content.withItems((Content) detailViewState, mailSettingsDetailViewModel.update(((Content) detailViewState).getItems(), MailSettingsSwitchDto.copy(mailSettingsSwitchDto2, z2, arrayList, z || mailSettingsSwitchDto2.getDisabled(), 1016)));
        }
        mutableStateFlow.setValue(detailViewState2);
        // The toast follows setValue, so the reverted switch is already published when the failure
        // is reported.
        if (requestState instanceof RequestResult.ErrorResult) {
            ((FailureToastPresenter) mailSettingsDetailViewModel.getGlobalToastRepository()).onFailure((RequestResult.ErrorResult) requestState);
        }
        return Unit.INSTANCE;
    }
}

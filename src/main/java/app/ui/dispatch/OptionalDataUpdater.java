/*
 * Applies one form event to the CustomItemOptionalDataState held by a view model. invoke makes a
 * fresh instance per event through create, which stores the event in L$0, and then runs
 * invokeSuspend once. invokeSuspend reads the current state from getData(), builds a new state for
 * the event's type and writes it with setValue on the view model's _data field. Nothing suspends,
 * so each call finishes and returns Unit in one pass. Because every event gets its own instance,
 * separate events never share L$0.
 */
package app.ui.dispatch;

import app.optionaldata.EntryPointEvent;

import app.normevio.CustomItemOptionalDataState;

import api.request.NormeVioUpdateCaseInfoRequest;

import com.branerix.mobile.feature.normevio.add.custom.optionaldata.AddNormeVioCustomItemOptionalDataViewModel;
import com.branerix.mobile.model.api.response.NormeVioEditItemDataResponse;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OptionalDataUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The event for this run, set only by create; invokeSuspend reads it back and casts it to
     * EntryPointEvent.
     */
    public Object L$0;
    public final AddNormeVioCustomItemOptionalDataViewModel $viewModel;

    public OptionalDataUpdater(AddNormeVioCustomItemOptionalDataViewModel addNormeVioCustomItemOptionalDataViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$viewModel = addNormeVioCustomItemOptionalDataViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object event, kotlin.coroutines.Continuation continuation) {
        OptionalDataUpdater optionalDataUpdater = new OptionalDataUpdater(this.$viewModel, continuation);
        optionalDataUpdater.L$0 = event;
        return optionalDataUpdater;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object event, Object continuation) {
        // Casts the first argument to EntryPointEvent, so any other type fails with
        // ClassCastException before the body runs.
        return ((OptionalDataUpdater) create((EntryPointEvent) event, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CustomItemOptionalDataState newState;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the event is read or any state is written.
        kotlin.ResultKt.throwOnFailure(result);
        EntryPointEvent entryPointEvent = (EntryPointEvent) this.L$0;
        dc.B_2 mutableStateFlow = this.$viewModel._data;
        AddNormeVioCustomItemOptionalDataViewModel addNormeVioCustomItemOptionalDataViewModel = this.$viewModel;
        if (entryPointEvent instanceof EntryPointEvent.EntryPointEventLoaded) {
            // A loaded event writes back the current value unchanged.
            newState = (CustomItemOptionalDataState) addNormeVioCustomItemOptionalDataViewModel.getData().getValue();
        } else if (entryPointEvent instanceof EntryPointEvent.EntryPointEventTitleChanged) {
            // Each change branch calls copy$default with the event's one value in its own slot,
            // null in the other seven slots, and a mask constant that differs per branch; here the
            // title goes in the first slot.
            newState = CustomItemOptionalDataState.copy$default((CustomItemOptionalDataState) addNormeVioCustomItemOptionalDataViewModel.getData().getValue(), ((EntryPointEvent.EntryPointEventTitleChanged) entryPointEvent).title, null, null, null, null, null, null, null, 509);
        } else if (entryPointEvent instanceof EntryPointEvent.EntryPointEventDescriptionChanged) {
            newState = CustomItemOptionalDataState.copy$default((CustomItemOptionalDataState) addNormeVioCustomItemOptionalDataViewModel.getData().getValue(), null, ((EntryPointEvent.EntryPointEventDescriptionChanged) entryPointEvent).description, null, null, null, null, null, null, 507);
        } else if (entryPointEvent instanceof EntryPointEvent.EntryPointEventError) {
            CustomItemOptionalDataState customItemOptionalDataState = (CustomItemOptionalDataState) addNormeVioCustomItemOptionalDataViewModel.getData().getValue();
            NormeVioEditItemDataResponse normeVioEditItemDataResponse = ((EntryPointEvent.EntryPointEventError) entryPointEvent).item;
            NormeVioEditItemDataResponse.CaseDto caseDto = normeVioEditItemDataResponse.getCaseDetails();
            // An error event rebuilds the case info from the response's case details. It takes
            // bezel material, both diameters, dial numbers, glass, thickness and waterproof from
            // the case, takes the item id from the response itself, and puts the result in the
            // third slot.
            newState = CustomItemOptionalDataState.copy$default(customItemOptionalDataState, null, null, new NormeVioUpdateCaseInfoRequest(caseDto.bezelMaterial, caseDto.caseDiameterX, caseDto.caseDiameterY, caseDto.dialNumbers, caseDto.glass, caseDto.thickness, normeVioEditItemDataResponse.getNormeVioItemId(), caseDto.waterproof), null, null, null, null, null, 503);
        } else if (entryPointEvent instanceof EntryPointEvent.EntryPointEventImageChanged) {
            newState = CustomItemOptionalDataState.copy$default((CustomItemOptionalDataState) addNormeVioCustomItemOptionalDataViewModel.getData().getValue(), null, null, null, ((EntryPointEvent.EntryPointEventImageChanged) entryPointEvent).image, null, null, null, null, 495);
        } else if (entryPointEvent instanceof EntryPointEvent.EntryPointEventVideoChanged) {
            newState = CustomItemOptionalDataState.copy$default((CustomItemOptionalDataState) addNormeVioCustomItemOptionalDataViewModel.getData().getValue(), null, null, null, null, ((EntryPointEvent.EntryPointEventVideoChanged) entryPointEvent).video, null, null, null, 479);
        } else if (entryPointEvent instanceof EntryPointEvent.EntryPointEventLinkChanged) {
            newState = CustomItemOptionalDataState.copy$default((CustomItemOptionalDataState) addNormeVioCustomItemOptionalDataViewModel.getData().getValue(), null, null, null, null, null, ((EntryPointEvent.EntryPointEventLinkChanged) entryPointEvent).link, null, null, 447);
        } else if (entryPointEvent instanceof EntryPointEvent.EntryPointEventCaptionChanged) {
            newState = CustomItemOptionalDataState.copy$default((CustomItemOptionalDataState) addNormeVioCustomItemOptionalDataViewModel.getData().getValue(), null, null, null, null, null, null, ((EntryPointEvent.EntryPointEventCaptionChanged) entryPointEvent).caption, null, 383);
        } else {
            // Any event not matched above, null included, throws NoWhenBranchMatchedException, so
            // no state is written.
            if (!(entryPointEvent instanceof EntryPointEvent.EntryPointEventTagsChanged)) {
                throw new NoWhenBranchMatchedException();
            }
            newState = CustomItemOptionalDataState.copy$default((CustomItemOptionalDataState) addNormeVioCustomItemOptionalDataViewModel.getData().getValue(), null, null, null, null, null, null, null, ((EntryPointEvent.EntryPointEventTagsChanged) entryPointEvent).tags, 255);
        }
        // The single write for every handled event; it happens only after a branch has produced a
        // state.
        mutableStateFlow.setValue(newState);
        return Unit.INSTANCE;
    }
}

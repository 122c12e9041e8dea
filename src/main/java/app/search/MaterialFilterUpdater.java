/*
 * Coroutine step that turns one request state for the case material filter into a UI result and
 * stores it in the view model's caseMaterialFilterFlow. Loading maps to LoadingState.INSTANCE, an
 * error to an ErrorResult built with the current translations, and success to a DataResult. On
 * success its PickerItemModel holds the selected materials and one untitled group. Unlike the dial
 * color and diameter steps, the response here is a flat list of items rather than sections, so
 * nothing is flattened.
 */
package app.search;

import app.di.LocalizationRepository;

import app.model.shared.ProductFilterItemDto;

import app.picker.C24PickerGroupModel;
import app.picker.PickerItemModel;

import app.results.DataResult;
import app.results.ErrorResult;
import app.results.LoadingState;

import com.branerix.mobile.model.api.response.MaterialResponse;

import com.branerix.mobile.model.state.RequestResult;
import com.branerix.mobile.model.state.RequestState;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MaterialFilterUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create and read once, as a RequestState, in invokeSuspend.
     */
    public Object state;
    public final CustomWatchViewModel viewModel;

    public MaterialFilterUpdater(CustomWatchViewModel customWatchViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = customWatchViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        MaterialFilterUpdater materialFilterUpdater = (MaterialFilterUpdater) create((RequestState) value, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the body of the freshly created instance, not this one, so this instance's state is
        // left untouched; the body's return value is ignored.
        materialFilterUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        MaterialFilterUpdater materialFilterUpdater = new MaterialFilterUpdater(this.viewModel, continuation);
        materialFilterUpdater.state = value;
        return materialFilterUpdater;
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when previousResult holds a failure, before any state is read.
        kotlin.ResultKt.throwOnFailure(previousResult);
        RequestState requestState = (RequestState) this.state;
        MutableStateFlow mutableStateFlow2 = this.viewModel.caseMaterialFilterFlow;
        Object result;
        if (requestState instanceof RequestState.LoadingState) {
            result = LoadingState.INSTANCE;
        } else if (requestState instanceof RequestResult.ErrorResult) {
            result = new ErrorResult(((RequestResult.ErrorResult) requestState).toErrorData(((LocalizationRepository) this.viewModel.getLocalizationRepository()).getTranslations()));
        } else {
            if (!(requestState instanceof RequestResult.SuccessResult))
                throw new NoWhenBranchMatchedException();
            RequestResult.SuccessResult successResult = (RequestResult.SuccessResult) requestState;
            Iterable caseMaterialFilter = (Iterable) ((MaterialResponse) successResult.getData()).caseMaterialFilter;
            ArrayList arrayList = new ArrayList();
            Iterator iterator = caseMaterialFilter.iterator();

            while (iterator.hasNext()) {
                Object next = iterator.next();

                // An item counts as selected only when its value is contained in
                // caseMaterialFilters. Selected items keep their response order, and an empty
                // response gives an empty selection.
                if (this.viewModel.caseMaterialFilters.contains(((ProductFilterItemDto.CaseMaterial) next).value)) {
                    arrayList.add(next);
                }
            }

            // The whole caseMaterialFilter list, selected or not, becomes one group with a null
            // title. For items steel and gold with caseMaterialFilters holding gold, the selection
            // is [gold] and the single group lists both.
            C24PickerGroupModel pickerGroupModel = new C24PickerGroupModel(null, ((MaterialResponse) successResult.getData()).caseMaterialFilter);
            List groups = zb.w_2.c(pickerGroupModel);
            PickerItemModel pickerItemModel = new PickerItemModel(arrayList, groups);
            result = new DataResult(pickerItemModel);
        }
        mutableStateFlow2.getClass();
        // setValue replaces the flow's current value outright, so the state handled last is the
        // one the flow holds.
        mutableStateFlow2.setValue(result);
        return Unit.INSTANCE;
    }
}

package app.search;

import app.analytics.LocalizationRepository;

import app.model.shared.ProductFilterItemDto;

import app.picker.PickerGroupModel;
import app.picker.PickerItemModel;

import app.results.DataResult;
import app.results.ErrorResult;
import app.results.LoadingState;

import com.branerix.mobile.model.api.response.MaterialResponse;

import com.branerix.mobile.model.state.RequestResult;
import com.branerix.mobile.model.state.RequestState;

import dc.W_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Each emitted RequestState is handled by a fresh instance from create(), which carries that state
 * into invokeSuspend().
 */
public final class MaterialFilterUpdater extends Eb.i_2 implements Function2 {
    public Object state;
    public final CustomWatchViewModel viewModel;

    public MaterialFilterUpdater(CustomWatchViewModel customWatchViewModel, Cb.a_2 continuation) {
        super(2, continuation);
        this.viewModel = customWatchViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        MaterialFilterUpdater materialFilterUpdater = (MaterialFilterUpdater) create((RequestState) value, (Cb.a_2) continuation);
        Unit unit = Unit.INSTANCE;
        materialFilterUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Cb.a_2 create(Object value, Cb.a_2 continuation) {
        MaterialFilterUpdater materialFilterUpdater = new MaterialFilterUpdater(this.viewModel, continuation);
        materialFilterUpdater.state = value;
        return materialFilterUpdater;
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        Db.a_2 coroutineSingletons = Db.a_2.COROUTINE_SUSPENDED;
        yb.m_2.b(previousResult);
        RequestState requestState = (RequestState) this.state;
        W_2 mutableStateFlow2 = this.viewModel.dialColorFilterFlow;
        Object result;
        // Loading, error and success map to LoadingState, ErrorResult and DataResult. Any other
        // subtype throws NoWhenBranchMatchedException.
        if (requestState instanceof RequestState.LoadingState) {
            result = LoadingState.INSTANCE;
        } else if (requestState instanceof RequestResult.ErrorResult) {
            result = new ErrorResult(((RequestResult.ErrorResult) requestState).toErrorData(((LocalizationRepository) this.viewModel.localizationRepository).getTranslations()));
        } else {
            if (!(requestState instanceof RequestResult.SuccessResult))
                throw new NoWhenBranchMatchedException();
            RequestResult.SuccessResult successResult = (RequestResult.SuccessResult) requestState;
            Iterable caseMaterialFilter = (Iterable) ((MaterialResponse) successResult.data).caseMaterialFilter;
            ArrayList arrayList = new ArrayList();
            Iterator iterator = caseMaterialFilter.iterator();

            while (iterator.hasNext()) {
                Object next = iterator.next();

                // An item counts as selected only when its value is contained in
                // caseDiameterFilters. Selected items keep their response order, and an empty
                // response gives an empty selection.
                if (this.viewModel.caseDiameterFilters.contains(((ProductFilterItemDto.CaseMaterial) next).value)) {
                    arrayList.add(next);
                }
            }

            // Materials are not split into sections: the whole list forms a single group with a
            // null title.
            PickerGroupModel pickerGroupModel = new PickerGroupModel(null, ((MaterialResponse) successResult.data).caseMaterialFilter);
            List groups = zb.w_2.c(pickerGroupModel);
            PickerItemModel pickerItemModel = new PickerItemModel(arrayList, groups);
            result = new DataResult(pickerItemModel);
        }
        // This throws NullPointerException before writing if the flow field is null.
        mutableStateFlow2.getClass();
        mutableStateFlow2.m(null, result);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine step that converts one request state for the case diameter filter into a UI result and
 * writes it to the view model's caseDiameterFilterFlow. Loading gives LoadingState.INSTANCE, an
 * error gives an ErrorResult built with the current translations, and success gives a DataResult
 * holding a PickerItemModel. On success the diameter sections are read twice. Their item lists are
 * flattened to pick the diameters contained in caseDiameterFilters, and each section also becomes
 * a PickerGroupModel with its title and items.
 */
package app.search;

import app.analytics.LocalizationRepository;

import app.browser.di.AbstractPrimitiveDecoder;

import app.model.shared.ProductFilterItemDto;
import app.model.shared.ProductFilterSectionDto;

import app.picker.PickerGroupModel;
import app.picker.PickerItemModel;

import app.results.DataResult;
import app.results.ErrorResult;
import app.results.LoadingState;

import com.branerix.mobile.model.api.response.ProductSearchCaseDiameterFilterResponse;

import com.branerix.mobile.model.state.RequestResult;
import com.branerix.mobile.model.state.RequestState;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductSuggestionsUpdater extends Eb.i_2 implements Function2 {
    /**
     * Holds the RequestState assigned by create; invokeSuspend casts it without a null check.
     */
    public Object state;
    public final CustomWatchViewModel viewModel;

    public ProductSuggestionsUpdater(CustomWatchViewModel customWatchViewModel, Cb.a_2 continuation) {
        super(2, continuation);
        this.viewModel = customWatchViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        ProductSuggestionsUpdater productSuggestionsUpdater = (ProductSuggestionsUpdater) create((RequestState) value, (Cb.a_2) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the new instance's body at once; invoke returns Unit whatever invokeSuspend
        // produces.
        productSuggestionsUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Cb.a_2 create(Object value, Cb.a_2 continuation) {
        ProductSuggestionsUpdater productSuggestionsUpdater = new ProductSuggestionsUpdater(this.viewModel, continuation);
        productSuggestionsUpdater.state = value;
        return productSuggestionsUpdater;
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        Db.a_2 coroutineSingletons = Db.a_2.COROUTINE_SUSPENDED;
        yb.m_2.b(previousResult);
        RequestState requestState = (RequestState) this.state;
        MutableStateFlow mutableStateFlow2 = this.viewModel.caseDiameterFilterFlow;
        Object result;
        if (requestState instanceof RequestState.LoadingState) {
            result = LoadingState.INSTANCE;
        } else if (requestState instanceof RequestResult.ErrorResult) {
            result = new ErrorResult(((RequestResult.ErrorResult) requestState).toErrorData(((LocalizationRepository) this.viewModel.localizationRepository).getTranslations()));
        } else {
            if (!(requestState instanceof RequestResult.SuccessResult)) {
                // A null state fails every instanceof test above and ends here, so nothing is
                // written to the flow.
                throw new NoWhenBranchMatchedException();
            }
            RequestResult.SuccessResult successResult = (RequestResult.SuccessResult) requestState;
            Iterable iterable = (Iterable) ((ProductSearchCaseDiameterFilterResponse) successResult.data).diameterFilter;
            ArrayList items = new ArrayList(zb.y_2.q(iterable, 10));
            Iterator iterator = iterable.iterator();
            while (true) {
                if (!iterator.hasNext())
                    break;
                // One entry per section, each being that section's whole item list, which
                // flattenLists then combines.
                items.add(((ProductFilterSectionDto) iterator.next()).items);
            }
            Iterable selectedItems = (Iterable) AbstractPrimitiveDecoder.flattenLists(items);
            ArrayList arrayList2 = new ArrayList();
            Iterator iterator2 = selectedItems.iterator();
            while (true) {
                if (!iterator2.hasNext())
                    break;
                Object next = iterator2.next();
                double doubleValue = ((ProductFilterItemDto.CaseDiameter) next).value;

                // The value is boxed as a Double for contains, so an item of 38.0 matches a stored
                // 38.0. Selected items keep their flattened order, and an empty response selects
                // nothing.
                if (this.viewModel.caseDiameterFilters.contains(new Double(doubleValue))) {
                    arrayList2.add(next);
                }
            }

            Iterable iterable2 = (Iterable) ((ProductSearchCaseDiameterFilterResponse) successResult.data).diameterFilter;
            ArrayList groups = new ArrayList(zb.y_2.q(iterable2, 10));
            Iterator iterator4 = iterable2.iterator();
            while (true) {
                if (!iterator4.hasNext())
                    break;
                ProductFilterSectionDto productFilterSectionDto = (ProductFilterSectionDto) iterator4.next();
                // Groups follow section order and list every item, selected or not.
                groups.add(new PickerGroupModel(productFilterSectionDto.title, productFilterSectionDto.items));
            }

            PickerItemModel pickerItemModel = new PickerItemModel(arrayList2, groups);
            result = new DataResult(pickerItemModel);
        }
        mutableStateFlow2.getClass();
        mutableStateFlow2.m(null, result);
        return Unit.INSTANCE;
    }
}

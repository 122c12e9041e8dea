/*
 * Coroutine step that maps one request state for the dial color filter to a UI result and stores
 * it in the view model's dialColorFilterFlow. A loading state becomes LoadingState.INSTANCE, an
 * error becomes an ErrorResult built with the current translations, and a success becomes a
 * DataResult holding a PickerItemModel. On success the response sections are read twice: once
 * flattened to find the dial colors whose value is in dialColorFilters, and once to build one
 * PickerGroupModel per section. invoke builds a fresh instance bound to the given state and runs
 * its body at once.
 */
package app.search;

import app.analytics.LocalizationRepository;

import app.model.shared.ProductFilterItemDto;
import app.model.shared.ProductFilterSectionDto;

import app.picker.PickerGroupModel;
import app.picker.PickerItemModel;

import app.results.DataResult;
import app.results.ErrorResult;
import app.results.LoadingState;

import app.browser.di.AbstractPrimitiveDecoder;

import com.branerix.mobile.model.api.response.ProductSearchDialColorFilterResponse;

import com.branerix.mobile.model.state.RequestResult;
import com.branerix.mobile.model.state.RequestState;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialColorFilterUpdater extends Eb.i_2 implements Function2 {
    /**
     * Request state for this run; create sets it, and invokeSuspend reads it as a RequestState.
     */
    public Object state;
    public final CustomWatchViewModel viewModel;

    public DialColorFilterUpdater(CustomWatchViewModel customWatchViewModel, Cb.a_2 continuation) {
        super(2, continuation);
        this.viewModel = customWatchViewModel;
    }

    @Override
    public final Cb.a_2 create(Object value, Cb.a_2 continuation) {
        // A new instance per call keeps each state separate, so the instance that receives
        // create's value is the one whose body later runs.
        DialColorFilterUpdater dialColorFilterUpdater = new DialColorFilterUpdater(this.viewModel, continuation);
        dialColorFilterUpdater.state = value;
        return dialColorFilterUpdater;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        DialColorFilterUpdater dialColorFilterUpdater = (DialColorFilterUpdater) create((RequestState) value, (Cb.a_2) continuation);
        Unit unit = Unit.INSTANCE;
        // The body runs once here and its return value is dropped; invoke itself always returns
        // Unit.
        dialColorFilterUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        Db.a_2 coroutineSingletons = Db.a_2.COROUTINE_SUSPENDED;
        yb.m_2.b(previousResult);
        RequestState requestState = (RequestState) this.state;
        MutableStateFlow mutableStateFlow2 = this.viewModel.dialColorFilterFlow;
        Object result;
        if (requestState instanceof RequestState.LoadingState) {
            result = LoadingState.INSTANCE;
        } else if (requestState instanceof RequestResult.ErrorResult) {
            result = new ErrorResult(((RequestResult.ErrorResult) requestState).toErrorData(((LocalizationRepository) this.viewModel.localizationRepository).getTranslations()));
        } else {
            if (!(requestState instanceof RequestResult.SuccessResult)) {
                // A null state fails every instanceof test and also lands here, so the run ends
                // with this exception and nothing is written to the flow.
                throw new NoWhenBranchMatchedException();
            }
            RequestResult.SuccessResult successResult = (RequestResult.SuccessResult) requestState;

            // Flatten filter items from sections
            Iterable<ProductFilterSectionDto> dialColorFilterSections = (Iterable<ProductFilterSectionDto>) ((ProductSearchDialColorFilterResponse) successResult.data).dialColorFilter;
            ArrayList dialColorLists = new ArrayList(zb.y_2.q(dialColorFilterSections, 10));
            Iterator<ProductFilterSectionDto> sectionIterator = dialColorFilterSections.iterator();
            while (sectionIterator.hasNext()) {
                ProductFilterSectionDto section = (ProductFilterSectionDto) sectionIterator.next();
                // Each section's items list is added as a single element, so dialColorLists holds
                // one list per section until flattenLists combines them below.
                dialColorLists.add(section.items);
            }
            Iterable<ProductFilterItemDto.DialColor> allDialColors = (Iterable) AbstractPrimitiveDecoder.flattenLists(dialColorLists);

            // Filter against selected dialColorFilters
            Iterable<ProductFilterItemDto.DialColor> filteredDialColors = allDialColors;
            ArrayList<ProductFilterItemDto.DialColor> selectedItems = new ArrayList<>();
            Iterator<ProductFilterItemDto.DialColor> filterIterator = filteredDialColors.iterator();
            while (filterIterator.hasNext()) {
                ProductFilterItemDto.DialColor dialColor = (ProductFilterItemDto.DialColor) filterIterator.next();
                // A dial color is selected only when its value is contained in
                // dialColorFilters. The selection keeps the flattened order, and an empty
                // response gives an empty selection.
                if (this.viewModel.dialColorFilters.contains(dialColor.value)) {
                    selectedItems.add(dialColor);
                }
            }

            // Build picker groups from dial color filter sections
            Iterable<ProductFilterSectionDto> filterListForGroups = (Iterable<ProductFilterSectionDto>) ((ProductSearchDialColorFilterResponse) successResult.data).dialColorFilter;
            ArrayList<PickerGroupModel> groups = new ArrayList<>(zb.y_2.q(filterListForGroups, 10));
            Iterator<ProductFilterSectionDto> groupIterator = filterListForGroups.iterator();
            while (groupIterator.hasNext()) {
                ProductFilterSectionDto section = (ProductFilterSectionDto) groupIterator.next();
                // Groups keep section order and reuse each section's title and item list. Selected
                // items are not removed from the groups, so a selected color appears both in the
                // selection and in its group.
                PickerGroupModel group = new PickerGroupModel(section.title, section.items);
                groups.add(group);
            }
            List<PickerGroupModel> groupList = groups;

            // Create PickerItemModel
            PickerItemModel pickerModel = new PickerItemModel(selectedItems, groupList);
            result = new DataResult(pickerModel);
        }
        // This throws NullPointerException before writing if the flow field is null. The result
        // goes to dialColorFilterFlow.
        mutableStateFlow2.getClass();
        mutableStateFlow2.m(null, result);
        return Unit.INSTANCE;
    }
}

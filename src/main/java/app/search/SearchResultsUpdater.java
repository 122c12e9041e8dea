/*
 * Coroutine step that turns one product search request state into the screen state stored in the
 * view model's screenStateFlow. Loading maps to IdleState.INSTANCE, an error to an ErrorState
 * built with the current translations, and success to a ResultsModel. The success model carries
 * several values: the counts of selected case material, dial color and case diameter filters, the
 * suggestions with duplicate product ids removed, and the total count the response reports.
 */
package app.search;

import app.di.LocalizationRepository;

import app.model.shared.ProductDetailsDto;

import com.branerix.mobile.model.api.response.ProductSearchResponse;

import com.branerix.mobile.model.state.RequestResult;
import com.branerix.mobile.model.state.RequestState;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchResultsUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final CustomWatchViewModel viewModel;

    public SearchResultsUpdater(CustomWatchViewModel customWatchViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = customWatchViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        SearchResultsUpdater searchResultsUpdater = (SearchResultsUpdater) create((RequestState) value, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the new instance's body directly; invoke always returns Unit.
        searchResultsUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        SearchResultsUpdater searchResultsUpdater = new SearchResultsUpdater(this.viewModel, continuation);
        searchResultsUpdater.state = value;
        return searchResultsUpdater;
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(previousResult);
        RequestState requestState = (RequestState) this.state;
        MutableStateFlow mutableStateFlow2 = this.viewModel.screenStateFlow;
        Object result;
        if (requestState instanceof RequestState.LoadingState) {
            // Loading is shown as the idle state here, not as a separate loading model.
            result = IdleState.INSTANCE;
        } else if (requestState instanceof RequestResult.ErrorResult) {
            result = new ErrorState(((RequestResult.ErrorResult) requestState).toErrorData(((LocalizationRepository) this.viewModel.getLocalizationRepository()).getTranslations()));
        } else {
            if (!(requestState instanceof RequestResult.SuccessResult))
                throw new NoWhenBranchMatchedException();
            // Filter counts are read when this state is handled, so later filter changes show only
            // with the next state.
            int size = this.viewModel.caseMaterialFilters.size();
            int size2 = this.viewModel.dialColorFilters.size();
            int size3 = this.viewModel.caseDiameterFilters.size();
            Iterable iterable = (Iterable) ((ProductSearchResponse) ((RequestResult.SuccessResult) requestState).getData()).getProductSuggestions();
            HashSet hashSet = new HashSet();
            ArrayList arrayList = new ArrayList();
            Iterator iterator2 = iterable.iterator();
            while (iterator2.hasNext()) {
                Object next = iterator2.next();
                long productId = ((ProductDetailsDto) next).getProductId();

                // HashSet.add returns false for an id already seen, so only the first product with
                // each id is kept. For example, ids 5, 7, 5 give two products, 5 then 7, in
                // response order.
                if (hashSet.add(new Long(productId))) {
                    arrayList.add(next);
                }
            }
            // The total is taken from the response as is, so it can differ from the size of the
            // deduplicated list.
            int size4 = ((ProductSearchResponse) ((RequestResult.SuccessResult) requestState).getData()).getTotalSuggestionsCount();
            result = new ResultsModel(size, size2, size3, arrayList, size4);
        }
        mutableStateFlow2.getClass();
        mutableStateFlow2.m(null, result);
        return Unit.INSTANCE;
    }
}

/*
 * Runs as a coroutine body that re-runs the current search with an image size picked from how many
 * pages are loaded. invoke makes a fresh instance through create, bound to the same view model,
 * and runs invokeSuspend once. invokeSuspend reads the view model's UI state and acts only when it
 * is a SearchContent in Results status. It then picks Small, Medium or Large, folds that size into
 * the search parameters through updateWith and a DispatchLambda, and calls performSearch with
 * true. Nothing suspends, so it returns Unit directly.
 */
package app.search5;

import app.checkout.address.DispatchLambda;

import app.marker.SearchContent;
import app.marker.SearchResultInfo;
import app.marker.SearchStatus;

import app.model.shared.ImageSize;

import app.search2.SearchViewModel;

import com.branerix.mobile.model.util.SearchParamsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.PersistentMap;

public final class AdjustSearchSizeLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The view model whose state is read and whose search is re-run; create passes it on to each
     * new instance.
     */
    public final SearchViewModel $viewModel;

    public AdjustSearchSizeLambda(SearchViewModel searchViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$viewModel = searchViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new AdjustSearchSizeLambda(this.$viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((AdjustSearchSizeLambda) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PersistentMap updatedParameters;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any state is read.
        kotlin.ResultKt.throwOnFailure(result);
        SearchViewModel viewModel = this.$viewModel;
        Object uiState = viewModel.getUiState().getValue();
        SearchContent searchContent = uiState instanceof SearchContent ? (SearchContent) uiState : null;
        if (searchContent != null && searchContent.getStatus() == SearchStatus.Results) {
            SearchResultInfo searchResultInfo = searchContent.getResultInfo();
            // Null result info counts as zero pages, which gives 0 and the Small branch.
            int pagesLoaded = searchResultInfo != null ? searchResultInfo.getPagesLoaded() : 0;
            ImageSize imageSize = ImageSize.Small;
            int loadedCount = pagesLoaded * 30;
            // Worked values: 1 page gives 30 and Small, 2 pages give 60 and Medium, and 3 or more
            // give 90 or higher and Large. A negative product matches no branch, so no search
            // runs.
            if (loadedCount >= 0 && loadedCount <= 30) {
                updatedParameters = SearchParamsKt.updateWith(viewModel.searchParameters(), new DispatchLambda(imageSize, 7));
                viewModel.performSearch(updatedParameters, true);
            } else {
                imageSize = ImageSize.Medium;
                if (loadedCount <= 60 && 31 <= loadedCount) {
                    updatedParameters = SearchParamsKt.updateWith(viewModel.searchParameters(), new DispatchLambda(imageSize, 7));
                    viewModel.performSearch(updatedParameters, true);
                } else if (loadedCount > 0) {
                    PersistentMap currentParameters = viewModel.searchParameters();
                    imageSize = ImageSize.Large;
                    updatedParameters = SearchParamsKt.updateWith(currentParameters, new DispatchLambda(imageSize, 7));
                    viewModel.performSearch(updatedParameters, true);
                }
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Builds a collector that turns each request state from the discover categories flow into the
 * categories UI state, written straight to _uiState.
 */
package app.tracking

import app.analytics.LocalizationRepositoryImpl
import app.di.translations
import com.branerix.mobile.feature.explore.categories.CategoriesTabViewModel
import com.branerix.mobile.model.api.response.DiscoverCategoriesResponse
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState

/**
 * Maps each discover request state into the categories UI state.
 */
fun UiStateMapper(
        viewModel: CategoriesTabViewModel
): suspend (RequestState<DiscoverCategoriesResponse>) -> Unit = { state ->
    viewModel._uiState.value = when (state) {
        // Loading maps to RootScope; for errors, the localization repository must be a
        // LocalizationRepositoryImpl, or the cast throws.
        RequestState.LoadingState -> RootScope
        is RequestResult.ErrorResult -> Error(
            errorData = state.toErrorData(
                (viewModel.localizationRepository as LocalizationRepositoryImpl).translations
            )
        )

        is RequestResult.SuccessResult -> {
            val data = state.data
            // Modules go through the view model's filter, lastViewed entries are unwrapped to
            // their watches, and the other fields are copied unchanged.
            Success(
                modules = with(viewModel) { data.modules.filter() },
                topModels = data.topModels,
                topBrands = data.topBrands,
                todos = data.todos,
                lastViewedWatches = data.lastViewed.map { it.watch },
                teaser = data.teaser,
                visitorCategories = data.visitorCategories
            )
        }
    }
}

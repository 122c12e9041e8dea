package app.manufacturers.state

import app.di.translations
import com.branerix.mobile.feature.explore.categories.modules.manufacturersmodels.ManufacturersModelsViewModel
import com.branerix.mobile.model.api.response.ModelsResponse
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState

/**
 * Turns each request state into a manufacturers UI state and publishes it on the view model's
 * `_uiState`.
 */
class LoadStateMapper(private val model: ManufacturersModelsViewModel) {

	fun map(state: RequestState<ModelsResponse>) {
		val uiState = model._uiState
		val newState = when (state) {
			RequestState.LoadingState -> {
				// Ten placeholder rows while loading
				Loading(
					items = ArrayList<ListItem>(10).apply {
						// All ten rows are the same `PreviewDefaults.SECONDARY` instance.
						repeat(10) { add(PreviewDefaults.SECONDARY) }
					}
				)
			}

			is RequestResult.ErrorResult -> {
				// `with(model)` brings `toErrorData` and `localizationRepository` into scope.
				with(model) {
					FailureNoContent(
						errorData = state.toErrorData(localizationRepository.translations)
					)
				}
			}

			is RequestResult.SuccessResult -> {
				val items = state.data.models.map {
					ItemEntry(data = it)
				}
				// `PreviewDefaults.INSTANCE` always leads the list, so the result has
				// models.size + 1 entries, or just that one entry when there are no models.
				val sourceList = listOf<ListItem>(PreviewDefaults.INSTANCE)

				App(
					items = sourceList + items
				)
			}
		}
		// The state is built completely before this single write, so observers never see a partial
		// list.
		uiState.value = newState
	}
}

package app.collection.update

import app.di.LocalizationRepository
import app.di.translations
import com.branerix.mobile.model.api.response.NormeVioEditItemDataResponse
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState

/** The state of the edit screen of one collection item. */
typealias EditNormeVioItemState = ContentState

/**
 * The edit screen's state for one state of the item request: nothing while it loads, the item's
 * sections once it has loaded, and the error in the current language when it failed.
 */
fun RequestState<NormeVioEditItemDataResponse>.toEditState(
    localizationRepository: LocalizationRepository,
): EditNormeVioItemState = when (this) {
    RequestState.LoadingState -> EmptyEditState
    is RequestResult.SuccessResult -> Content(data)
    is RequestResult.ErrorResult -> ErrorContent(toErrorData(localizationRepository.translations))
}

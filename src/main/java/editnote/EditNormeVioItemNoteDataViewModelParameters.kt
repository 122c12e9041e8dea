/*
 * Carries the initial note update request used to build the edit view model.
 */
package editnote

import api.request.NormeVioUpdateNoteRequest

data class EditNormeVioItemNoteDataViewModelParameters(
    val initialRequestModel: NormeVioUpdateNoteRequest,
)

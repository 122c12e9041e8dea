/*
 * Form view model whose state mapping saves a gender update request through the edit repository.
 */
package app.normevio.gender

import app.di.NormeVioEditRepository
import app.di.saveGender
import com.branerix.mobile.model.api.request.NormeVioUpdateGenderRequest
import listing.form.FormViewModel

/**
 * View model that saves the gender of a watch collection item.
 */
class EditNormeVioItemGenderDataViewModel(
    initialRequestModel: NormeVioUpdateGenderRequest,
    private val normeVioEditRepository: NormeVioEditRepository,
) : FormViewModel(initialRequestModel) {
    /**
     * The request model must be a NormeVioUpdateGenderRequest, or the cast throws; the save result
     * becomes form states for that request.
     */
    override suspend fun mapState(requestModel: Any?) =
        normeVioEditRepository.saveGender(requestModel as NormeVioUpdateGenderRequest).asFormStates(requestModel)
}

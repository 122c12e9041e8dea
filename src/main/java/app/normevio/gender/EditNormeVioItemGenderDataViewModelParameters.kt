package app.normevio.gender

import com.branerix.mobile.model.api.request.NormeVioUpdateGenderRequest

/**
 * Parameter for [EditNormeVioItemGenderDataViewModel].
 *
 * @see EditNormeVioItemGenderDataViewModel
 *
 * @param initialRequestModel initial gender request
 */
data class EditNormeVioItemGenderDataViewModelParameters(
    val initialRequestModel: NormeVioUpdateGenderRequest,
)

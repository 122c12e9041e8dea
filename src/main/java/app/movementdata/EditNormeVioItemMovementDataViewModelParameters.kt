/*
 * Wraps a caliber info request as initialRequestModel, the same type that
 * EditMovementDataViewModel starts from.
 */
package app.movementdata

import api.request.NormeVioUpdateCaliberInfoRequest

data class EditNormeVioItemMovementDataViewModelParameters(val initialRequestModel: NormeVioUpdateCaliberInfoRequest)

/*
 * Holds the starting misc-info update request as a single-value parameter object.
 */
package app.otherdata

import com.branerix.mobile.model.api.request.NormeVioUpdateMiscInfoRequest

data class EditNormeVioItemOtherDataViewModelParameters(val initialRequestModel: NormeVioUpdateMiscInfoRequest)

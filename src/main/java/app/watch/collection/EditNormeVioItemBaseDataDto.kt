/*
 * Data holder that bundles an update request with the item's image list and optional watch
 * descriptors, each descriptor being a nullable String.
 */
package app.watch.collection

import com.branerix.mobile.model.api.request.NormeVioUpdateObdaLiaRequest
import com.branerix.mobile.model.api.response.NormeVioEditItemDataResponse

data class EditNormeVioItemBaseDataDto(
    val request: NormeVioUpdateObdaLiaRequest,
    val imageData: List<NormeVioEditItemDataResponse.ImageDto>,
    val watchManufacturer: String?,
    val watchName: String?,
    val refId: String?,
    val caseDiameter: String?,
    val caseMaterial: String?,
    val dialColor: String?,
)

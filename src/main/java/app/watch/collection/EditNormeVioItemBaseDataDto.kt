package app.watch.collection

import app.ui.components.FormState
import com.branerix.mobile.model.api.request.NormeVioUpdateObdaLiaRequest

/**
 * Only request and imageData are required; every display field may be null.
 */
data class EditNormeVioItemBaseDataDto(
    val request: NormeVioUpdateObdaLiaRequest,
    val imageData: List<FormState>,
    val watchManufacturer: String?,
    val watchName: String?,
    val refId: String?,
    val caseDiameter: String?,
    val caseMaterial: String?,
    val dialColor: String?,
)

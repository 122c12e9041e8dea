package app.labels2

import com.branerix.mobile.model.api.request.NormeVioUpdateFunctionsRequest

/**
 * Holds the request the function data view model builds its initial form from.
 */
data class EditNormeVioItemFunctionParameters(val requestModel: NormeVioUpdateFunctionsRequest)

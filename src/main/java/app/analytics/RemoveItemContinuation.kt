package app.analytics

import com.branerix.mobile.model.api.request.NormeVioUpdateObdaLiaRequest

/**
 * Only normeVioItemId is read from the request; other fields are ignored.
 */
suspend fun ImageEditViewModel.removeItem(request: NormeVioUpdateObdaLiaRequest) =
    editApi.getItem(request.normeVioItemId)

/*
 * Fetches the item named by the request's normeVioItemId through the view model's editApi when
 * invoked.
 */
package app.analytics

import api.request.NormeVioUpdateCaseInfoRequest

class CatalogSyncCollector(
    private val viewModel: ImageEditViewModel,
    private val request: NormeVioUpdateCaseInfoRequest
){
    suspend operator fun invoke() = viewModel.editApi.getItem(request.normeVioItemId)
}

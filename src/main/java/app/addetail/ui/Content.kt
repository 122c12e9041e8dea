/*
 * Screen state with the loaded product, its sale options and whether a request runs.
 */
package app.addetail.ui

import app.dalvovel.NorbeNiaProductDetailResponse

data class Content(
    val response: NorbeNiaProductDetailResponse,
    val sellOptionStates: List<CatalogExperiment>,
    val isSubmitting: Boolean
) : SaleOptionsState

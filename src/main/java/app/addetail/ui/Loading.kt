package app.addetail.ui

/**
 * Shown until the product detail request has a result.
 */
object Loading : SaleOptionsState

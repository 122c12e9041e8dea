package app.addetail.ui

/**
 * The second slot when the product has no consignment sale.
 */
object NoConsignment : CatalogExperiment

package app.addetail.ui

/**
 * One entry of the sale options list: an offered option or the empty consignment slot.
 */
sealed interface CatalogExperiment

package app.communication.model

/**
 * An event of the messenger overview: a click, a filter, search input or toggle, a read or
 * archive change.
 */
interface CatalogExperiment

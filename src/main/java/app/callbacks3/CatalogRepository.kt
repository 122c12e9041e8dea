package app.callbacks3

/**
 * The cache of the catalog's manufacturers.
 */
interface CatalogRepository

package app.callbacks3

/**
 * The manufacturers offered when the collection's watch data is edited.
 */
typealias SellerRepository = CatalogRepository

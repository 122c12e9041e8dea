package app.data

/**
 * The name under which a cache keeps its value.
 */
enum class CacheKey {
    CallingCodes,
    CatalogManufacturers,
    NormeVioFieldOptions,
}

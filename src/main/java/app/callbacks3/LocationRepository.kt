package app.callbacks3

/**
 * The cached field options of the collection's watch data.
 */
interface LocationRepository

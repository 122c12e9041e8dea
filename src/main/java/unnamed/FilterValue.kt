package unnamed

/**
 * The values of one market monitor filter.
 */
interface FilterValue

package app.tracking

/**
 * The url may be null, so whoever handles this destination must cope with null.
 */
data class Checkout(val url: String?) : NavDestination

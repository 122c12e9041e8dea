package unnamed

/**
 * Compose's Stable, under the name the feature models use.
 */
typealias StableMarker = androidx.compose.runtime.Stable

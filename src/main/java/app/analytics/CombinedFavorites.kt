/*
 * Pairs the remote favorite set with a list of favorite toggles that are still pending.
 */
package app.analytics

public data class CombinedFavorites(
    public val remoteFavorites: Set<*>,
    public val pendingFavoriteToggles: List<*>
)

/*
 * Receives each CombinedFavorites value and sets the screen controller's selectedState to
 * ScreenController.mergeChanges of its pending toggles and remote favorite ids, replacing the
 * previous value.
 */
package app.analytics

import kotlin.coroutines.Continuation

class SelectionCollector(
    val screenController: ScreenController,
    continuation: Continuation<*>?,
) : suspend (CombinedFavorites) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(favorites: CombinedFavorites) {
        screenController.selectedState.value = ScreenController.mergeChanges(
            favorites.pendingFavoriteToggles as List<WatchAction>,
            favorites.remoteFavorites as Set<Long>,
        )
    }
}

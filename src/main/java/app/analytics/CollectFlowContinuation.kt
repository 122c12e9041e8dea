/*
 * Merges saved ids with pending changes; collectLatest drops the handling of an older combination
 * once a newer one arrives.
 */
package app.analytics

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

suspend fun ScreenController.collectFlow() {
    combine(savedIdsState, pendingChangesState) { ids, changes -> ResultMapperCoroutine(0, ids, changes)() as CombinedFavorites }
        .collectLatest(SelectionCollector(this, null))
}

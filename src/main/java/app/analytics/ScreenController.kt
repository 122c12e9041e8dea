/*
 * Keeps the notepad of saved watches together with a queue of pending add and remove actions.
 * notepadState holds the last load result, and favoritesState derives the watch set from it.
 * savedIdsState holds the ids known to be saved, and pendingChangesState lists the actions queued
 * by toggleEntry, which a QueueConsumer started in init collects. Whether a watch counts as saved
 * is always answered by replaying the queued actions on top of the saved ids.
 */
package app.analytics

import app.api.NotepadApi
import app.callbacks3.SessionDatasource
import app.di.NotepadRepository
import com.branerix.mobile.model.domain.ResponseTrackingClientDataModel
import com.branerix.mobile.model.state.RequestState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import com.branerix.mobile.model.api.shared.Notepad
import com.branerix.mobile.model.api.shared.Watch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class ScreenController(
    val notepadApi: NotepadApi,
    val sessionDatasource: SessionDatasource,
) : BaseRepository(), NotepadRepository {

    companion object {
        // Applies the pending add/remove actions on top of the saved ids
        fun mergeChanges(changes: List<WatchAction>, ids: Set<Long>): Set<Long> = buildSet {
            addAll(ids)

            for (action in changes) {
                when (action) {
                    is AddAction -> add(action.watchId)
                    is RemoveWatchAction -> remove(action.watchId)
                }
            }
        }
    }

    /**
     * Starts as LoadingState; favoritesState reads its success data as a Notepad.
     */
    override val notepadState: MutableStateFlow<RequestState<*>> = MutableStateFlow(RequestState.LoadingState)

    /** The watches of the notepad as last loaded; empty while loading or after a failure. */
    override val favoritesState: StateFlow<Set<Watch>> = notepadState
        .map { state -> (state.asSuccess()?.data as Notepad?)?.notepadEntries.orEmpty().map { it.watch }.toSet() }
        .stateIn(lifecycleScope.lifecycleScope, SharingStarted.Eagerly, emptySet())
    val selectedState: MutableStateFlow<Set<Long>> = MutableStateFlow(emptySet())
    val savedIdsState: MutableStateFlow<Set<Long>> = MutableStateFlow(emptySet())
    val pendingChangesState: MutableStateFlow<List<WatchAction>> = MutableStateFlow(listOf())

    /**
     * Construction launches three coroutines in the lifecycle scope: CollectFlowLambda,
     * lifecycleStarted and the pending-change collector.
     */
    init {
        lifecycleScope.lifecycleScope.launch(block = CollectFlowLambda(this))
        lifecycleScope.lifecycleScope.launch { lifecycleStarted() }
        lifecycleScope.lifecycleScope.launch { NotepadStateCollector(this@ScreenController).collect() }
    }

    /**
     * Example: saved ids {5} with pending [Remove 5] returns false for watch 5.
     */
    override fun isEntrySaved(watchId: Long): Boolean {
        val changes = mergeChanges(pendingChangesState.value, savedIdsState.value)
        return changes.contains(watchId)
    }

    override fun refreshNotes() {
        lifecycleScope.lifecycleScope.launch(block = CollectStateCoroutine(this))
    }

    override fun toggleEntry(
        watchId: Long,
        searchHash: String?,
        clickPos: Int?,
        additionalTrackingData: ResponseTrackingClientDataModel?,
    ) {
        // The choice reads the merged view. Toggling an unsaved watch twice therefore queues Add
        // and then Remove, which leaves it unsaved, and only the Add carries the search and
        // tracking data.
        val action = if (isEntrySaved(watchId)) {
            RemoveWatchAction(watchId)
        } else {
            AddAction(
                watchId = watchId,
                searchHash = searchHash,
                clickPos = clickPos,
                additionalTrackingData = additionalTrackingData,
            )
        }

        // Assigning a new, longer list makes the StateFlow see an unequal value and emit it;
        // mutating the list in place would not.
        pendingChangesState.value = pendingChangesState.value + action
    }
}

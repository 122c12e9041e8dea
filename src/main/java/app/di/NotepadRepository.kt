package app.di

import com.branerix.mobile.model.domain.ResponseTrackingClientDataModel
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.api.shared.Watch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The watches saved on the user's notepad, with the changes not yet sent to the backend.
 */
interface NotepadRepository {
    val notepadState: MutableStateFlow<RequestState<*>>

    val favoritesState: StateFlow<Set<Watch>>

    fun isEntrySaved(watchId: Long): Boolean

    fun refreshNotes()

    fun toggleEntry(
        watchId: Long,
        searchHash: String?,
        clickPos: Int?,
        additionalTrackingData: ResponseTrackingClientDataModel?,
    )
}

package app.di

import com.branerix.mobile.model.state.SessionState
import app.persistence.AppSettingsStore
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the app's root asks for at start, before anything else is published.
 */
interface AppStartRepository {
    /** Where the start of the session stands; the start flow sets Done when it ends. */
    val sessionState: MutableStateFlow<SessionState>

    /** The app's stored settings, which the start reads and marks. */
    val settings: AppSettingsStore
}

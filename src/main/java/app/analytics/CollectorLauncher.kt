package app.analytics

import app.persistence.UserSessionStore
import kotlinx.coroutines.CoroutineScope

// Collects the session events into the view model; the collection does not end on its own
class CollectorLauncher(val viewModel: NotificationSettingsSync) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Type 0 turns a failed event into a settings sync and any other event into a reset of the
        // stored sync state. This suspends for as long as the flow keeps emitting.
        viewModel.sessionDatasource.let { it as UserSessionStore }.userEvents.collect(EffectCollector(viewModel, 0))
    }
}

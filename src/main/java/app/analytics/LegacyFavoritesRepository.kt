/*
 * Supplies app start state: the session starts as Starting, and the settings store is resolved
 * lazily from Koin on first access.
 */
package app.analytics

import app.callbacks3.ApiService
import app.di.AppStartRepository
import app.persistence.AppSettingsStore
import com.branerix.mobile.model.state.SessionState
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.inject

class LegacyFavoritesRepository(
   private val legacyDatasource: ApiService,
) : BaseRepository(0), AppStartRepository {
   override val sessionState = MutableStateFlow<SessionState>(SessionState.Starting)

   override val settings: AppSettingsStore by inject()
}

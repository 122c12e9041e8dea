package app.analytics

import app.callbacks3.ApiService
import app.di.AppStartRepository
import com.branerix.mobile.model.state.SessionState
import kotlinx.coroutines.flow.MutableStateFlow

class LegacyFavoritesRepository(
   private val legacyDatasource: ApiService,
) : BaseRepository(0), AppStartRepository {
   /**
    * SessionStarting is the value seen before anything else is published.
    */
   override val sessionState = MutableStateFlow<SessionState>(SessionState.Starting)
}

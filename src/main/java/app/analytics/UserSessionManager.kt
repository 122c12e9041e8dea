/*
 * Holds the user's Badges in userState, and fetchUserState is the single path that reloads them
 * from UserAccountApi. That path is reached from the one-minute poll and from
 * refreshBadgesIfNeeded. The init block also hands badge events to RefreshLambda and token events
 * to MessageRefreshLambda. All of these subscriptions and launches run in the lifecycle owner's
 * scope that BaseRepository resolved, so they stop when that owner is destroyed.
 */
package app.analytics

import androidx.lifecycle.lifecycleScope
import app.actions.UiLambda
import app.api.UserAccountApi
import app.callbacks3.AppDependencies
import com.google.firebase.messaging.RemoteMessage
import app.callbacks3.ImageRepository
import app.callbacks3.SessionDatasource
import app.di.BadgeRepository
import app.model.shared.OptionalFieldCheck
import com.branerix.mobile.model.api.shared.Badges
import com.branerix.mobile.model.api.shared.Session
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class UserSessionManager(
   private val userApi: UserAccountApi,
   val sessionDatasource: SessionDatasource,
   badgeUpdateEventsDatasource: ImageRepository,
   fcmDatasource: AppDependencies,
) : BaseRepository(0), BadgeRepository {

   override val userState: MutableStateFlow<Badges> = MutableStateFlow(Badges())

   init {
      // Collection starts as soon as the manager is constructed and lasts as long as the owner's
      // scope.
      lifecycleScope.lifecycleScope.launch { LifecycleStateCollector(this@UserSessionManager).collect() }
      (badgeUpdateEventsDatasource as app.session.AnalyticsTracker).events
         .onEach(RefreshLambda(this, null) as suspend (Unit) -> Unit)
         .launchIn(lifecycleScope.lifecycleScope)
      (fcmDatasource as app.data.FcmTokenProvider).tokenEvents
         .onEach(MessageRefreshLambda(this, null) as suspend (RemoteMessage) -> Unit)
         .launchIn(lifecycleScope.lifecycleScope)
   }

   suspend fun pollEveryMinute() {
      fetchUserState()

      // Never ends by itself; only cancelling the calling coroutine stops it. Fetches happen at 0
      // ms, then at 60,000 ms, then at 120,000 ms, and so on.
      while (true) {
         delay(TimeUnit.MINUTES.toMillis(1))

         fetchUserState()
      }
   }

   suspend fun fetchUserState() {
      // Only a success reaches UiLambda; a failed result is not handled here.
      userApi.getBadges().onSuccess { UiLambda(this, 4)(it) }
   }

   override fun refreshBadgesIfNeeded() {
      // The cast needs the session datasource to be a UserSessionStore; the session read from it
      // may be null.
      val session = (sessionDatasource as app.persistence.UserSessionStore).userInfoState.value as Session?
      if (OptionalFieldCheck.hasExtra(session)) {
         lifecycleScope.lifecycleScope.launch {
            fetchUserState()
         }
      }
   }
}

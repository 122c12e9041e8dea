/*
 * Keeps the current session in memory, derives a logged-in or logged-out state from it, and stores
 * the session's hashed user info separately. setUserInfo updates both and can also emit a web
 * result. getHashedUserId checks the live session first, then the stored hash, then a fallback.
 */
package app.persistence

import androidx.lifecycle.coroutineScope
import app.callbacks3.SessionDatasource
import app.flow.asPrivacyClassLevel4
import app.prefs.PersistentStateFlowDelegate
import app.prefs.PreferenceProperty
import app.ui.base.WebResult
import com.branerix.mobile.model.api.shared.HashedUserInfo
import com.branerix.mobile.model.api.shared.Session
import com.branerix.mobile.model.api.shared.User
import com.branerix.mobile.model.domain.LoginState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.reflect.typeOf

class UserSessionStore :
  PersistentSettingsBase(),
  SessionDatasource {
  override val userInfoState = MutableStateFlow<Session?>(null)

  /**
   * A null session maps to LoggedOut, which is also the starting state.
   */
  override val userInfoFlow =
    userInfoState
      .map { if (it != null) LoginState.LoggedIn else LoginState.LoggedOut }
      .asPrivacyClassLevel4(lifecycleScope, LoginState.LoggedOut)

  val userEvents = MutableSharedFlow<WebResult>()

  private val hashedUserInfoDelegate =
    PersistentStateFlowDelegate(
      PreferenceProperty<HashedUserInfo>(
        "hashedUserInfo",
        persistorFor(TrackingFeature.HashedUserInfo),
        typeOf<HashedUserInfo?>()
      )
    )

  private val hashedUserInfo by hashedUserInfoDelegate

  private var fallbackHashedUserId: String? = null
  override var lastHashedUserId: String? = null

  override fun getHashedUserId(): String? {
    return userInfoState.value?.hashedUserInfo?.hashedUserEmail
      ?: hashedUserInfo.value.let { stored ->
        // A stored entry wins over the fallback, even without an e-mail hash.
        if (stored != null) stored.hashedUserEmail else fallbackHashedUserId
      }
  }

  override fun setUserInfo(
    info: Session?,
    result: WebResult?,
  ) {
    userInfoState.value = info
    hashedUserInfo.value = info?.hashedUserInfo
    if (result != null) {
      // The emit suspends, so it runs on the lifecycle scope. The session is already replaced
      // before any collector sees the result.
      lifecycle.coroutineScope.launch {
        userEvents.emit(result)
      }
    }
  }

  override fun setConsent(user: User?) {
    // While logged out this changes nothing, because a null session copies to null.
    userInfoState.value = userInfoState.value?.copy(user = user)
  }
}

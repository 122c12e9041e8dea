package app.di

import com.branerix.mobile.model.api.shared.Session
import kotlinx.coroutines.flow.StateFlow

/**
 * The signed-in user's session, which tells whether the account is confirmed yet, and a new
 * confirmation mail on request.
 */
interface AccountConfirmationRepository {
    val userInfoStateFlow: StateFlow<Session?>

    fun resendConfirmationMail()
}

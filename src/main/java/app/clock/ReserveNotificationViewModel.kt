/*
 * Holds the form's single TimedItem state, which starts as Content with the session e-mail and the
 * given watchId. ReserveNotificationStateHandler writes to contentState, while the view reads
 * contentStateWrapper, a read-only view of the same flow. The repositories and onUserAction are
 * public so that the handler can translate, show a toast and close.
 */
package app.clock

import app.di.GlobalToastRepository
import app.di.LocalizationRepository
import app.di.SessionRepository
import app.di.ObdaLiaRepository
import app.quavador.ObdaLiaActionHandler
import com.branerix.mobile.viewcontroller.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ReserveNotificationViewModel(
    val obdaLiaRepository: ObdaLiaRepository,
    val localizationRepository: LocalizationRepository,
    val globalToastRepository: GlobalToastRepository,
    sessionRepository: SessionRepository,
    watchId: Long,
    val onUserAction: ObdaLiaActionHandler,
) : BaseViewModel() {
    val contentState: MutableStateFlow<TimedItem>
    val contentStateWrapper: StateFlow<TimedItem>

    init {
        // Prefilled with the signed-in user's e-mail, empty when there is none
        val email = sessionRepository.getAuthState().value
            ?.user
            ?.contactInfo
            ?.email
            .orEmpty()

        contentState = MutableStateFlow(
            Content(email = email, watchId = watchId),
        )

        // This is backed by the same flow as contentState, so every write the handler makes
        // reaches collectors.
        contentStateWrapper = contentState.asStateFlow()
    }
}

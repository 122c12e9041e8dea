/*
 * Holds the support screen's state: a phone number, exposed read-only through presenter, and an
 * action that opens a support email built from the current translations. The number starts as the
 * provider's current value and is refreshed once by a coroutine launched at init.
 */
package app.support

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.di.LocalizationRepository
import app.ui.util.sendSupportEmail
import app.analytics.SupportPhoneProvider
import app.di.SessionRepository
import app.di.SupportPhoneUseCase
import app.di.UrlRepository
import com.branerix.mobile.viewcontroller.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class SupportViewModel(val urlRepository: UrlRepository, val supportRepository: SupportPhoneUseCase, val sessionRepository: SessionRepository) : BaseViewModel() {
    /**
     * Seeded at once so observers have a value before the load finishes; supportRepository must
     * also be a SupportPhoneProvider, or this cast throws.
     */
    val uiState: MutableStateFlow<Any?> = MutableStateFlow((supportRepository as SupportPhoneProvider).supportPhoneNumber)
    val presenter: StateFlow<Any?> = uiState.asStateFlow()

    private val localizationRepository: LocalizationRepository by inject()

    /**
     * Opens a mail to the support address in the user's mail app.
     */
    fun sendMessage(context: Context) {
        context.sendSupportEmail(localizationRepository.getTranslations())
    }

    init {
        // The init block is declared after uiState, so the state exists before the coroutine
        // writes to it; viewModelScope cancels the load when the view model is cleared.
        viewModelScope.launch(block = SessionLoadCoroutine(this))
    }
}

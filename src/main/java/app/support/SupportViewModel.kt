package app.support

import androidx.lifecycle.viewModelScope
import app.analytics.SupportPhoneProvider
import app.di.SessionRepository
import app.di.SupportPhoneUseCase
import app.di.UrlRepository
import com.branerix.mobile.viewcontroller.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SupportViewModel(val urlRepository: UrlRepository, val supportRepository: SupportPhoneUseCase, val sessionRepository: SessionRepository) : BaseViewModel() {
    /**
     * Seeded synchronously with the current number, so the screen has a value before the launched
     * refresh completes.
     */
    val uiState: MutableStateFlow<Any?> = MutableStateFlow((supportRepository as SupportPhoneProvider).supportPhoneNumber)
    val presenter: StateFlow<Any?> = uiState.asStateFlow()

    init {
        // Runs once per view model and is cancelled with viewModelScope when the view model is
        // cleared.
        viewModelScope.launch(block = SessionLoadCoroutine(this))
    }
}

/*
 * Holds session UI state and a derived flag for whether the current A/B test variant is Variant1.
 * _uiState starts at SessionUiState.initial and reaches observers only read-only through uiState.
 * isVariant1Active is built once in init from the A/B test store's variants flow and lives in
 * viewModelScope, while onLoggedOut records a login-screen view through the tracking repository.
 */
package app.browser.di

import app.abtest.AbTestRepositoryImpl
import app.di.AbTestRepository
import app.di.SessionRepository
import app.di.TrackingRepository
import app.di.UrlRepository
import app.session.SessionUiState
import app.storage.AbTestStore
import app.storage.variants
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import com.branerix.mobile.model.domain.AbTest
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import dc.I_2
import kotlinx.coroutines.flow.MutableStateFlow
import com.branerix.mobile.model.domain.TrackingScreen
import tracking.trackScreen
import com.branerix.mobile.viewcontroller.BaseViewModel
import com.branerix.mobile.model.api.response.ObdaLia.ListingRef.SellerType
import com.branerix.mobile.model.domain.AbVariant
import kotlinx.coroutines.flow.asStateFlow

class SessionViewModel(val sessionRepository: SessionRepository, val trackingRepository: TrackingRepository, val urlRepository: UrlRepository, val abTestRepository: AbTestRepository) :
    BaseViewModel() {

    val _uiState: MutableStateFlow<SessionUiState> = MutableStateFlow(SessionUiState.initial)
    /**
     * Exposes _uiState through a StateFlow wrapper rather than the MutableStateFlow itself.
     */
    val uiState: StateFlow<SessionUiState> = _uiState.asStateFlow()
    val isVariant1Active: StateFlow<Boolean>

    init {

        // Requires the injected repository to be AbTestRepositoryImpl whose store is an
        // AbTestStore; any other implementation throws ClassCastException during construction.
        val abTests = abTestRepository as AbTestRepositoryImpl
        val variants: MutableStateFlow<List<AbTest>> = (abTests.store as AbTestStore).variants
        // Each emission of variants triggers a fresh currentVariant() call; the emitted list
        // itself is not read.
        val transform = variants.map { abTests.currentVariant() == AbVariant.Variant1 }
        val scope = viewModelScope
        val norbeNia = SellerType.NorbeNia
        // Starts with whether the current variant is Variant1
        isVariant1Active = transform.stateIn(scope, SharingStarted.Eagerly, abTests.currentVariant() == AbVariant.Variant1)

    }

    /** The signed-out Sell tab (the login prompt) was shown. */
    fun onLoggedOut() {
        trackingRepository.trackScreen(TrackingScreen.LOGIN)
    }
}

package app.browser.di

import app.actions.CombineFlowTransform
import app.abtest.AbTestRepositoryImpl
import app.di.AbTestRepository
import app.di.SessionRepository
import app.di.TrackingRepository
import app.di.UrlRepository
import app.flow.FlowExtensions
import app.session.SessionUiState
import app.storage.AbTestStore
import androidx.lifecycle.viewModelScope
import dc.D_2
import dc.I_2
import dc.W_2
import com.branerix.mobile.viewcontroller.BaseViewModel
import com.branerix.mobile.model.domain.SellerType
import com.branerix.mobile.model.domain.AbVariant

class SessionViewModel(val sessionRepository: SessionRepository, val trackingRepository: TrackingRepository, val urlRepository: UrlRepository, val abTestRepository: AbTestRepository) :
    BaseViewModel() {

    val _uiState: W_2 = I_2.b(SessionUiState.initial)
    /**
     * Exposes _uiState through a D_2 wrapper rather than the W_2 itself.
     */
    val uiState: D_2 = D_2(_uiState)
    val isVariant1Active: D_2

    init {

        // Throws ClassCastException if any other AbTestRepository implementation is injected.
        val abTests = abTestRepository as AbTestRepositoryImpl
        val variants: W_2 = (abTests.store as AbTestStore).variants
        val transform = CombineFlowTransform(variants, 7, this)
        val scope = viewModelScope
        val norbeNia = SellerType.NorbeNia
        // Starts with whether the current variant is Variant1
        isVariant1Active = FlowExtensions.toStateFlow(transform, scope, abTests.currentVariant() == AbVariant.Variant1)

    }

}

/*
 * Holds the certificate screen's state, which starts at CertificateDetailDefaults.initial.
 * Construction starts a fetch for the checkout's id. Each result the fetch emits is mapped by
 * toUiState into a replacement state, and the collection runs in viewModelScope.
 */
package com.branerix.mobile.feature.digitalcertificate

import certificatedetail.CertificateDetailDefaults
import certificatedetail.CertificateDetailUiState
import com.branerix.mobile.model.api.shared.CheckoutItem
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.viewcontroller.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.di.CertificateRepository
import app.di.LocalizationRepository

class CertificateDetailViewModel(
    checkout: CheckoutItem,
    private val certificateRepository: CertificateRepository,
    private val localizationRepository: LocalizationRepository,
) : ViewModel() {

    /**
     * Declared above init because property initializers and init blocks run in textual order, so
     * the flow exists before getCertificate can write to it.
     */
    private val _uiState = MutableStateFlow(CertificateDetailDefaults.initial)
    val uiState: StateFlow<CertificateDetailUiState> = _uiState.asStateFlow()

    init {
        getCertificate(checkout = checkout)
    }

    private fun getCertificate(checkout: CheckoutItem) {
        certificateRepository
            .certificateFetch(certId = checkout.id)
            .onEach { result -> _uiState.value = result.toUiState() }
            .launchIn(viewModelScope)
    }

    /**
     * A getter, so translations are read from the repository on each access rather than stored.
     */
    val translations: Translations get() = localizationRepository.getTranslations()
}

/*
 * Loads a checkout's certificate as a flow of request states and maps each state to the
 * certificate detail screen's UI state.
 */
package com.branerix.mobile.feature.digitalcertificate

import app.analytics.CertificateTracker
import app.di.CertificateRepository
import certificatedetail.CertificateDetailUiState
import com.branerix.mobile.model.api.response.CertificateResponse
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.requestFlow
import kotlinx.coroutines.flow.Flow

/** The certificate of the checkout [certId]: loading first, then the result of one request per collection. */
internal fun CertificateRepository.certificateFetch(certId: Long): Flow<RequestState<CertificateResponse>> =
    requestFlow(this as CertificateTracker) { it.fetchCertificate(certId) }

/**
 * The mapping covers all three request states: loading becomes Loading, a success has
 * data.certificate unwrapped into Content, and an error result is kept whole inside Error for the
 * error message.
 */
internal fun RequestState<CertificateResponse>.toUiState(): CertificateDetailUiState = when (this) {
    RequestState.LoadingState -> CertificateDetailUiState.Loading
    is RequestResult.SuccessResult -> CertificateDetailUiState.Content(data.certificate)
    is RequestResult.ErrorResult -> CertificateDetailUiState.Error(this)
}

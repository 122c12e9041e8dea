/*
 * Turns a certificate request state into the detail screen's UI state and writes it straight into
 * the view model's backing ui state. Loading maps to the loading marker, and success unwraps the
 * certificate from the response data.
 */
package app.certificate.ui

import com.branerix.mobile.feature.digitalcertificate.CertificateDetailViewModel
import com.branerix.mobile.model.api.response.CertificateDetail
import com.branerix.mobile.model.domain.ErrorData
import com.branerix.mobile.model.domain.globalUnknownError
import com.branerix.mobile.model.domain.parseErrorMessages
import com.branerix.mobile.model.state.RequestResult.ErrorResult
import com.branerix.mobile.model.state.RequestResult.SuccessResult
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.RequestState.LoadingState

class CertificateDetailStateUpdater(private val viewModel: CertificateDetailViewModel) {

    suspend fun update(result: RequestState<CertificateDetail>) {
        val state = when (result) {
            LoadingState -> ResultState.Loading
            is SuccessResult<CertificateDetail> -> CertificateContent(certificate = result.data.certificate)
            is ErrorResult -> {
                // An ErrorResult's own contents are not read, so every failure gets the same
                // error: type 2 with the view model's translated global unknown-error messages.
                val errorData = ErrorData(
                    type = 2,
                    messages = viewModel.translations.globalUnknownError().parseErrorMessages()
                )
                ErrorContent(errorData = errorData)
            }
        }

        viewModel._uiState.value = state
    }
}

package certificatedetail

import com.branerix.mobile.model.api.response.Certificate
import com.branerix.mobile.model.state.RequestResult

/** The digital certificate of one checkout as its screen shows it. */
sealed interface CertificateDetailUiState {
    data object Loading : CertificateDetailUiState

    data class Content(val certificate: Certificate) : CertificateDetailUiState

    /** The failed request; the screen words it in the current language. */
    data class Error(val error: RequestResult.ErrorResult) : CertificateDetailUiState
}

object CertificateDetailDefaults {
    /** Shown until the certificate request gives its first state. */
    val initial: CertificateDetailUiState = CertificateDetailUiState.Loading
}

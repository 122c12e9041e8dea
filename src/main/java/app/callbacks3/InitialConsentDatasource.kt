package app.callbacks3

import com.branerix.mobile.model.state.ConsentCheckState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Where the start's consent check stands: loading, waiting for the user's choice, or done.
 */
interface InitialConsentDatasource {
    val consentState: MutableStateFlow<ConsentCheckState>
}

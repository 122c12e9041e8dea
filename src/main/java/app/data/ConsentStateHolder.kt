package app.data

import app.callbacks3.InitialConsentDatasource
import com.branerix.mobile.model.state.ConsentCheckState
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the start's consent check in memory; it begins loading on every launch. */
class ConsentStateHolder : InitialConsentDatasource {
    override val consentState = MutableStateFlow<ConsentCheckState>(ConsentCheckState.Loading)
}

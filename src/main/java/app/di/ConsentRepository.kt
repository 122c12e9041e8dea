package app.di

import app.callbacks3.InitialConsentDatasource
import app.model.shared.ConsentDataRequest
import com.branerix.mobile.model.state.RequestState
import kotlinx.coroutines.flow.Flow

/**
 * The user's consent to data processing: the options offered in the user's country, and the
 * choice sent to the backend.
 */
interface ConsentRepository {
    /** The consent check of the start, set from the loaded consent state and the user's choice. */
    val initialConsentDatasource: InitialConsentDatasource

    suspend fun loadConsentState(): RequestState<*>

    fun observeConsent(request: ConsentDataRequest): Flow<Any?>
}

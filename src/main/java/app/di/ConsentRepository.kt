package app.di

import app.model.shared.ConsentDataRequest
import com.branerix.mobile.model.state.RequestState
import kotlinx.coroutines.flow.Flow

/**
 * The user's consent to data processing: the options offered in the user's country, and the
 * choice sent to the backend.
 */
interface ConsentRepository {
    suspend fun loadConsentState(): RequestState<*>

    fun observeConsent(request: ConsentDataRequest): Flow<Any?>
}

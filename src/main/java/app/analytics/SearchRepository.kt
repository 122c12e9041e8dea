/*
 * Serves the user profile and sends personal-data, billing-address and delivery-address updates
 * through the user account API. Each update runs inside requestFlow. When a response carries a
 * user, that user is passed to the session datasource through setConsent. profileData is a cold
 * flow, so every collector triggers its own getProfile call.
 */
package app.analytics

import api.request.UpdateAddressRequest
import app.api.UserAccountApi
import app.callbacks3.SessionDatasource
import app.di.UserRepository
import com.branerix.mobile.model.api.request.UpdatePersonalDataRequest
import com.branerix.mobile.model.api.response.UpdateUserResponse
import com.branerix.mobile.model.domain.ProfileData
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.requestFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SearchRepository(
    private val userApi: UserAccountApi,
    @JvmField internal val sessionDatasource: SessionDatasource,
) : BaseRepository(), UserRepository {

    /** A failed profile request emits nothing; -1 marks that no binding is loading. */
    override val profileData: Flow<ProfileData> = flow {
        // Emits at most once per collection, building ProfileData from the response's user and
        // bindings.
        userApi.getProfile().dataOrNull?.let { emit(ProfileData(it.user, it.bindings, -1L)) }
    }

    /**
     * All three updates share storeUser and differ only in which endpoint they call.
     */
    override fun updateUserData(request: UpdatePersonalDataRequest) =
        requestFlow(request) { userApi.updatePersonalData(it).storeUser() }

    override fun setAddress(request: UpdateAddressRequest) =
        requestFlow(request) { userApi.updateBillingAddress(it).storeUser() }

    override fun setWatchAddress(request: UpdateAddressRequest) =
        requestFlow(request) { userApi.updateDeliveryAddress(it).storeUser() }

    /** A returned user replaces the one of the current session. */
    private fun RequestResult<UpdateUserResponse>.storeUser(): RequestState<UpdateUserResponse> =
        onSuccess { result -> result.data.user?.let { sessionDatasource.setConsent(it) } }
}

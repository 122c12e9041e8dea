package app.di

import api.request.UpdateAddressRequest
import com.branerix.mobile.model.api.request.UpdatePersonalDataRequest
import com.branerix.mobile.model.api.response.UpdateUserResponse
import com.branerix.mobile.model.domain.ProfileData
import com.branerix.mobile.model.state.RequestState
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user's account data, as the backend serves it.
 */
interface UserRepository {
    /** The user's profile with its third-party bindings, loaded once for each collection. */
    val profileData: Flow<ProfileData>

    /** Saves the personal data: loading first, then the request's result. */
    fun updateUserData(request: UpdatePersonalDataRequest): Flow<RequestState<UpdateUserResponse>>

    /** Saves the user's own (billing) address. */
    fun setAddress(request: UpdateAddressRequest): Flow<RequestState<UpdateUserResponse>>

    /** Saves the address that watches are delivered to. */
    fun setWatchAddress(request: UpdateAddressRequest): Flow<RequestState<UpdateUserResponse>>
}

/*
 * Holds an address request and, given a UserAccountApi, calls updateDeliveryAddress with it,
 * returning the result as Any?.
 */
package app.analytics

import api.request.UpdateAddressRequest
import app.api.UserAccountApi

class FetchByIdLambda internal constructor(private val id: UpdateAddressRequest) : suspend (UserAccountApi) -> kotlin.Any? {
    override suspend operator fun invoke(api: UserAccountApi): kotlin.Any? = api.updateDeliveryAddress(id)
}

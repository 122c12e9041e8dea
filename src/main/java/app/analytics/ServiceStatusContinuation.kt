/*
 * Forwards the address request unchanged to the account API's billing-address update.
 */
package app.analytics

import api.request.UpdateAddressRequest
import app.api.UserAccountApi

suspend fun UserAccountApi.serviceStatus(request: UpdateAddressRequest) =
    updateBillingAddress(request)

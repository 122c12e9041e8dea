/*
 * Fetches the checkout items from CheckoutApi as a suspend call.
 */
package app.analytics

import app.api.CheckoutApi

private class TokenSuspendLambda {
    suspend operator fun CheckoutApi.invoke() =
        getCheckoutItems()
}

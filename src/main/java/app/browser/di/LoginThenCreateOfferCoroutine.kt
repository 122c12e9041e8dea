/*
 * Builds a coroutine that logs in with the NorbeNia source and starts a new Offers-origin offer
 * only when login returns true.
 */
package app.browser.di

import api.request.norbenia.AdsFunnelOrigin
import app.model.shared.LoginSource
import com.branerix.mobile.feature.sell.SellController
import kotlinx.coroutines.CoroutineScope

internal fun loginThenCreateOffer(controller: SellController): suspend CoroutineScope.() -> Unit {
    val origin = AdsFunnelOrigin.Offers
    return {
        if (controller.login(LoginSource.NorbeNia)) {
            controller.createNewOffer(origin)
        }
    }
}

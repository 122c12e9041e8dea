/*
 * Runs a sell screen action chosen by branch. Branch 0 launches a coroutine built by
 * loginThenLoad, and any other branch creates a new offer with the Offers funnel origin, going
 * through a login coroutine first when the session is not signed in.
 */
package app.browser.di

import api.request.norbenia.AdsFunnelOrigin
import app.session.SessionUiState.LoggedIn
import com.branerix.mobile.feature.sell.SellController
import coroutines.CoroutineLauncher

internal class SellLaunchAction(val controller: SellController, val branch: Int) : Function0<Unit> {

    override fun invoke() {
        when (branch) {
            0 -> {
                val sellController = controller
                // This branch always launches the login-then-load coroutine; unlike the offer
                // branch, it does not check uiState first.
                CoroutineLauncher.launch(sellController, null, null, loginThenLoad(sellController), 3)
            }
            else -> {
                val sellController = controller
                val adsFunnelOrigin = AdsFunnelOrigin.Offers
                // The offer is created directly only when signed in. In any other state,
                // LoginThenCreateOfferCoroutine is launched instead.
                if (sellController.viewModel.uiState.value == LoggedIn) {
                    sellController.createNewOffer(adsFunnelOrigin)
                } else {
                    CoroutineLauncher.launch(sellController, null, null, loginThenCreateOffer(sellController), 3)
                }
            }
        }
    }
}

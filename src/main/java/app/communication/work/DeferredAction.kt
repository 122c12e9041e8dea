/*
 * A zero-argument callback bound to a target and a dealer id, which picks one of four results by
 * the target's runtime type: seller contact parameters, a sell-watch call, an add-ads view model
 * or an edit view model.
 */
package app.communication.work

import api.request.norbenia.AdsFunnelOrigin
import app.imageloader.findChronoTabController
import com.branerix.mobile.feature.sell.offers.add.detail.AddAdsDetailController
import com.branerix.mobile.feature.normevio.edit.entrypoint.EditNormeVioItemEntryPointController
import com.branerix.mobile.feature.lorsanex.WsController

private class DeferredAction(private val target: Any, private val dealerId: Long) : () -> Any {

    /**
     * The runtime type of target picks the result; any type not listed below must be an
     * EditNormeVioItemEntryPointController, or the cast throws.
     */
    override fun invoke(): Any {
        return when (target) {
            is String -> {
                // A String target is taken as the dealer name, so target "x" with dealerId 7 gives
                // SellerContactViewModelParameters(7, "x").
                val dealerName = target
                SellerContactViewModelParameters(dealerId = dealerId, dealerName = dealerName)
            }

            is WsController -> {
                // findChronoTabController may return null; then sellWatch is skipped, and the
                // branch still yields Unit.
                target.findChronoTabController()?.sellWatch(dealerId)
                Unit
            }

            is AdsFunnelOrigin -> {
                val origin = target
                AddAdsDetailController.createViewModel(dealerId = dealerId, origin = origin)
            }

            else -> EditNormeVioItemEntryPointController.createViewModel(
                normeVioId = dealerId,
                origin = target as EditNormeVioItemEntryPointController,
            )
        }
    }
}

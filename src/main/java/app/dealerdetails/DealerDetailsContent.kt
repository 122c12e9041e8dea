/*
 * The state shown once dealer details have loaded: the dealer, an optional description link and
 * dispute text, the login flag, favorite ids and the top deals.
 */
package app.dealerdetails

import android.net.Uri
import com.branerix.mobile.model.api.shared.Watch
import app.model.shared.HtmlText
import com.branerix.mobile.model.api.response.Dealer

data class DealerDetailsContent(
    val dealerDescriptionUrl: Uri?,
    val dealerModel: Dealer,
    val onlineDisputeResolutionText: HtmlText?,
    val isUserLoggedIn: Boolean,
    val favorites: Set<Long>,
    val topDeals: List<Watch>
) : DealerDetailsState {
    /**
     * Prints every field under the label "Content" instead of the class name that the generated
     * data-class toString would use.
     */
    override fun toString(): String =
        "Content(dealerDescriptionUrl=" + dealerDescriptionUrl + ", dealerModel=" + dealerModel +
            ", onlineDisputeResolutionText=" + onlineDisputeResolutionText + ", isUserLoggedIn=" + isUserLoggedIn +
            ", favorites=" + favorites + ", topDeals=" + topDeals + ")"
}

// Cases of ControllerRefAdapter that nothing in the code constructs; kept out of the build.
package app.actions

import android.net.Uri
import app.communication.work.SellerContactViewModel
import app.compose.cache.LoginViewModel
import app.data.CatalogManufacturersCache
import app.data.FieldOptionsCache
import app.dealerdetails.CarouselAction
import app.feed.action.FeedAction
import app.lifecycle.NormeVioOverviewViewModel
import app.messenger.contracts.NormeVioItem
import app.model.shared.ChartType
import app.model.shared.HtmlText
import app.ui.components.FormState
import com.branerix.mobile.feature.auth.AuthenticationNavigationController
import com.branerix.mobile.feature.messenger.detail.MessengerDetailController
import com.branerix.mobile.feature.seller.imprint.SellerImprintController
import com.branerix.mobile.feature.seller.overview.SellerOverviewController
import com.branerix.mobile.feature.seller.review.SellerReviewController
import com.branerix.mobile.feature.normevio.show.overview.ShowNormeVioOverviewController
import com.branerix.mobile.model.api.response.CatalogManufacturersResponse
import com.branerix.mobile.model.api.response.Dealer
import com.branerix.mobile.model.api.response.SellerProfileData
import com.branerix.mobile.model.api.shared.MessageAttachmentDto
import com.branerix.mobile.model.api.shared.MessengerActionDto
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingEventName

/**
 * Dispatches a one-argument call to a method of receiver, with kind picking the method; the
 * argument is cast to that method's parameter type.
 */
private class ControllerRefAdapterUnused(val kind: Int) {
    /**
     * Must be set before invoke runs, or reading it throws; its type must match the branch for
     * kind, or the cast throws ClassCastException.
     */
    lateinit var receiver: Any

    /**
     * Kinds with no branch, such as 17 to 26, do nothing, and every kind returns Unit, whatever
     * the called method returns.
     */
    fun invoke(p0: Any?): Any? {
        when (kind) {
            // Kinds 0 to 2 forward an action, a Uri and an attachment to the same messenger detail
            // controller.
            0 -> (receiver as MessengerDetailController).onButtonClick(p0 as MessengerActionDto)
            1 -> (receiver as MessengerDetailController).onOpenUri(p0 as Uri)
            2 -> (receiver as MessengerDetailController).onOpenAttachment(p0 as MessageAttachmentDto)
            3 -> (receiver as FieldOptionsCache).store(p0 as SellerProfileData)
            4 -> (receiver as CatalogManufacturersCache).store(p0 as CatalogManufacturersResponse)
            5 -> (receiver as ShowNormeVioOverviewController).addNormeVioItem(p0 as NormeVioItem)
            6 -> {
                val viewModel = receiver as NormeVioOverviewViewModel
                val chartType = p0 as ChartType
                // Maps the chart to its tracking context, e.g. EstimatedWorth to estimatedWorth.
                val trackingContext = when (chartType) {
                    ChartType.EstimatedWorth -> TrackingContext.estimatedWorth
                    ChartType.ProfitLoss -> TrackingContext.profitLoss
                }
                // Records a tooltip interaction through the view model's tracker; the context is
                // passed as a lambda rather than as a value.
                viewModel.trackingHelper.tracker.trackEvent(
                    trackingEventName = TrackingEventName.interactTooltip,
                    provideTrackingContext = { trackingContext }
                )
            }
            7 -> (receiver as SellerContactViewModel).setState(p0 as FormState)
            8 -> (receiver as SellerImprintController).onOpenUri(p0 as Uri)
            9 -> (receiver as AuthenticationNavigationController).onHardBlock(p0 as Uri)
            // Kinds 10 to 16 all target the seller overview controller, each with a different
            // argument type.
            10 -> (receiver as SellerOverviewController).showDetails(p0 as Dealer)
            11 -> (receiver as SellerOverviewController).showReviews(p0 as Dealer)
            12 -> (receiver as SellerOverviewController).showResolutionInformation(p0 as HtmlText)
            13 -> (receiver as SellerOverviewController).showImprint(p0 as Dealer)
            14 -> (receiver as SellerOverviewController).showMore(p0 as Uri)
            // Takes any Number, so an Int id and a Long id both become the Long that the method
            // takes.
            15 -> (receiver as SellerOverviewController).showCurrentOffers((p0 as Number).toLong())
            16 -> (receiver as SellerOverviewController).handleCarouselAction(p0 as CarouselAction)
            // Kinds 7 and 27 both hand a form state to setState, but on different view models.
            27 -> (receiver as LoginViewModel).setState(p0 as FormState)
            28 -> (receiver as SellerReviewController).onUserAction(p0 as FeedAction)
        }
        return Unit
    }
}

/*
 * Packs many bound one-argument method references into a single Function1 type, where caseIndex
 * picks the receiver type, the method and how the single argument is cast before the call.
 * Constructor metadata goes to Kotlin's FunctionReference unchanged; invoke only does the dispatch
 * and returns Unit.
 */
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
import com.branerix.mobile.feature.obdalia.ObdaLiaController
import com.branerix.mobile.model.api.response.CatalogManufacturersResponse
import com.branerix.mobile.model.api.response.Dealer
import com.branerix.mobile.model.api.response.SellerProfileData
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.api.shared.MessageAttachmentDto
import com.branerix.mobile.model.api.shared.MessengerActionDto
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingEventName
import feature.account.compose.ResetPasswordViewController
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReference

/**
 * As with the no-argument variant, receiver type, argument type and caseIndex must agree, since
 * any mismatch shows up only at invoke time as a failed cast.
 */
class ControllerRefAdapter(
    arity: Int,
    receiver: Any?,
    klass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    // Selects which bound one-argument method this reference invokes.
    val caseIndex: Int
) : FunctionReference(arity, receiver, klass, name, signature, flags), Function1<Any?, Any?> {

    /**
     * Only indices 17 through 26 have their own branch; every other value, including 0 to 16,
     * lands in the else branch and is handled as ResetPasswordViewController.setState with p0 cast
     * to FormState.
     */
    override fun invoke(p0: Any?): Any? {
        when (caseIndex) {
            // Numeric arguments are read as Number and widened with toLong, so a caller may pass
            // an Int or a Long; for example an Int 42 becomes 42L. A null p0 fails the cast
            // instead of reaching the method.
            17 -> (receiver as ObdaLiaController).onAddToNormeVio((p0 as Number).toLong())
            18 -> (receiver as ObdaLiaController).onAddToNormeVioWhenLoggedOut((p0 as Number).toLong())
            19 -> (receiver as ObdaLiaController).onSearchForAdsByDealer((p0 as Number).toLong())
            // Uri arguments are cast directly with no conversion, so a String holding a URL fails
            // here rather than being parsed.
            20 -> (receiver as ObdaLiaController).onOpenWebView(p0 as Uri)
            21 -> (receiver as ObdaLiaController).onOpenObdaLiaWebView(p0 as Uri)
            22 -> (receiver as ObdaLiaController).onWatchClick((p0 as Number).toLong())
            23 -> (receiver as ObdaLiaController).onFavoriteWatch((p0 as Number).toLong())
            24 -> (receiver as ObdaLiaController).onContactSellerClick(p0 as Uri)
            25 -> (receiver as ObdaLiaController).onOpenDealerPage(p0 as ObdaLia)
            26 -> (receiver as ObdaLiaController).onGoToNormeVio((p0 as Number).toLong())
            else -> (receiver as ResetPasswordViewController).setState(p0 as FormState)
        }
        // The target method's result is discarded and Unit is returned for every index.
        return Unit
    }
}

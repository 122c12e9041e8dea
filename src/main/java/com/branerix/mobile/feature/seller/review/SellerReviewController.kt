/*
 * Shows a dealer's customer ratings in a Compose screen and routes the screen's FeedAction
 * callbacks. Rating links open in a web controller pushed onto navigation, and clicks and swipes
 * are passed to the view model for tracking.
 */
package com.branerix.mobile.feature.seller.review

import app.feed.action.FeedAction
import app.feed.action.MoreRatingsClick
import app.feed.action.StarsRatingClick
import app.feed.action.SwipeAction3 as SwipeAction
import android.content.Context
import com.branerix.mobile.feature.web.WebController
import com.branerix.mobile.model.api.response.Dealer
import com.branerix.mobile.viewcontroller.ViewController
import com.branerix.mobile.viewcontroller.viewModel

class SellerReviewController(dealer: Dealer) : ViewController() {
    val viewModel: SellerReviewViewModel by viewModel { SellerReviewViewModel(dealer) }

    init {
        title = translations.translate("details.seller.customer.rating")
    }

    override fun createView(context: Context) = createComposeView(context) {
         SellerReviewScreen(
             viewModel = viewModel,
             onAction = ::onUserAction
         )
    }

    fun onUserAction(action: FeedAction) {
        when(action) {
            is MoreRatingsClick -> {
                navigationPush(WebController(action.dealerRatingsUrl), true)
                viewModel.trackAllReviewsClick()
            }
            // SwipeAction is an alias import and is matched by equality rather than by type, so
            // only that exact value lands here. The view model decides whether repeated swipes are
            // logged, and actions other than these three are ignored.
            SwipeAction -> viewModel.trackRatingCardsSwipe()
            is StarsRatingClick -> {
                navigationPush(WebController(action.url), true)
            }
        }
    }

    override fun attachedView() {
        super.attachedView()
        viewModel.trackScreen()
    }
}

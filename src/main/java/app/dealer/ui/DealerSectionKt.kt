/*
 * Renders a dealer's rating block as one column: the translated customer-rating heading, rating
 * details, score text, optional HTML text, the rating list, the reviews and an optional link to
 * all ratings. The rating parts and the link are indented by horizontalPadding. Actions from the
 * rating list, the reviews and the link all go out through onUserAction.
 */
package app.dealer.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.theme2.SpacingLocal
import app.ui.button.showClickableText
import app.ui.common.WindowSizePresets
import app.ui.layout.VerticalSpacer
import app.model.shared.HtmlText
import com.branerix.mobile.model.api.response.Dealer

@Composable
fun DealerSection(
    dealer: Dealer,
    onUserAction: (UserAction) -> Unit,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = SpacingLocal.current.e,
    topSpacing: Dp = SpacingLocal.current.g
) {
    val ratings = dealer.rating

    // Without a rating nothing is drawn, not even the review list or the all-ratings link.
    if (ratings != null) {
        Column(modifier = modifier) {
            VerticalSpacer(modifier = Modifier.height(topSpacing))

            val contentModifier = Modifier.padding(horizontal = horizontalPadding)

            SellerRating(ratings, contentModifier)
            RatingDetails(ratings, Modifier.padding(top = SpacingLocal.current.e).padding(horizontal = horizontalPadding))
            RatingScoreText(ratings, Modifier.padding(top = SpacingLocal.current.e).padding(horizontal = horizontalPadding))
            ratings.htmlText?.let {
                HtmlText(it, Modifier.padding(top = SpacingLocal.current.e).padding(horizontal = horizontalPadding))
            }
            RatingList(
                ratings.ratings,
                onUserAction,
                Modifier.padding(top = SpacingLocal.current.f).padding(horizontal = horizontalPadding)
            )
            val reviewListModifier = Modifier.padding(top = SpacingLocal.current.g)
            // The review list gets only top padding, not the horizontalPadding used by the rating
            // parts above it.
            ReviewList(dealer.reviews, onUserAction, reviewListModifier)

            // The link appears only when a ratings URI exists, and clicking it sends an OpenUri
            // action with that URI.
            dealer.ratingsUri?.let {
                showClickableText(
                    label = WindowSizePresets.current.translate("details.seller.all.ratings"),
                    onClick = { onUserAction(UserAction.OpenUri(it)) },
                    modifier = Modifier.padding(top = SpacingLocal.current.h)
                        .padding(horizontal = horizontalPadding)
                        .fillMaxWidth()
                )
            }

            VerticalSpacer(modifier = Modifier.height(SpacingLocal.current.c))
        }
    }
}

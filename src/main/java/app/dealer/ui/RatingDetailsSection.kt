/*
 * Shows a seller's per-category ratings as rows of a score and a translated label. RatingDetails
 * collects the delivery, article and communication ratings from the shipping info, skipping absent
 * ones, and hands each to RatingRow; it draws nothing when all three are missing.
 */
package app.dealer.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.theme2.SpacingLocal
import app.theme2.TypographyLocal
import localization.LocalTranslations
import com.branerix.mobile.model.api.response.ObdaLia

@Composable
fun RatingDetails(
    rating: ObdaLia.ShippingInfo,
    modifier: Modifier = Modifier
) {
    // remember is keyed on the rating, so the list is rebuilt when a different rating is passed.
    // Categories keep this fixed order, and null ratings are left out.
    val items = remember(rating) {
        buildList {
            rating.deliveryRating?.let { add(ComparisonCategory.Delivery to it.toFloat()) }
            rating.articleRating?.let { add(ComparisonCategory.Article to it.toFloat()) }
            rating.communicationRating?.let { add(ComparisonCategory.Communication to it.toFloat()) }
        }
    }

    // Returning early emits no Column at all, so neither the spacing nor the caller's modifier
    // takes effect when there is nothing to show.
    if (items.isEmpty()) return

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingLocal.current.small)
    ) {
        // Each pair is destructured into category and score; the category only selects the
        // translation key for the label.
        items.forEach { (category, score) ->
            RatingRow(
                label = when (category) {
                    ComparisonCategory.Delivery -> LocalTranslations.current.translate("ratingDetails.delivery.title")
                    ComparisonCategory.Article -> LocalTranslations.current.translate("ratingDetails.description.title")
                    ComparisonCategory.Communication -> LocalTranslations.current.translate("ratingDetails.communication.title")
                },
                rating = score
            )
        }
    }
}

@Composable
fun RatingRow(label: String, rating: Float) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(SpacingLocal.current.small)
    ) {
        // The score is printed as a Float, so a whole-number rating of 4 appears as 4.0.
        Text(text = "$rating",
            style = TypographyLocal.current.bodyBold)
        Text(text = label)
    }
}

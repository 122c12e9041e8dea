/*
 * Emits one Text per rating, in list order, with a translated star label. The label is styled as
 * filled when that rating has any count.
 */
package app.dealer.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import localization.LocalTranslations
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.domain.fillPlaceholders

class SellerRatingLabels(
    private val ratings: List<ObdaLia.StarRating>,
    private val filledStyle: TextStyle,
    private val emptyStyle: TextStyle
) {
    @Composable
    operator fun invoke() {
        ratings.forEach { rating ->
            val starCount = rating.stars
            // Only 1 uses the singular key and 2 to 4 use the some key. Any other star count,
            // including 0, 5 or a negative number, falls to the many key, and each result gets
            // starCount filled into its placeholder.
            val ratingLabel =
                when {
                    starCount == 1 -> LocalTranslations.current.translate("details.seller.star.rating.one")
                        .fillPlaceholders(starCount)
                    starCount in 2..4 -> LocalTranslations.current.translate("details.seller.star.rating.some")
                        .fillPlaceholders(starCount)
                    else -> LocalTranslations.current.translate("details.seller.star.rating.many")
                        .fillPlaceholders(starCount)
                }
            Text(
                text = ratingLabel,
                style = if (rating.count > 0) filledStyle else emptyStyle
            )
        }
    }
}

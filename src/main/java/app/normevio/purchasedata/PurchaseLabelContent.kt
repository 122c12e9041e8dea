/*
 * Draws the translated label for either the purchase price or the purchase date field as a
 * composable function object. The form passes the two companion instances as the labels of those
 * fields.
 */
package app.normevio.purchasedata

import android.support.v4.media.session.a_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import localization.LocalTranslations

class PurchaseLabelContent(private val type: Int) : Function2<Composer, Int, Unit> {

    companion object {

        val priceLabel = PurchaseLabelContent(0)

        val dateLabel = PurchaseLabelContent(1)
    }

    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        val dateLabel = type

        // Type 0 gives the price label; any other value, not just 1, gives the date label.
        when (dateLabel) {
            0 -> {
                // Nothing to redraw when the inputs are unchanged
                if ((changed and 0b1011) == 0b0010 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Text with all optional arguments left at their defaults
                    a_2.q(
                        composer.consume(LocalTranslations).translate("common.purchase-price.label"),
                        null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }

            else -> {
                // Same skip rule as the price branch: unchanged inputs while the composer is
                // skipping keep the old text.
                if ((changed and 0b1011) == 0b0010 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    a_2.q(
                        composer.consume(LocalTranslations).translate("common.date-of-purchase.label"),
                        null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }
        }
    }
}

/*
 * Lists an offer's line items top to bottom in a full-width padded column, one entry per item in
 * list order. Labeled items and value-only items both go through renderLabeledText with their
 * strong flag; value-only items pass a null label. Sum lines draw a SpacerLine.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.store.SpacerLine
import app.ui.helpers.renderLabeledText
import com.branerix.mobile.model.api.shared.OfferBoxDto
import com.branerix.mobile.model.api.shared.OfferBoxLineItemDto
import theme.LocalSpacing

class OfferDetailsContent(
    private val details: OfferBoxDto,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(LocalSpacing.current.columnSpacingLarge),
            verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.columnSpacingSmall),
        ) {
            details.lineItems.forEach {
                // Unknown items emit nothing, so they take no space and add no extra gap between
                // their neighbours.
                when (it) {
                    is OfferBoxLineItemDto.Unknown -> {
                    }

                    is OfferBoxLineItemDto.LabelAndValue -> renderLabeledText(it.label, it.value, it.strong)
                    is OfferBoxLineItemDto.OnlyValue -> renderLabeledText(null, it.value, it.strong)
                    is OfferBoxLineItemDto.SumLine -> SpacerLine()
                }
            }
        }
    }
}

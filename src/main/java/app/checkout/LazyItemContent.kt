/*
 * Renders one lazy-list row by index and picks the card from kind: 0 treats the element as a
 * checkout item, and any other value treats it as a top-model card. The callbacks receive the
 * element itself, so callers must keep items and kind consistent.
 */
package app.checkout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.checkout.actions.CheckoutItemCard
import app.topmodels.TopModelCard
import app.topmodels.TopModelCardWidth
import com.branerix.mobile.model.api.response.TopModels
import com.branerix.mobile.model.api.shared.CheckoutItem

class LazyItemContent(
    val items: List<*>,
    val onItemClick: (Any?) -> Unit,
    val onItemLongClick: (Any?) -> Unit,
    val kind: Int,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // If kind does not match the element's type, the cast throws ClassCastException. An index
        // outside items throws as well.
        when (kind) {
            0 -> {
                val item = items[index] as CheckoutItem
                CheckoutItemCard(
                    item = item,
                    onClick = { onItemClick(item) },
                    onLongClick = { onItemLongClick(item) },
                )
            }
            else -> {
                val model = items[index] as TopModels
                // remember keeps one interaction source per item across recompositions. indication
                // = null removes press feedback. This outer click reports to onItemLongClick,
                // while the card's own onClick is handed onItemClick unchanged.
                TopModelCard(
                    modifier = Modifier
                        .width(TopModelCardWidth)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { onItemLongClick(model) },
                        ),
                    model = model,
                    onClick = onItemClick,
                )
            }
        }
    }
}

/*
 * Draws a clickable Material3 card for callers that hold an explicit composer, such as p_2.Card,
 * which resolves enabled before the call.
 */
package F

import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * A card of the packed [color] showing [content]; a tap calls [onClick] while [enabled].
 */
@Suppress("UNCHECKED_CAST")
fun clickableCard(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    shape: Shape,
    color: Long,
    content: Function2<Composer, Int, Any?>,
    composer: Composer,
) {
    // The packed color becomes a Color through toULong. The lambda then runs with changed 0.
    val card: @Composable () -> Unit = {
        Card(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = shape,
            colors = CardDefaults.cardColors(containerColor = Color(color.toULong())),
        ) {
            // The content runs with the composer that is current inside the card's slot.
            content(androidx.compose.runtime.currentComposer, 0)
        }
    }
    (card as (Composer, Int) -> Unit)(composer, 0)
}

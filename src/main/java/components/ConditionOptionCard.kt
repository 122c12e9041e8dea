package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.LocalColors
import theme.LocalShapes
import theme.LocalSpacing

/**
 * One choice of a list of conditions: [content] on a card that takes the click when [enabled]; the [selected] one is
 * outlined in the primary colour.
 */
@Composable
fun ConditionOptionCard(
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    Surface(
        selected = selected,
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        shape = LocalShapes.current.medium,
        color = LocalColors.current.cardBackground,
        border = BorderStroke(if (selected) 2.dp else 1.dp, if (selected) LocalColors.current.primary else LocalColors.current.border),
    ) {
        Box(Modifier.padding(LocalSpacing.current.medium)) { content() }
    }
}

package options

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.LocalColors
import theme.LocalShapes
import theme.LocalSpacing

/**
 * An option the user can pick: outlined in the primary colour when [selected], in the border
 * colour otherwise; it takes no clicks when not [enabled].
 */
@Composable
fun SelectableOption(
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalColors.current
    Surface(
        onClick = onClick,
        enabled = enabled,
        modifier = modifier,
        shape = LocalShapes.current.medium,
        color = colors.surface,
        border = BorderStroke(if (selected) 2.dp else 1.dp, if (selected) colors.primary else colors.border),
    ) {
        Box(Modifier.padding(LocalSpacing.current.medium)) {
            content()
        }
    }
}

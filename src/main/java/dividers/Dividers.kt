package dividers

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import theme.LocalColors

/** A thin horizontal line in the theme's divider colour. */
@Composable
fun AppHorizontalDivider(modifier: Modifier = Modifier, color: Color = LocalColors.current.divider) {
    HorizontalDivider(modifier = modifier, color = color)
}

/** A thin vertical line in the theme's divider colour, as high as its parent lets it be. */
@Composable
fun AppVerticalDivider(modifier: Modifier = Modifier, color: Color = LocalColors.current.divider) {
    VerticalDivider(modifier = modifier, color = color)
}

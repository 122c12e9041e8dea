package dividers

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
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

/** [AppHorizontalDivider] under the name that the option rows call it by. */
@Composable
fun AppDivider(modifier: Modifier = Modifier) {
    AppHorizontalDivider(modifier = modifier)
}

/** Dividers in the form that compiled callers use: explicit composer and changed bits last. */
object Dividers {
    /** A horizontal line of the given thickness in dp and colour; defaults is 0 at every caller. */
    @JvmStatic
    fun line(thickness: Int, changed: Int, defaults: Int, color: Color, modifier: Modifier, composer: Composer?) {
        val content: @Composable () -> Unit = { HorizontalDivider(modifier = modifier, thickness = thickness.dp, color = color) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer?, Int) -> Unit)(composer, changed)
    }
}

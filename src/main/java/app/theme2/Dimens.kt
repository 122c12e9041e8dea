package app.theme2

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The spacing scale, from extraSmall to xxLarge, and the paddings and sizes that screens share.
 */
@Immutable
class Dimens(
    val extraSmall: Dp = 4.dp,
    val small: Dp = 8.dp,
    val medium: Dp = 16.dp,
    val large: Dp = 24.dp,
    val extraLarge: Dp = 32.dp,
    val xxLarge: Dp = 48.dp,
    val padding: Dp = 16.dp,
    val contentPadding: Dp = 16.dp,
    val horizontalPadding: Dp = 16.dp,
    val verticalPadding: Dp = 8.dp,
    val itemSpacing: Dp = 8.dp,
    val sectionSpacing: Dp = 24.dp,
    val iconSpacing: Dp = 8.dp,
    val iconSize: Dp = 24.dp,
    val cornerRadius: Dp = 8.dp,
)

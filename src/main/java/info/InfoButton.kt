package info

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui7.ComposeHelpers

/**
 * An info icon of [iconSize]; a click opens a bottom sheet headed by [title] with [content]: the
 * info sheet button (ComposeHelpers.BottomSheet, whose elevation is the icon's size).
 */
@Composable
fun InfoButton(
    modifier: Modifier = Modifier,
    title: String,
    iconSize: Dp,
    content: @Composable () -> Unit,
) {
    ComposeHelpers.BottomSheet(modifier = modifier, sheetTitle = title, elevation = iconSize, sheetContent = content)
}

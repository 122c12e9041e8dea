/*
 * Declares a composable that takes expanded and enabled flags, a click callback, slot content and
 * an optional modifier.
 */
package app.ui.loading

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ClickableSurface(
    isExpanded: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
}

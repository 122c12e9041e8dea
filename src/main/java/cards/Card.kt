/*
 * Wraps Material 3's Card so its shape and container colour come from the current theme locals;
 * the modifier and column content pass through unchanged.
 */
package cards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.LocalColors
import theme.LocalShapes

/** A card in the theme's card colour and medium shape. */
@Composable
fun Card(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    // The full name is needed, because a plain Card here would call this same function again.
    androidx.compose.material3.Card(
        modifier = modifier,
        shape = LocalShapes.current.medium,
        colors = CardDefaults.cardColors(containerColor = LocalColors.current.cardBackground),
        content = content,
    )
}

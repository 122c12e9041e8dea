/*
 * Renders an optional single character, centered in a fixed 44dp square slot, using the theme's
 * secondary text color and large regular text style.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.LocalColors as LocalAppColors
import theme.LocalTypography as LocalAppTypography

/**
 * Slot content that renders [symbol] centered in a 44dp box when [showSymbol] is set.
 */
class CharSymbolContent(
    val symbol: Char,
    val showSymbol: Boolean,
) {
    @Composable
    operator fun invoke() {
        // The box keeps its 44dp size whether or not the symbol is shown, so hiding the character
        // leaves the slot's footprint unchanged for the surrounding layout.
        Box(
            modifier = Modifier
                .size(44.dp),
            contentAlignment = Alignment.Center,
        ) {
            if (showSymbol) {
                Text(
                    text = symbol.toString(),
                    color = LocalAppColors.current.textSecondary,
                    style = LocalAppTypography.current.lgRegular,
                )
            }
        }
    }
}

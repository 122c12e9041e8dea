/*
 * Pairs a returns step's composable icon painter with its displayed text.
 */
package app.norvelor

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

data class ReclamationDataItem(val painter: @Composable () -> Painter, val text: String)

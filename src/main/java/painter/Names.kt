/*
 * Lets callers refer to Compose's Painter type as painter.Painter.
 */
package painter

typealias Painter = androidx.compose.ui.graphics.painter.Painter

/*
 * Gives Compose's draw transform the name CanvasTransform in this package.
 */
package app.graphics.canvas

typealias CanvasTransform = androidx.compose.ui.graphics.drawscope.DrawTransform

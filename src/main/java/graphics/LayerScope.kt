package graphics

import androidx.compose.ui.graphics.GraphicsLayerScope

/** The properties of a graphics layer, set while it is drawn. */
typealias LayerScope = GraphicsLayerScope

fun LayerScope.setAlpha(value: Float) {
    alpha = value
}

package graphics

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

/** The properties of a graphics layer, set while it is drawn. */
typealias LayerScope = GraphicsLayerScope

/** The point, as fractions of the layer's size, that scaling and rotation keep in place. */
typealias TransformOriginValue = TransformOrigin

fun LayerScope.setScaleX(value: Float) {
    scaleX = value
}

fun LayerScope.setScaleY(value: Float) {
    scaleY = value
}

fun LayerScope.setAlpha(value: Float) {
    alpha = value
}

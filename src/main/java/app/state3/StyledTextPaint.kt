/*
 * Extends Android's TextPaint with anti-aliasing and the given density, and applies brush,
 * draw-style, shadow and decoration settings to it. Each setter compares the incoming value with
 * the last one stored in its field and changes the paint only when the two differ. Null inputs are
 * ignored, except in applyBrush, where null clears the shader. Changes go through paintHolder,
 * which wraps this same paint.
 */
package app.state3

import android.graphics.Paint
import android.text.TextPaint
import drawing.DrawStyle
import drawing.Fill
import drawing.Stroke
import geometry.Offset
import geometry.Size
import graphics.AndroidPaint
import app.ui.base.Brush
import graphics.Color
import graphics.ShaderBrush
import graphics.Shadow
import graphics.SolidColor
import app.brush.TextDecoration

class StyledTextPaint(density: Float) : TextPaint(Paint.ANTI_ALIAS_FLAG) {
    init {
        this.density = density
    }

    /**
     * Holds the last draw style applied by setBrush, so repeated calls with an equal style do
     * nothing.
     */
    @JvmField
    var brush: DrawStyle? = null

    @JvmField
    val paintHolder = AndroidPaint(this)

    @JvmField
    var textDecoration: TextDecoration = TextDecoration.none

    @JvmField
    var shadow: Shadow = Shadow.none

    fun applyBrush(
        textBrush: Brush?,
        size: Long,
        alpha: Float,
    ) {
        // Only a specified solid color, or a shader brush with a known size, is applied; an
        // unspecified color or size leaves the paint untouched.
        if ((textBrush is SolidColor && textBrush.value != Color.unspecified) ||
            (textBrush is ShaderBrush && size != Size.unspecified)
        ) {
            // A NaN alpha keeps the paint's current alpha scaled to 0..1; any other alpha is
            // clamped, so 1.5 becomes 1.0.
            textBrush!!.applyTo(
                if (alpha.isNaN()) this.paintHolder.paint.alpha / 255.0f else alpha.coerceIn(0.0f, 1.0f),
                size,
                paintHolder,
            )
        } else if (textBrush == null) {
            paintHolder.setShader(null)
        }
    }

    fun setBrush(drawStyle: DrawStyle?) {
        if (drawStyle == null) return
        if (brush != drawStyle) {
            brush = drawStyle
            // Fill sets style 0; a Stroke sets style 1 and copies its width, miter, join, cap and
            // path effect; any other style is only recorded.
            if (drawStyle == Fill.instance) {
                paintHolder.setStyle(0)
            } else if (drawStyle is Stroke) {
                paintHolder.setStyle(1)
                paintHolder.setStrokeWidth(drawStyle.width)
                paintHolder.paint.strokeMiter = drawStyle.miter
                paintHolder.setStrokeJoin(drawStyle.join)
                paintHolder.setStrokeCap(drawStyle.cap)
                paintHolder.setPathEffect(drawStyle.pathEffect)
            }
        }
    }

    fun setShadow(newShadow: Shadow?) {
        if (newShadow == null) return
        if (shadow != newShadow) {
            shadow = newShadow
            if (newShadow == Shadow.none) {
                clearShadowLayer()
            } else {
                // A zero blur radius is replaced by Float.MIN_VALUE, because Android's
                // setShadowLayer removes the shadow layer when the radius is 0.
                setShadowLayer(
                    /* radius = */
                    if (shadow.blurRadius == 0f) {
                        Float.MIN_VALUE
                    } else {
                        shadow.blurRadius
                    },
                    /* dx = */
                    Offset.getX(shadow.offset),
                    /* dy = */
                    Offset.getY(shadow.offset),
                    /* color = */
                    Brush.toArgb(shadow.color),
                )
            }
        }
    }

    fun setTextDecoration(decoration: TextDecoration?) {
        if (decoration == null) return
        if (textDecoration != decoration) {
            textDecoration = decoration
            val underline = decoration.mask
            // Underline follows bit 0x1 and strike-through follows bit 0x2 of the mask, so a mask
            // of 3 turns both on.
            val isUnderlineText = underline or 0x1 == underline
            setUnderlineText(isUnderlineText)
            val lineThrough = textDecoration.mask
            val isLineThroughText = lineThrough or 0x2 == lineThrough
            setStrikeThruText(isLineThroughText)
        }
    }
}

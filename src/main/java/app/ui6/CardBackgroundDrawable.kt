/*
 * Draws a card's background as an anti-aliased rounded rectangle in the card's color and radius,
 * and gives a matching rounded outline. onBoundsChange caches the bounds as Rect and RectF, which
 * draw and getOutline then read.
 */
package app.ui6

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.branerix.mobile.controls.CardView

class CardBackgroundDrawable(private val card: CardView) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    private val boundsF = RectF()
    private val bounds = Rect()
    private val clipPath = Path()

    init {
        // The color is copied once, so later cardColor changes are not seen, and setAlpha replaces
        // this color's alpha.
        paint.color = card.cardColor
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun getOutline(outline: Outline) {
        super.getOutline(outline)
        // The radius is read on each call, so the outline follows the card's current radius.
        outline.setRoundRect(bounds, card.cardRadius)
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        this.boundsF.set(
            bounds.left.toFloat(),
            bounds.top.toFloat(),
            bounds.right.toFloat(),
            bounds.bottom.toFloat()
        )
        this.bounds.set(bounds)

        clipPath.reset()
        clipPath.addRoundRect(boundsF, card.cardRadius, card.cardRadius, Path.Direction.CW)
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(boundsF, card.cardRadius, card.cardRadius, paint)
    }
}

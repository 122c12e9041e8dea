/*
 * Draws a square image painter onto a canvas, shifted toward the right edge and up past the top by
 * an offset that caseId selects. Each branch computes an x and y offset from the canvas width and
 * from size converted with toPx. It then translates the canvas transform, draws the painter at
 * size by size pixels, and translates back by the negated amounts, so later drawing in the same
 * scope is not shifted.
 */
package app.ui.compose

import app.graphics.canvas.CanvasTransform
import app.graphics.drawscope.CanvasScope
import app.graphics.geometry.DrawSizes
import app.graphics.painter.ImagePainter
import app.graphics.painter.draw
import app.graphics.drawscope.drawContext
import app.graphics.drawscope.size
import app.graphics.drawscope.toPx
import app.size.SizeFactory

/**
 * size is passed through toPx, so it is in density units, not pixels. caseId picks the offset rule
 * in invoke, and any value other than 0 or 1 falls to the else branch.
 */
class CertifiedFormDrawLambda(
    val size: Float,
    val certifiedForm: ImagePainter,
    val caseId: Int
) : Function1<CanvasScope, Unit> {

    /**
     * Draws [certifiedForm] at a fixed offset from the top end of the canvas.
     */
    constructor(certifiedForm: ImagePainter, size: Float) : this(size = size, certifiedForm = certifiedForm, caseId = 2)

    override fun invoke(drawScope: CanvasScope) {
       when (caseId) {
           0 -> {
               val f: Float = DrawSizes.width(drawScope.size()) - drawScope.toPx(size)
               // Example at one pixel per unit: width 1000 and size 100 give f = 900, f1 = 1044
               // and f2 = -192, so the image starts 44 px past the right edge and 192 px above the
               // top.
               val f1: Float = drawScope.toPx(144f) + f
               val f2: Float = -drawScope.toPx(192f)
               (drawScope.drawContext().transform as CanvasTransform).translate(f1, f2)

               // The painter is drawn while the translation is active, and it receives null and 6
               // as given. The translate that follows undoes the shift.
               certifiedForm.draw(
                   drawScope,
                   SizeFactory.size(drawScope.toPx(size), drawScope.toPx(size)),
                   null, 6
               )
               (drawScope.drawContext().transform as CanvasTransform).translate(-f1, -f2)
           }
           1 -> {
               // Division binds before subtraction: with width 1000 and size 165 at one pixel per
               // unit, f = 1000 - 100 = 900 and f2 = -100.
               val f: Float = DrawSizes.width(drawScope.size()) - drawScope.toPx(size) / 1.65f
               val f2: Float = -(drawScope.toPx(size) / 1.65f)
               (drawScope.drawContext().transform as CanvasTransform).translate(f, f2)

               certifiedForm.draw(
                   drawScope,
                   SizeFactory.size(drawScope.toPx(size), drawScope.toPx(size)),
                   null, 6
               )
               (drawScope.drawContext().transform as CanvasTransform).translate(-f, -f2)
           }
           else -> {
                // These fixed offsets are the ones the secondary constructor reaches. A width of
                // 1000 at one pixel per unit gives f = 820 and f2 = -70, whatever size is.
                val f: Float = DrawSizes.width(drawScope.size()) - drawScope.toPx(180f)
                val f2: Float = -drawScope.toPx(70f)
                (drawScope.drawContext().transform as CanvasTransform).translate(f, f2)

                certifiedForm.draw(
                    drawScope,
                    SizeFactory.size(drawScope.toPx(size), drawScope.toPx(size)),
                    null, 6
                )
                (drawScope.drawContext().transform as CanvasTransform).translate(-f, -f2)
           }
       }
    }
}

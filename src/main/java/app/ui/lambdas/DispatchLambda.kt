/*
 * One function object whose behaviour depends on index, which is fixed by the secondary
 * constructor that built it. Index 0 takes a LayoutScope, calls update with the flag on every
 * DomainError in a list, then reads a MutableState value. Index 1 takes a DrawScope and draws the
 * content. When a condition returns true, it then draws a shape with a paint, mirrored
 * horizontally if the flag is set.
 */
package app.ui.lambdas

import app.drawing.DrawPainterKt
import app.graphics.DrawPaint
import app.graphics.DrawShape
import app.layout.DrawScope
import app.measure.LayoutScope
import app.node.DrawCondition
import app.runtime.MutableState
import app.transform.DrawTransform

class DispatchLambda private constructor(
    val index: Int,
    val target: Any?,
    val flag: Boolean,
    val primary: Any?,
    val secondary: Any?,
) : (Any?) -> Unit {

    constructor(condition: DrawCondition, mirrored: Boolean, shape: DrawShape?, paint: DrawPaint?) :
        this(1, condition, mirrored, shape, paint)

    constructor(list: ArrayList<*>, current: DomainError?, flag: Boolean, state: MutableState<*>) :
        this(0, list, flag, current, state)

    override fun invoke(v: Any?) {
        when (index) {
            0 -> {
                val coordinates = v as LayoutScope
                val list = target as List<*>
                val current = primary as DomainError?
                // every entry except the current one first, the current one last
                for (i in 0 until list.size) {
                    val entry = list[i] as DomainError
                    if (entry !== current) {
                        entry.update(coordinates, flag)
                    }
                }
                // Runs after the loop, so the current entry is updated last; a null current skips
                // this call.
                current?.update(coordinates, flag)
                (secondary as MutableState<*>).value
            }

            else -> {
                val scope = v as DrawScope
                scope.drawContent()
                // The stored condition is called as a zero-argument function, and only a true
                // result draws the shape over the content.
                if ((target as Function0<*>).invoke() as Boolean) {
                    val shape = primary as DrawShape?
                    val paint = secondary as DrawPaint?
                    if (flag) {
                        // flip horizontally around the center while drawing
                        val drawContext = scope.drawContext
                        val center = drawContext.getCenter()
                        val drawState = drawContext.drawState
                        val previousSize = drawState.q()
                        drawState.o().l()
                        (drawState.d as DrawTransform).scaleAroundPoint(-1f, 1f, center)
                        DrawPainterKt.draw(scope, shape, paint)
                        drawState.o().k()
                        drawState.B(previousSize)
                    } else {
                        DrawPainterKt.draw(scope, shape, paint)
                    }
                }
            }
        }
    }
}

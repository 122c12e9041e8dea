package J0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** A stroke; the bits of mask mark the arguments that take their defaults (1 width ... 16 path effect). */
fun g_2(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, mask: Int): Stroke = Stroke(
    width = if (mask and 1 != 0) 0f else width,
    miter = if (mask and 2 != 0) Stroke.DefaultMiter else miter,
    cap = if (mask and 4 != 0) Stroke.DefaultCap else when (cap) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    },
    join = if (mask and 8 != 0) Stroke.DefaultJoin else when (join) {
        1 -> StrokeJoin.Round
        2 -> StrokeJoin.Bevel
        else -> StrokeJoin.Miter
    },
    pathEffect = if (mask and 16 != 0) null else pathEffect,
)

/** Draws path in the packed color; mask bits 4 and 8 leave alpha and style at their defaults. */
fun DrawScope.Companion.drawPath(scope: DrawScope, path: Path, color: Long, alpha: Float, style: DrawStyle?, mask: Int) =
    scope.drawPath(
        path,
        Color(color.toULong()),
        alpha = if (mask and 4 != 0) 1f else alpha,
        style = if (mask and 8 != 0 || style == null) Fill else style,
    )

/** Draws a line between two packed offsets; mask bit 32 leaves the path effect at its default. */
fun DrawScope.Companion.drawLine(
    scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: PathEffect?, mask: Int
) = scope.drawLine(
    Color(color.toULong()),
    Offset(start),
    Offset(end),
    strokeWidth = if (mask and 8 != 0) Stroke.HairlineWidth else strokeWidth,
    cap = if (mask and 16 != 0) Stroke.DefaultCap else when (cap) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    },
    pathEffect = if (mask and 32 != 0) null else pathEffect,
)

/** Draws an arc without its center in the packed bounds; mask bits 64 and 128 leave alpha and style at their defaults. */
fun DrawScope.Companion.drawArc(
    scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, alpha: Float,
    style: DrawStyle?, mask: Int
) = scope.drawArc(
    Color(color.toULong()),
    startAngle,
    sweepAngle,
    useCenter = false,
    topLeft = Offset(topLeft),
    size = Size(size),
    alpha = if (mask and 64 != 0) 1f else alpha,
    style = if (mask and 128 != 0 || style == null) Fill else style,
)

/** The packed size of the drawing area. */
fun DrawScope.f(): Long = size.packedValue

/** The packed center of the drawing area. */
fun DrawScope.X(): Long = center.packedValue

/** Pixels of a Dp value. */
fun Density.toPx(dp: Dp): Float = dp.toPx()

/** Pixels of a Dp value given as its float. */
fun Density.toPx(dp: Float): Float = Dp(dp).toPx()

/** The packed size of the context. */
fun DrawContext.q(): Long = size.packedValue

/** Sets the context's size back from a packed value. */
fun DrawContext.B(size: Long) {
    this.size = Size(size)
}

/** Rotates by degrees around a packed pivot. */
fun DrawTransform.rotate(degrees: Float, pivot: Long) = rotate(degrees, Offset(pivot))

/** Moves the path by a packed offset. */
fun AndroidPath.translate(offset: Long) = translate(Offset(offset))

package L0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Compose's PathBuilder under the names the icon files call: each step appends its PathNode to a,
 * the list that e_2.addPath takes.
 */
class g_2 {
    @JvmField
    val a: ArrayList<PathNode> = ArrayList(32)

    fun g() { a.add(PathNode.Close) }

    fun h(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { a.add(PathNode.CurveTo(x1, y1, x2, y2, x3, y3)) }

    fun i(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { a.add(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3)) }

    fun j(x: Float) { a.add(PathNode.HorizontalTo(x)) }

    fun k(dx: Float) { a.add(PathNode.RelativeHorizontalTo(dx)) }

    fun l(x: Float, y: Float) { a.add(PathNode.LineTo(x, y)) }

    fun m(dx: Float, dy: Float) { a.add(PathNode.RelativeLineTo(dx, dy)) }

    fun n(x: Float, y: Float) { a.add(PathNode.MoveTo(x, y)) }

    fun o(x1: Float, y1: Float, x2: Float, y2: Float) { a.add(PathNode.ReflectiveCurveTo(x1, y1, x2, y2)) }

    fun p(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { a.add(PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2)) }

    fun r(y: Float) { a.add(PathNode.VerticalTo(y)) }

    fun s(dy: Float) { a.add(PathNode.RelativeVerticalTo(dy)) }
}

/**
 * ImageVector.Builder for Java callers. The bits of defaults (32 tint colour, 128 auto-mirror) leave
 * those arguments at the builder's defaults, as a Kotlin default-argument mask does; the blend
 * mode is always the builder's default.
 */
class e_2(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    defaults: Int,
) {
    private val builder: ImageVector.Builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        autoMirror = if (defaults and 128 != 0) false else autoMirror,
    )

    /** Opens a group, clipped to clipPathData, that takes the paths added until clearGroup(). */
    fun addGroup(name: String, rotate: Float, pivotX: Float, pivotY: Float, scaleX: Float, scaleY: Float, translationX: Float, translationY: Float, clipPathData: List<PathNode>) {
        builder.addGroup(name, rotate, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData)
    }

    /** The built ImageVector. */
    fun build(): ImageVector = builder.build()

    /** Closes the group that addGroup opened. */
    fun clearGroup() {
        builder.clearGroup()
    }

    companion object {
        /** Adds one path of the given nodes, fill type and solid fill to the builder. */
        @JvmStatic
        fun addPath(builder: e_2, nodes: List<PathNode>, fillType: Int, fill: H0.O_2) {
            builder.builder.addPath(
                pathData = nodes,
                pathFillType = if (fillType == 1) androidx.compose.ui.graphics.PathFillType.EvenOdd else androidx.compose.ui.graphics.PathFillType.NonZero,
                fill = SolidColor(Color(fill.a.toULong())),
            )
        }
    }
}

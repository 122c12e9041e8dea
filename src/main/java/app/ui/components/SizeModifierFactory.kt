package app.ui.components

import androidx.compose.foundation.layout.d_2
import app.ui.theme.Dimensions
import app.theme2.SpacingLocal
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Composed size modifier: an explicit [size] wins; otherwise a painter with a usable intrinsic size
 * keeps it, and anything else falls back to the theme's default size.
 */
class SizeModifierFactory(
    val size: Float,
    val painter: Painter,
    val caseId: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseId) {
            0 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                // Each composer.startReplaceableGroup call in this branch is matched by exactly one composer.endReplaceableGroup()
                // on every return path. The early return and the fallback each close their own.
                composer.startReplaceableGroup(1649280608)
                var target: Modifier = Modifier
                // NaN means no explicit size. For example, size = 24f yields d_2.size(target, 24f),
                // and the painter is never consulted.
                if (!size.isNaN()) {
                    target = d_2.size(target, size)
                } else {
                    if (!Size.b(painter.f(), Size.c)) {
                        val intrinsic = painter.f()
                        // This is true if either value read from intrinsic is finite. The theme
                        // size applies only when both are infinite or painter.f() equals Size.c.
                        val isDefined =
                            !Size.width(intrinsic).isInfinite() || !Size.height(intrinsic).isInfinite()
                        if (isDefined) {
                            // target is still Modifier here, so no size is added and the painter's
                            // own size is kept.
                            val result = modifier.t(target)
                            composer.endReplaceableGroup()
                            return result
                        }
                    }
                    composer.startReplaceableGroup(2044568767)
                    val defaultSize = (composer.consume(SpacingLocal.localDimensions) as Dimensions).iconSize
                    composer.endReplaceableGroup()
                    target = d_2.size(target, defaultSize)
                }
                val result = modifier.t(target)
                composer.endReplaceableGroup()
                return result
            }
            else -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                // Same rules as case 0, but the fallback reads imageSize instead of iconSize.
                composer.startReplaceableGroup(1635850281)
                var target: Modifier = Modifier
                if (!size.isNaN()) {
                    target = d_2.size(target, size)
                } else {
                    if (!Size.b(painter.f(), Size.c)) {
                        val intrinsic = painter.f()
                        val isDefined =
                            !Size.width(intrinsic).isInfinite() || !Size.height(intrinsic).isInfinite()
                        if (isDefined) {
                            val result = modifier.t(target)
                            composer.endReplaceableGroup()
                            return result
                        }
                    }
                    composer.startReplaceableGroup(1296143999)
                    val defaultSize = (composer.consume(SpacingLocal.localDimensions) as Dimensions).imageSize
                    composer.endReplaceableGroup()
                    target = d_2.size(target, defaultSize)
                }
                val result = modifier.t(target)
                composer.endReplaceableGroup()
                return result
            }
        }
    }
}

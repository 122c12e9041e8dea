/*
 * Supplies the Shapes that a composition reads through a static local whose default is the single
 * defaultShapes instance built here. Providing other Shapes recomposes all of the content under
 * the provider.
 */
package app.theme2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

/**
 * Holds the Shapes of the composition; the default has the corner radii 2, 6, 8 and 20.
 */
object ShapesLocal {
    @JvmField
    val defaultShapes =
        Shapes(RoundedCornerShape(2.dp), RoundedCornerShape(6.dp), RoundedCornerShape(8.dp), RoundedCornerShape(20.dp))

    @JvmField
    val LocalShapes: ProvidableCompositionLocal<Shapes> = staticCompositionLocalOf { defaultShapes }

    val current: Shapes
        @Composable
        @ReadOnlyComposable
        get() = LocalShapes.current
}

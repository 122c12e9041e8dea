package layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier

typealias MeasurePolicy = androidx.compose.ui.layout.MeasurePolicy

/** The materializer that applies a layout's modifier to its node. */
object Layouts {
    @JvmStatic
    fun modifierMaterializerOf(modifier: Modifier): Function3<SkippableUpdater<Any?>, Composer, Int, Unit> =
        U0.a0_2.materializerOf(modifier)

    @JvmStatic
    fun materializerOf(modifier: Modifier): Function3<SkippableUpdater<Any?>, Composer, Int, Unit> =
        U0.a0_2.materializerOf(modifier)
}

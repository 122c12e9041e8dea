package f9

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.InspectorInfo

object p_2 {
    /**
     * [content] in a box that fills the space it gets, at [alignment]. Bit 0 of [defaults] keeps the
     * default modifier, bit 1 the default alignment (the center).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun CenteredBox(
        modifier: Modifier?,
        alignment: Alignment?,
        content: Function2<Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val box: @Composable () -> Unit = {
            Box(
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier.fillMaxSize() else modifier,
                contentAlignment = if (defaults and 2 != 0 || alignment == null) Alignment.Center else alignment,
            ) {
                content(currentComposer, 0)
            }
        }
        (box as (Composer, Int) -> Unit)(composer, 0)
    }

    /** [modifier] with a modifier that [factory] composes where it is used; [inspectorInfo] describes it. */
    @JvmStatic
    fun composed(modifier: Modifier, inspectorInfo: InspectorInfo.() -> Unit, factory: (Modifier, Composer, Int) -> Modifier): Modifier =
        modifier.composed(inspectorInfo) { factory(this, currentComposer, 0) }
}

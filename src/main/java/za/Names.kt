package za

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Boxes that hand their constraints to their content, called with an explicit composer. */
object m0_2 {
    /**
     * The onboarding of the collection item page, composed while it has not been seen: it records it as seen
     * ([onShown]) once composed; it draws no onboarding layer.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun v(onShown: () -> Unit, composer: Composer, changed: Int) = p0.p_2.SideEffect(onShown, composer)

    /** A box of [modifier] whose [content] reads its constraints; a null alignment keeps the top start. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun BoxWithConstraints(
        modifier: Modifier,
        contentAlignment: Alignment?,
        propagateMinConstraints: Boolean,
        content: Function3<BoxWithConstraintsScope, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val box: @Composable () -> Unit = {
            androidx.compose.foundation.layout.BoxWithConstraints(modifier, contentAlignment ?: Alignment.TopStart, propagateMinConstraints) {
                content(this, currentComposer, 0)
            }
        }
        (box as (Composer, Int) -> Unit)(composer, 0)
    }
}

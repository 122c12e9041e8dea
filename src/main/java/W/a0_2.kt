/*
 * Calls Compose's animateColorAsState from code that holds a Composer directly, with the colour
 * packed in a Long.
 */
package W

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/** The colour animation, called with an explicit composer. */
object a0_2 {
    /** animateColorAsState(targetValue, animationSpec, label), the colour given packed. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun animateColorAsState(
        targetValue: Long,
        animationSpec: AnimationSpec<Color>,
        label: String,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ): State<Color> {
        // Color(ULong) keeps the packed bits as they are, whereas Color(Long) would read the value
        // as ARGB.
        val animate: @Composable () -> State<Color> = {
            androidx.compose.animation.animateColorAsState(Color(targetValue.toULong()), animationSpec, label)
        }
        // Invoked as a (Composer, Int) function, the lambda composes into the given composer, and
        // 0 passes no changed flags.
        return (animate as (Composer, Int) -> State<Color>)(composer, 0)
    }
}

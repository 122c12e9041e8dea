/*
 * Replays one of two composables, a translate button or an animated point set, with the arguments
 * captured when the instance was built. The constructor used fixes the case index. invoke ignores
 * its changed argument and instead passes the stored flags with the low bit set.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.messenger.AttachmentColors
import app.ui.charts.PointInterpolator
import app.ui.components3.TranslateButton
import app.ui.compose7.ComposeHelpers

/**
 * Re-runs a composable with its captured arguments when its scope recomposes.
 */
class EffectLambda private constructor(val caseIndex: Int,
                         val first: Any?,
                         val second: Any?,
                         val function: Function<*>?,
                         val modifier: Modifier,
                         val number: Long,
                         val flags: Int) : (Composer, Int) -> Unit {

    /**
     * The first constructor selects case 0 and the second selects case 1. number is the Long
     * passed as TranslateButton's second argument or as AnimatedPoints' last.
     */
    constructor(first: AttachmentColors?, number: Long, second: Function1<*, *>?, function: Function0<*>?,
                modifier: Modifier, flags: Int) :
            this(0, first, second, function, modifier, number, flags)

    constructor(first: List<*>?, second: List<*>?, function: PointInterpolator?, modifier: Modifier,
                number: Long, flags: Int) :
            this(1, first, second, function, modifier, number, flags)

    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                val translationStatus = first as AttachmentColors
                @Suppress("UNCHECKED_CAST")
                val onTranslateClick = second as (Any?) -> Unit
                @Suppress("UNCHECKED_CAST")
                val onTranslateBackClick = function as () -> Unit
                // Casting the composable lambda to (Composer?, Int) -> Unit lets it run directly
                // with the current composer and the adjusted flags.
                val restart: @Composable () -> Unit = {
                    TranslateButton(translationStatus, number, onTranslateClick, onTranslateBackClick, modifier
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(flags or 1))
            }
            else -> {
                val points1 = first as List<*>
                val points2 = second as List<*>
                val interpolate = function as PointInterpolator
                val restart: @Composable () -> Unit = {
                    ComposeHelpers.AnimatedPoints(points1, points2, interpolate, modifier, number
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(flags or 1))
            }
        }
    }
}

/*
 * Draws a slider track for a TickRangeState using the stored colors and enabled flag. Both
 * caseIndex branches make the same Track call on SliderComponents2.alternateInstance, so the index
 * does not change the output. The state is folded into the changed flags before the skip check.
 */
package app.ui.components

import app.functions.ContentSlot
import app.runtime.Composer

internal class SliderContent3(
    private val colors: StateColors12,
    private val enabled: Boolean,
    private val caseIndex: Int,
) : ContentSlot {
    override fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
    ): Any? {
        when (caseIndex) {
            0 -> {
                val tickRangeState = first as TickRangeState
                val composer = second as Composer
                var changed = (third as Number).toInt()
                // When the caller gave no information about the state, the composer compares it: a
                // changed state adds 4, an unchanged one adds 2.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(tickRangeState)) 4 else 2)
                }
                // Example: flags 16 with an unchanged state give 18, which passes the test and
                // allows a skip. A changed state gives 20, whose masked value is 16, so Track
                // runs.
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the state bits are passed on: changed = 20 keeps 4, which is sent as
                    // 0x6004.
                    SliderComponents2.alternateInstance.Track(
                        tickRangeState,
                        null,
                        colors,
                        enabled,
                        composer,
                        (changed and 0xe) or 0x6000,
                        2,
                    )
                }
            }

            else -> {
                val tickRangeState = first as TickRangeState
                val composer = second as Composer
                var changed = (third as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(tickRangeState)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    SliderComponents2.alternateInstance.Track(
                        tickRangeState,
                        null,
                        colors,
                        enabled,
                        composer,
                        (changed and 0xe) or 0x6000,
                        2,
                    )
                }
            }
        }

        return Unit
    }
}

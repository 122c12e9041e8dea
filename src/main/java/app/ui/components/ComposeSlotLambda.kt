/*
 * Stores the arguments of one of two composable calls and replays that call when invoked with a
 * Composer. The secondary constructors fix kind and map their typed arguments onto the shared
 * untyped fields target, config and callback, and invoke casts those fields back. Kind 0 calls
 * TooltipSlider.Content directly with the composer. The other kind wraps ScreenContent in a
 * composable lambda and calls it through a (Composer, Int) cast.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import screen.ScreenState
import screencontent.ScreenContentComposables
import useraction.UserActionHandler
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposeSlotLambda private constructor(
    val kind: Int,
    val modifier: Modifier?,
    val value: Float,
    val target: Any,
    val config: Any?,
    val enabled: Boolean,
    val callback: Function1<*, *>,
    val flags: Int
) : (Composer, Int) -> Unit {

    /**
     * Sets kind 1: state becomes target and onUserAction becomes callback, so invoke's casts to
     * ScreenState and UserActionHandler hold.
     */
    constructor(
        modifier: Modifier?,
        value: Float,
        state: ScreenState,
        config: q1.g_2?,
        enabled: Boolean,
        onUserAction: UserActionHandler,
        flags: Int
    ) : this(1, modifier, value, state, config, enabled, onUserAction, flags)

    constructor(
        slider: TooltipSlider,
        modifier: Modifier?,
        value: Float,
        enabled: Boolean,
        style: SliderStyle?,
        formatTooltip: Function1<*, *>,
        flags: Int
    ) : this(0, modifier, value, slider, style, enabled, formatTooltip, flags)

    /**
     * The changed parameter is unused; both branches build their changed value from the flags
     * stored at construction.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Only the TooltipSlider constructor sets kind 0; every other kind renders
            // ScreenContent. The lowest bit of `flags` is always set before it goes through
            // updateChangedFlags.
            0 -> (target as TooltipSlider).Content(
                modifier,
                value,
                enabled,
                config as SliderStyle?,
                callback,
                composer,
                updateChangedFlags(flags or 1)
            )
            else -> {
                // The lambda is called through a (Composer?, Int) -> Unit cast so the stored
                // composer and flags are supplied explicitly.
                val restart: @Composable () -> Unit = {
                    ScreenContentComposables.ScreenContent(
                        modifier,
                        value,
                        target as ScreenState,
                        config as q1.g_2?,
                        enabled,
                        callback as UserActionHandler
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(flags or 1))
            }
        }
    }
}

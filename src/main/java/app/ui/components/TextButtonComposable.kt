/*
 * Replays a text button call for a composition restart, choosing between DialogTextButton and
 * ActionTextButton. The two public constructors take the same values in a different order: text,
 * modifier, onClick selects kind 0, and text, onClick, modifier selects kind 1. Only that order
 * decides which button is replayed.
 */
package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.buttons.ActionTextButton

class TextButtonComposable private constructor(
    private val kind: Int,
    private val text: String,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val flags: Int,
    private val flagsNext: Int
) : Function2<Composer, Int, Unit> {

    constructor(
        text: String,
        modifier: Modifier,
        onClick: () -> Unit,
        enabled: Boolean,
        flags: Int,
        flagsNext: Int
    ) : this(0, text, modifier, onClick, enabled, flags, flagsNext)

    constructor(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        flags: Int,
        flagsNext: Int
    ) : this(1, text, modifier, onClick, enabled, flags, flagsNext)

    @Override
    override operator fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Only the first flag word gets the force bit. flagsNext is forwarded as stored, and the
        // incoming changed value is ignored.
        val updatedFlags = updateChangedFlags(this.flags or 1)
        when (this.kind) {
            0 -> DialogTextButton(
                updatedFlags,
                this.flagsNext,
                this.modifier,
                this.text,
                this.onClick,
                composer,
                this.enabled
            )
            else -> ActionTextButton(
                updatedFlags,
                this.flagsNext,
                this.modifier,
                this.text,
                this.onClick,
                composer,
                this.enabled
            )
        }
    }
}

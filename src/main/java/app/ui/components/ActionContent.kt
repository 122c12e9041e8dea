/*
 * Draws one of two action pieces chosen by caseIndex: a full-width text button wired to a
 * SubmitState, or a title on a SheetController. Both use the stored label and enabled flag. Each
 * branch folds a recomposition check of its first argument into the caller's changed flags before
 * deciding whether to skip.
 */
package app.ui.components

import androidx.compose.foundation.layout.SizeKt
import app.bottomsheet.SheetController
import app.camera.capture.ComposeUi
import app.functions.ContentSlot
import app.runtime.Composer
import app.ui.Modifiers

internal class ActionContent(
    private val label: String,
    private val caseIndex: Int,
    private val enabled: Boolean,
) : ContentSlot {
    override fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
    ): Any? {
        when (caseIndex) {
            0 -> {
                val submitState = first as SubmitState
                val composer = second as Composer
                var changed = (third as Number).toInt()
                // When the caller gave no information about the state, the composer compares it: a
                // changed state adds 4, an unchanged one adds 2.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(submitState)) 4 else 2)
                }
                // Example: caller flags 16 with an unchanged state become 18, and 18 and 0x5b =
                // 18, so the button is skipped when composer.skipping is true. A changed state
                // gives 20, which masks to 16, so the button is drawn.
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ComposeUi.TextButton(
                        label,
                        submitState.onSubmit,
                        SizeKt.fillMaxWidth(
                            Modifiers.base,
                            1F,
                        ),
                        enabled,
                        submitState.enabled,
                        null,
                        composer,
                        0x180,
                        0x20,
                    )
                }
            }

            else -> {
                val sheet = first as SheetController
                val composer = second as Composer
                var changed = (third as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(sheet)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Example: changed = 4 becomes 256 after shl 6 and still 256 after the 0x380
                    // mask.
                    sheet.Title(
                        label,
                        enabled,
                        composer,
                        (changed shl 6) and 0x380,
                    )
                }
            }
        }

        return Unit
    }
}

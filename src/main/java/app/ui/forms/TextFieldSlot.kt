/*
 * Four-argument composable lambda that draws a label through TitleText. The second argument is the
 * label, the third is the composer and the fourth holds the change flags. Both kinds run identical
 * steps, and the companion holds one instance per kind.
 */
package app.ui.forms

import p0.g
import app.dispatch.TitleText
import androidx.compose.runtime.Composer

class TextFieldSlot(val kind: Int) : Mb.o_2 {
    override fun invoke(value1: Any?, value2: Any?, value3: Any?, value4: Any?): Any {
        when (kind) {
            0 -> {
                // value1 is never read; the label comes only from the second argument.
                val label = value2 as String
                val composer = value3 as Composer
                var changed = value4 as Int
                // Record whether the label changed since the last composition
                if ((changed and 0x70) == 0) {
                    changed = changed or if (composer.g(label)) 32 else 16
                }
                // Skipping needs (changed and 0x2d1) to be exactly 144. For example, changed 16
                // from the step above masks to 16, not 144, so TitleText runs.
                if ((changed and 0x2d1) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Shifts the flags down three bits and keeps mask 0xe. For example, changed 32
                    // becomes 4 and is passed as TitleText's first argument.
                    TitleText((changed shr 3) and 0xe, 2, null, label, composer)
                }
                return Unit
            }
            else -> {
                val label = value2 as String
                val composer = value3 as Composer
                var changed = value4 as Int
                // Record whether the label changed since the last composition
                if ((changed and 0x70) == 0) {
                    changed = changed or if (composer.g(label)) 32 else 16
                }
                if ((changed and 0x2d1) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TitleText((changed shr 3) and 0xe, 2, null, label, composer)
                }
                return Unit
            }
        }
    }

    companion object {
        val plainTextFieldSlot: TextFieldSlot = TextFieldSlot(0)
        val outlinedTextFieldSlot: TextFieldSlot = TextFieldSlot(1)
    }
}

/*
 * Draws label through TitleText; the first argument is cast to Number and otherwise unused. When
 * bits 4–6 of the flags are zero, they are filled from composer.g(label), then shifted down by
 * three for TitleText's first argument.
 */
package app.imageloader

import p0.g
import app.dispatch.TitleText

import androidx.compose.runtime.Composer

internal object LabelTextContent : Mb.o_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        p1 as Number
        val label = p2 as String
        val composer = p3 as Composer
        var mask = (p4 as Number).toInt()
        if ((mask and 0b1110000) == 0) {
            mask = mask or (if (composer.g(label)) 0b100000 else 0b10000)
        }
        if ((mask and 0b1011010001) == 0b10010000 && composer.skipping)
            composer.skipToGroupEnd()
        else
            TitleText((mask shr 0b11) and 0b1110, 0b10, null, label, composer)
        return Unit
    }
}

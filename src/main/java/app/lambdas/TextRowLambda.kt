/*
 * Emits the entry of labels picked by index, with a headline or description style chosen by kind.
 * It passes along the largest line count measured across every label. That count is computed once
 * per group and remembered, so later passes reuse it without measuring again.
 */
package app.lambdas

import p0.g
import app.theme2.PaletteHolder
import app.theme2.ThemeHolder
import c0.y_2
import e1.B_2
import androidx.compose.runtime.Composer

class TextRowLambda(@JvmField val labels: List<*>, @JvmField val index: Int, @JvmField val textMeasurer: B_2, @JvmField val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val receiver = p1 as y_2
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Changed 0 with composer.g(receiver) false becomes 2; 2 masked with 91 is 2, not 18, so
        // the body runs.
        val changedFlags = if ((changed and 14) == 0) changed or (if (composer.g(receiver)) 4 else 2) else changed
        if ((changedFlags and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // kind 0 renders a headline, any other kind a description
            val textStyle = when (kind) {
                0 -> (composer.consume(ThemeHolder.palette) as PaletteHolder).headlineStyle
                else -> (composer.consume(ThemeHolder.palette) as PaletteHolder).descriptionStyle
            }
            // Separate keys keep the remembered count of a headline apart from that of a
            // description.
            composer.startReplaceableGroup(if (kind == 0) -881476087 else -881443012)
            var remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                // largest line count among all labels, measured once and remembered
                val iterator = labels.iterator()
                // An empty labels list throws here before anything is emitted.
                if (!iterator.hasNext()) {
                    throw NoSuchElementException()
                }
                // Labels measuring 2, 3 and 1 lines leave maxLineCount at 3.
                var maxLineCount = B_2.a(textMeasurer, iterator.next() as String, textStyle, receiver.c(), 988).b.f
                while (iterator.hasNext()) {
                    val lineCount = B_2.a(textMeasurer, iterator.next() as String, textStyle, receiver.c(), 988).b.f
                    if (maxLineCount < lineCount) {
                        maxLineCount = lineCount
                    }
                }
                remembered = maxLineCount
                composer.updateRememberedValue(remembered)
            }
            val maxMeasuredLines = (remembered as Number).toInt()
            composer.endReplaceableGroup()
            // index must be a valid position in labels; the remembered count is passed in along
            // with textStyle.
            android.support.v4.media.session.a_2.q(labels[index] as String, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, maxMeasuredLines, 0, null, textStyle, composer, 0, 3072, 57342)
        }
        return Unit
    }
}

/*
 * Captures a plain-string text call with its full set of styling arguments and reissues it each
 * time invoke supplies a Composer. Implementing Function2<Composer, Int, Unit> lets it be passed
 * wherever such a block is expected.
 */
package app.checkout.ui

import font.FontFamily
import font.FontStyle
import font.FontWeight
import modifier.Modifier2
import runtime.Composer
import runtime.updateChangedFlags
import app.brush.TextDecoration
import text.TextStyle2

class TextLambda(
    val text: String,
    val modifier: Modifier2,
    val color: Long,
    val fontSize: Long,
    val fontStyle: FontStyle,
    val fontWeight: FontWeight,
    val fontFamily: FontFamily,
    val letterSpacing: Long,
    val textDecoration: TextDecoration,
    val textAlign: Int,
    val lineHeight: Long,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val onTextLayout: Function1<Any?, Unit>,
    val style: TextStyle2,
    val changedFlags: Int,
    val changedFlags1: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Field order is kept, with the Composer after style. Only changedFlags gets the low bit
        // before updateChangedFlags.
        android.support.v4.media.session.a_2.q(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, updateChangedFlags(changedFlags or 1), updateChangedFlags(changedFlags1), defaultFlags)
    }
}

/*
 * Replays one text call for an AnnotatedString with the Composer given to invoke, keeping all its
 * styling, inline content and callbacks as fields. It has the shape of TextLambda but adds
 * inlineContent and onTextClick, and it calls a_2.r instead of a_2.q.
 */
package app.checkout.ui

import font.FontFamily
import font.FontStyle
import font.FontWeight
import modifier.Modifier2
import runtime.Composer
import runtime.updateChangedFlags
import app.brush.TextDecoration
import text.AnnotatedString
import text.TextStyle2

class StyledTextLambda(
    val styledText: AnnotatedString,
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
    val inlineContent: Map<String, Any>,
    val onTextLayout: Function1<Any?, Unit>,
    val style: TextStyle2,
    val onTextClick: Function1<Any?, Unit>,
    val changedFlags: Int,
    val changedFlags1: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Arguments follow field order, with the Composer after onTextClick. Only changedFlags
        // gets the low bit, and changed is unused.
        android.support.v4.media.session.a_2.r(styledText, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, onTextClick, composer, updateChangedFlags(changedFlags or 1), updateChangedFlags(changedFlags1), defaultFlags)
    }
}

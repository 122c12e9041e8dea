/*
 * Stores every argument of one HtmlTextViews.HtmlText call as fields and repeats that call each
 * time it is invoked with a Composer. The fields map one-to-one onto HtmlText's parameters in
 * declaration order. The Composer goes in after onLinkClick, and the three flag words come last.
 */
package app.checkout.ui

import app.ui.compose6.HtmlTextViews
import font.FontFamily
import font.FontStyle
import font.FontWeight
import app.model.shared.HtmlText as HtmlTextModel
import modifier.Modifier2
import runtime.Composer
import runtime.updateChangedFlags
import app.brush.TextDecoration
import text.TextStyle2

class HtmlTextLambda(
    val htmlText: HtmlTextModel,
    val modifier: Modifier2,
    val fontSize: Long,
    val lineHeight: Long,
    val fontStyle: FontStyle,
    val fontWeight: FontWeight,
    val fontFamily: FontFamily,
    val letterSpacing: Long,
    val textDecoration: TextDecoration,
    val textAlign: Int,
    val color: Long,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val onTextLayout: Function1<Any?, Unit>,
    val style: TextStyle2,
    val onLinkClick: Function1<Any?, Unit>,
    val changedFlags: Int,
    val changedFlags1: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The changed argument is ignored. The low bit is ORed into changedFlags only; changedFlags1
     * goes through updateChangedFlags unchanged, and defaultFlags is passed as captured.
     */
    override fun invoke(composer: Composer, changed: Int) {
        HtmlTextViews.HtmlText(
            htmlText,
            modifier,
            fontSize,
            lineHeight,
            fontStyle,
            fontWeight,
            fontFamily,
            letterSpacing,
            textDecoration,
            textAlign,
            color,
            overflow,
            softWrap,
            maxLines,
            onTextLayout,
            style,
            onLinkClick,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags1),
            defaultFlags
        )
    }
}

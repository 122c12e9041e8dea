package android.support.v4.media.session

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import app.filter.renderEmptyState
import buttons.PrimaryButton
import components.ConditionOptionCard

/** Text, scrolling and rotation helpers, and an empty state. */
object a_2 {
    /**
     * Text with every parameter given; a set bit i of defaults (i counted from text, 0) leaves
     * parameter i at Text's default. The text is composed in a lambda of its own, so the caller's
     * changed flags are not needed.
     */
    @JvmStatic
    @JvmName("q")
    @Suppress("UNCHECKED_CAST")
    fun q(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: Int, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        fun given(index: Int) = defaults and (1 shl index) == 0
        val content: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (given(1)) modifier!! else Modifier,
                color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
                fontSize = if (given(3)) textUnit(fontSize) else TextUnit.Unspecified,
                fontStyle = if (given(4)) fontStyle else null,
                fontWeight = if (given(5)) fontWeight else null,
                fontFamily = if (given(6)) fontFamily else null,
                letterSpacing = if (given(7)) textUnit(letterSpacing) else TextUnit.Unspecified,
                textDecoration = if (given(8)) textDecoration else null,
                textAlign = if (given(9)) textAlign(textAlign) else null,
                lineHeight = if (given(10)) textUnit(lineHeight) else TextUnit.Unspecified,
                overflow = if (given(11)) textOverflow(overflow) else TextOverflow.Clip,
                softWrap = if (given(12)) softWrap else true,
                maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
                minLines = if (given(14)) minLines else 1,
                onTextLayout = if (given(15)) onTextLayout as ((TextLayoutResult) -> Unit)? else null,
                style = if (given(16)) style!! else LocalTextStyle.current,
            )
        }
        (content as (Composer?, Int) -> Unit)(composer, 0)
    }

    /** A scroll state remembered at position 0. */
    @JvmStatic
    fun k0(composer: Composer): ScrollState {
        val content: @Composable () -> ScrollState = { rememberScrollState(0) }
        return (content as (Composer?, Int) -> ScrollState)(composer, 0)
    }

    /** [k0] in the form that composable callers use, the composer passed by the compiler. */
    @Composable
    @JvmStatic
    fun k0(): ScrollState = rememberScrollState(0)

    /** [q] in the form that composable callers use: the text, its alignment and its style. */
    @Composable
    @JvmStatic
    fun q(text: String, textAlign: TextAlign, style: TextStyle) {
        Text(text = text, textAlign = textAlign, style = style)
    }

    /** Scrolls modifier's content vertically with state. */
    @JvmStatic
    fun m0(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    @JvmStatic
    fun l0(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)

    /** Scrolls modifier's content vertically with state, or with a scroll state remembered at 0 when state is null. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun n0(modifier: Modifier, state: ScrollState?, composer: Composer, defaults: Int): Modifier =
        modifier.verticalScroll(state ?: k0(composer))

    /**
     * One choice of a list ([ConditionOptionCard]): [content] on a card that takes the click when [enabled], outlined
     * when [selected]. The fifth parameter is passed at its default.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun M(
        selected: Boolean, enabled: Boolean, onClick: Function0<*>, content: Function2<Composer, Int, Any?>, fifth: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val card: @Composable () -> Unit = {
            ConditionOptionCard(selected, enabled, { onClick() }) { content(currentComposer, 0) }
        }
        (card as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * An empty state with an action: [image] over [title] and [description] ([renderEmptyState]), and a
     * [PrimaryButton] of [buttonText] that calls [onClick].
     */
    @Composable
    fun l(image: Painter, title: String, description: String, buttonText: String, onClick: () -> Unit) {
        renderEmptyState(image, title, description) {
            PrimaryButton(text = buttonText, onClick = onClick, modifier = Modifier.fillMaxWidth())
        }
    }

    /** The text unit packed in [value]: its type in bits 32 to 39, its number's bits in the low 32. */
    private fun textUnit(value: Long) = TextUnit(Float.fromBits(value.toInt()), TextUnitType(value and 0xFF00000000L))

    /** The alignment whose value is [value]. */
    private fun textAlign(value: Int) = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }

    /** The overflow whose value is [value]. */
    private fun textOverflow(value: Int) = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }
}

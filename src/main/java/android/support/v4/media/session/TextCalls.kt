/*
 * Compose text helpers: a plain styled Text, and two annotated-string Texts that turn taps into
 * callbacks. Both tap-aware versions keep the latest TextLayoutResult in remembered state, filled
 * by onTextLayout, and map a tap position to a character offset through it. Until the first layout
 * arrives, taps do nothing. One version passes on the value of a "uri" annotation at that offset,
 * the other passes the offset itself.
 */
package android.support.v4.media.session

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** Text in the given style. */
@Composable
fun q(text: String, modifier: Modifier = Modifier, style: TextStyle = LocalTextStyle.current) =
    Text(text, modifier, style = style)

/**
 * Text for an annotated string; a tap on a part annotated "uri" gives that annotation's value to
 * [onClick]. Without [onClick] the text takes no taps.
 */
@Composable
fun r(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign = TextAlign.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
    onClick: ((String) -> Unit)? = null,
) {
    // A state holder rather than a local variable, so the long-running tap handler reads the
    // newest layout at tap time and the value survives recomposition.
    val layout = remember { mutableStateOf<TextLayoutResult?>(null) }
    // Keyed on text and onClick, so the pointer coroutine restarts with new values when either
    // changes. With no onClick, no tap handler is attached at all.
    val tapModifier = if (onClick == null) Modifier else Modifier.pointerInput(text, onClick) {
        // A tap before any layout is dropped. Only the first "uri" annotation at the offset is
        // used, and a tap on a part without one calls nothing.
        detectTapGestures { position ->
            val offset = layout.value?.getOffsetForPosition(position) ?: return@detectTapGestures
            text.getStringAnnotations("uri", offset, offset).firstOrNull()?.let { onClick(it.item) }
        }
    }
    // The wrapped onTextLayout stores the layout before forwarding it, so the caller's own
    // callback still runs.
    Text(
        text = text,
        modifier = modifier.then(tapModifier),
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = {
            layout.value = it
            onTextLayout(it)
        },
        style = style,
    )
}

/** Text for an annotated string that gives [onClick] the offset of the character tapped. */
@Composable
fun r(text: AnnotatedString, onClick: (Int) -> Unit) {
    // Same remembered-layout approach as the other overload, but with no annotation lookup.
    val layout = remember { mutableStateOf<TextLayoutResult?>(null) }
    Text(
        text = text,
        modifier = Modifier.pointerInput(text, onClick) {
            // Reports the offset that getOffsetForPosition gives for the tap, whatever the text
            // there holds.
            detectTapGestures { position -> layout.value?.let { onClick(it.getOffsetForPosition(position)) } }
        },
        onTextLayout = { layout.value = it },
    )
}

/*
 * Converts styled text into Android platform text objects and draws laid-out paragraphs.
 * buildSpannedString walks an annotated string's style ranges and turns each set attribute into
 * the matching android.text span. It then adds text-to-speech verbatim spans and URL spans from
 * the annotations, reusing URL spans through a weak cache held by the passed adapter.
 * drawTextItems paints paragraphs one below another by moving the canvas, and hasNoSpanStyle
 * inspects a text style's platform style. All members live on the companion object and need no
 * instance.
 */
package app.state3

import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TtsSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import drawing.DrawStyle
import font.FontStyle
import font.FontWeight
import app.ui.base.Brush
import graphics.Canvas
import graphics.Color
import graphics.Shadow
import localespans.LocaleSpanFactory
import richtext.AnnotatedRange
import richtext.AnnotatedString
import richtext.AnnotatedStrings
import richtext.MatchMode
import richtext.ParagraphNode
import richtext.SpanStyle
import richtext.TextStyle
import richtext.TtsAnnotation
import richtext.UrlAnnotation
import app.adapter2.ComponentAdapter
import textspans.applyColorSpan
import textspans.applySizeSpan
import app.brush.ColorStyle
import app.brush.TextDecoration
import app.brush.UnspecifiedStyle
import units.Density
import java.util.WeakHashMap

abstract class SpannableConverter {

    companion object {
        @JvmField
        val defaultFlag = BooleanFlag(false)

        @JvmStatic
        fun hasNoSpanStyle(textStyle: TextStyle): Boolean {
            val platformStyle = textStyle.platformStyle
            // a match mode only exists when the platform style carries a paragraph style
            val matchMode = if (platformStyle != null && platformStyle.paragraphStyle != null) {
                MatchMode(0)
            } else {
                null
            }
            // Returns false only when a match mode exists and its value is 1; a missing platform
            // style or paragraph style always yields true.
            return !(matchMode != null && matchMode.value == 1)
        }

        @JvmStatic
        fun drawTextItems(
            paragraphs: ParagraphNode,
            canvas: Canvas,
            brush: Brush,
            alpha: Float,
            shadow: Shadow?,
            textDecoration: TextDecoration?,
            drawStyle: DrawStyle?,
            blendMode: Int
        ) {
            // Each paragraph paints at the current origin and the canvas then moves down by that
            // paragraph's height, so the paragraphs stack; the canvas is not moved back here, so
            // afterwards it is still shifted by the summed heights.
            paragraphs.children.forEach { child ->
                child.paragraph.paint(canvas, brush, alpha, shadow, textDecoration, drawStyle, blendMode)
                canvas.translate(0f, child.paragraph.height())
            }
        }

        @JvmStatic
        fun buildSpannedString(
            annotatedString: AnnotatedString,
            density: Density,
            urlSpanCache: ComponentAdapter
        ): SpannableString {
            val text = annotatedString.text

            // Every span below covers its range's start and end and uses flag 33, which is
            // Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
            val wrapperString = SpannableString(text)

            // A null spanStyles list adds no style spans, and each range contributes only the
            // attributes its SpanStyle sets.
            annotatedString.spanStyles?.forEach { caretPair ->
                val span = caretPair.item as SpanStyle

                val color = span.foreground.color()
                var applied = span.foreground
                if (!Color.areEqual(color, applied.color())) {
                    applied = if (color != Color.unspecified) ColorStyle(color) else UnspecifiedStyle.instance
                }

                applyColorSpan(wrapperString, applied.color(), caretPair.start, caretPair.end)
                // The helper converts the font size using the given density before setting the
                // span.
                applySizeSpan(wrapperString, span.fontSize, density, caretPair.start, caretPair.end)

                val fontWeight = span.fontWeight
                val fontStyle = span.fontStyle
                if (fontWeight != null || fontStyle != null) {
                    // A missing weight defaults to normal and a missing style to 0; bold means a
                    // weight at or above semiBold, and italic means the style value matches 1. For
                    // example, a bold italic range gets StyleSpan(3) and a bold upright one gets
                    // StyleSpan(1).
                    val weight = fontWeight ?: FontWeight.normal
                    val styleValue = fontStyle?.value ?: 0
                    val isBold = weight.compareTo(FontWeight.semiBold) >= 0
                    val isItalic = FontStyle.sameStyle(styleValue, 1)

                    // android.graphics.Typeface style: 0 normal, 1 bold, 2 italic, 3 bold italic
                    val value = if (isItalic && isBold) {
                        3
                    } else if (!isBold) {
                        if (isItalic) 2 else 0
                    } else {
                        1
                    }
                    wrapperString.setSpan(StyleSpan(value), caretPair.start, caretPair.end, 33)
                }

                val decoration = span.textDecoration
                if (decoration != null) {
                    val mask = decoration.mask
                    // The infix or binds tighter than ==, so this tests whether bit 0x1 is set in
                    // mask; a mask of 3 adds both underline and strikethrough, while a mask of 2
                    // adds only strikethrough.
                    val isUnder = 0x1 or mask == mask
                    if (isUnder) {
                        wrapperString.setSpan(UnderlineSpan(), caretPair.start, caretPair.end, 33)
                    }
                    val isThrough = 0x2 or mask == mask
                    if (isThrough) {
                        wrapperString.setSpan(StrikethroughSpan(), caretPair.start, caretPair.end, 33)
                    }
                }

                // Only the horizontal scale of the geometric transform becomes a span.
                val transform = span.geometricTransform
                if (transform != null) {
                    wrapperString.setSpan(
                        ScaleXSpan(transform.scaleX),
                        caretPair.start,
                        caretPair.end,
                        33
                    )
                }

                // A locale list becomes a single span created by the shared factory.
                val localeList = span.localeList
                if (localeList != null) {
                    wrapperString.setSpan(
                        LocaleSpanFactory.instance.create(localeList),
                        caretPair.start,
                        caretPair.end,
                        33
                    )
                }

                val background = span.background
                // An unspecified background adds no span; otherwise the color is converted to ARGB
                // for the platform span.
                if (background != Color.unspecified) {
                    wrapperString.setSpan(
                        BackgroundColorSpan(Brush.toArgb(background)),
                        caretPair.start,
                        caretPair.end,
                        33
                    )
                }
            }

            // When annotations is null, no TTS or URL spans are added.
            val annotations = annotatedString.annotations

            val n = text.length
            // This keeps the TTS annotations whose range intersects the whole text 0..n, as judged
            // by AnnotatedStrings.intersect; the cast to a typed list is unchecked.
            val ttsRanges = (
                annotations?.filter { range ->
                    range.item is TtsAnnotation && AnnotatedStrings.intersect(0, n, range.start, range.end)
                } ?: emptyList()
                ) as List<AnnotatedRange<TtsAnnotation>>
            ttsRanges.forEach { caretPair ->
                val annotation = caretPair.item
                val tag = when (annotation) {
                    is TtsAnnotation -> annotation.verbatim
                    else -> throw NoWhenBranchMatchedException()
                }
                // The range is marked with a platform verbatim TtsSpan that carries the
                // annotation's verbatim value.
                wrapperString.setSpan(
                    TtsSpan.VerbatimBuilder(tag).build(),
                    caretPair.start,
                    caretPair.end,
                    33
                )
            }

            val urlLength = text.length
            val urlRanges = (
                annotations?.filter { range ->
                    range.item is UrlAnnotation && AnnotatedStrings.intersect(0, urlLength, range.start, range.end)
                } ?: emptyList()
                ) as List<AnnotatedRange<UrlAnnotation>>
            urlRanges.forEach { caretPair ->
                val annotation = caretPair.item
                // spans are reused per annotation through the weak cache
                val cache = urlSpanCache.target as WeakHashMap<UrlAnnotation, URLSpan>
                var urlSpan = cache[annotation]
                if (urlSpan == null) {
                    urlSpan = URLSpan(annotation.url)
                    cache[annotation] = urlSpan
                }
                // The same URLSpan instance may end up on several ranges or strings that share an
                // equal annotation.
                wrapperString.setSpan(urlSpan, caretPair.start, caretPair.end, 33)
            }
            return wrapperString
        }
    }
}

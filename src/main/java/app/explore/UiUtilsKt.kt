/*
 * Builds Compose UI for a feature-item carousel and a purchase-info form, plus standalone helpers
 * for Android text spans, view visibility, display density, float packing and host names. Feature
 * items always render through one shared content composable, placed either in a full-width pager
 * page or in a fixed-width slot of a scrolling row. toCanonicalHost sends any string containing a
 * colon through decodeIpv6 to get the address bytes, then reprints them in shortest form. Other
 * strings go through IDN conversion and a character check. None of the helpers keep state between
 * calls.
 */
package app.explore

import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.DisplayMetrics
import android.view.View
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cards.ContentCard
import com.branerix.mobile.feature.sell.ads.add.calvonor.description.DescriptionEditError
import com.branerix.mobile.feature.sell.ads.add.calvonor.description.DescriptionEditErrorContent
import com.branerix.mobile.feature.sell.ads.add.calvonor.description.DescriptionEditLoading
import app.descriptionedit.DescriptionEditViewModel
import com.branerix.mobile.feature.sell.ads.add.calvonor.description.DescriptionEditViewState
import com.branerix.mobile.model.form.NormeVioUpdatePurchaseInfoFormRequest
import com.branerix.mobile.styleguide.component.C24FormState
import com.branerix.mobile.styleguide.component.PagerIndicator
import errors.ErrorScreen
import features.SwipeableFeatureContent
import forms.DescriptionFormFields
import forms.FormContainer
import hostnames.parseHexDigit
import images.AppImage
import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Locale
import kotlin.math.roundToInt
import loading.LoadingIndicator
import localization.LocalTranslations
import okio.Buffer
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import purchaseinfo.PurchaseInfoContent
import purchaseinfo.PurchaseInfoFields
import purchaseinfo.PurchaseInfoViewModel
import scaffold.AppScaffold
import scrolling.verticalScrollbar
import surfaces.AppSurface
import theme.LocalColors
import theme.LocalShapes
import theme.LocalSpacing
import theme.LocalTypography
import theme.themedBackground
import visibility.ViewVisibilityState

/** Compose screens plus text span, view, display and host name helpers. */
object UiUtilsKt {

    @Composable
    fun PurchaseInfoScreen(viewModel: PurchaseInfoViewModel) {
        AppScaffold {
            PurchaseInfoContent(viewModel)
        }
    }

    @Composable
    fun FeatureItemFullWidth(item: FeatureItem) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(LocalSpacing.current.screenPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            FeatureItemContent(item)
        }
    }

    /**
     * Emits three children with no container of its own, so the caller's Column decides the
     * layout. The image is a square 20% of the width, followed by the centered title and a
     * description cut to two lines.
     */
    @Composable
    fun FeatureItemContent(item: FeatureItem) {
        AppImage(
            item.image.painter(),
            "",
            Modifier.fillMaxWidth(0.2f).aspectRatio(1f),
        )
        Text(
            text = item.title,
            modifier = Modifier.padding(top = 25.dp).fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = LocalTypography.current.title,
        )
        Text(
            text = item.description,
            modifier = Modifier.padding(top = 10.dp).fillMaxWidth(),
            textAlign = TextAlign.Center,
            maxLines = 2,
        )
    }

    /**
     * 0.37037036 is 10/27, so about 2.7 items fit across availableWidth, and the third shows only
     * in part as a cue to scroll.
     */
    @Composable
    fun FeatureItemFixedWidth(item: FeatureItem, availableWidth: Dp) {
        // Each item takes 10/27 of the available width.
        Column(
            modifier = Modifier.width(0.37037036f * availableWidth).padding(LocalSpacing.current.screenPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            FeatureItemContent(item)
        }
    }

    @Composable
    fun FeatureItemsSection(onSwipe: () -> Unit) {
        ContentCard(Modifier.fillMaxWidth()) {
            SwipeableFeatureContent(onSwipe)
        }
    }

    @Composable
    fun PurchaseInfoForm(
        firstItems: List<*>,
        secondItems: List<*>,
        thirdItems: List<*>,
        formState: C24FormState<NormeVioUpdatePurchaseInfoFormRequest>,
        onFormUpdate: (C24FormState<NormeVioUpdatePurchaseInfoFormRequest>) -> Unit,
        onFormSubmit: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        FormContainer(formState, onFormUpdate, onFormSubmit) {
            // Takes the three lists in a different order than PurchaseInfoForm receives them, so
            // thirdItems goes in the third slot and secondItems in the fourth.
            PurchaseInfoFields(modifier, formState, firstItems, thirdItems, secondItems, onFormUpdate)
        }
    }

    /**
     * Puts x's raw float bits in the high 32 bits and y's in the low 32 bits. The mask stops a
     * negative y, whose sign bit is set, from filling the high half with ones. For example, x = 1f
     * gives 0x3F800000 in the upper half.
     */
    fun packDpOffset(x: Float, y: Float): Long {
        val packed = (y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32)
        return packed
    }

    /**
     * Uses the same layout as packDpOffset, with width in the high half and height in the low
     * half.
     */
    fun packDpSize(width: Float, height: Float): Long {
        val packed = (height.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)
        return packed
    }

    @Composable
    fun BorderedPlaceholder(modifier: Modifier) {
        AppSurface(
            modifier = modifier,
            shape = LocalShapes.current.medium,
            color = LocalColors.current.surface,
            border = BorderStroke(1.dp, LocalColors.current.border),
            content = {},
        )
    }

    @Composable
    fun ColumnScope.FeatureItemPager(items: List<FeatureItem>, onSwipe: () -> Unit) {
        // The page count lambda is read from items, so a list that changes size changes the
        // pager's page count.
        val pagerState = rememberPagerState { items.size }
        // Copies the pager's page into saved state, so the value survives configuration changes.
        val currentPage = rememberSaveable { mutableIntStateOf(0) }
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }.collect { currentPage.intValue = it }
        }
        // Reports each swipe once, when scrolling starts.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.isScrollInProgress }.collect {
                if (it) onSwipe()
            }
        }
        HorizontalPager(state = pagerState) { page ->
            FeatureItemFullWidth(items[page])
        }
        PagerIndicator(
            pagerState,
            Orientation.Horizontal,
            Modifier.align(Alignment.CenterHorizontally),
        )
    }

    /**
     * The row scrolls on its own, and each item gets the same width taken from availableWidth
     * rather than from its content.
     */
    @Composable
    fun FeatureItemRow(items: List<FeatureItem>, availableWidth: Dp) {
        Row(modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
            for (item in items) {
                FeatureItemFixedWidth(item, availableWidth)
            }
        }
    }

    fun View.toVisibilityState(): ViewVisibilityState {
        // A fully transparent view counts as invisible.
        if (alpha == 0f && visibility == View.VISIBLE) {
            return ViewVisibilityState.INVISIBLE
        }
        val currentVisibility = visibility
        return when (currentVisibility) {
            View.VISIBLE -> ViewVisibilityState.VISIBLE
            View.INVISIBLE -> ViewVisibilityState.INVISIBLE
            // Any other visibility value is outside the three Android constants and raises an
            // error.
            View.GONE -> ViewVisibilityState.GONE
            else -> throw IllegalArgumentException("Unknown visibility $currentVisibility")
        }
    }

    /**
     * Parses input[pos, limit) as IPv6 text into 16 bytes and returns null for bad syntax. b is
     * the next byte to write, compress is the byte index just after a "::", and groupOffset is
     * where the current group's text starts. Groups written after a "::" sit at the end of the
     * array, and the gap is zero-filled afterwards.
     */
    fun decodeIpv6(input: String, pos: Int, limit: Int): InetAddress? {
        val address = ByteArray(16)
        var b = 0
        var compress = -1
        var groupOffset = -1
        var i = pos
        while (i < limit) {
            // Sixteen bytes are already filled, but more text remains.
            if (b == 16) return null

            val afterDoubleColon = i + 2
            if (afterDoubleColon <= limit && input.startsWith("::", i)) {
                // "::" marks the position of the compressed run of zero groups.
                if (compress != -1) return null
                b += 2
                compress = b
                // A trailing "::" ends parsing, and the gap fill below supplies the zeros.
                if (afterDoubleColon == limit) break
                groupOffset = afterDoubleColon
            } else {
                // Every group after the first must follow a single colon. The first group, at b ==
                // 0, needs no colon.
                if (b != 0) {
                    if (!input.startsWith(":", i)) {
                        if (input.startsWith(".", i)) {
                            // The last group is an embedded IPv4 address in dotted-decimal form.
                            var addressOffset = b - 2
                            val ipv4Start = addressOffset
                            var p = groupOffset
                            while (p < limit) {
                                if (addressOffset == 16) return null
                                if (addressOffset != ipv4Start) {
                                    if (input[p] != '.') return null
                                    p++
                                }
                                var value = 0
                                var q = p
                                while (q < limit) {
                                    val c = input[q]
                                    if (c < '0' || c > '9') break
                                    // A digit after a leading zero is rejected, so "01" fails
                                    // while "0" passes.
                                    if (value == 0 && p != q) return null
                                    value = value * 10 + c.code - '0'.code
                                    if (value > 255) return null
                                    q++
                                }
                                if (q - p == 0) return null
                                address[addressOffset] = value.toByte()
                                addressOffset++
                                p = q
                            }
                            // Exactly four octets were written, b - 2 + 4, so the address advances
                            // by two bytes and parsing stops.
                            if (addressOffset == b + 2) {
                                b += 2
                                break
                            }
                        }
                        return null
                    }
                    i++
                }
                groupOffset = i
            }

            i = groupOffset
            var value = 0
            while (i < limit) {
                val hexDigit = parseHexDigit(input[i])
                // Parsing a group stops at the first character that is not a hex digit, and the
                // outer loop then checks that character as a separator.
                if (hexDigit == -1) break
                value = (value shl 4) + hexDigit
                i++
            }
            val groupLength = i - groupOffset
            // A group needs one to four hex digits, so "12345" is rejected, and so is an empty
            // group between single colons.
            if (groupLength == 0 || groupLength > 4) return null
            address[b++] = (value ushr 8 and 0xff).toByte()
            address[b++] = (value and 0xff).toByte()
        }
        // Fewer than 16 bytes are only allowed when a "::" stands in for the missing groups.
        if (b != 16) {
            if (compress == -1) return null
            val count = b - compress
            // Moves the bytes written after "::" to the end, then zeros the gap. For "1::2", b is
            // 6 and compress is 4. Bytes [4,6) move to [14,16), and [4,14) become zero.
            System.arraycopy(address, compress, address, 16 - count, count)
            Arrays.fill(address, compress, 16 - b + compress, 0.toByte())
        }
        return InetAddress.getByAddress(address)
    }

    /**
     * transform, when given, wins over the type checks. A null element with no transform is
     * appended by StringBuilder as the text "null". The separator goes before every element except
     * the first, so an empty list gives "".
     */
    fun joinItems(
        items: List<*>,
        separator: String = ", ",
        transform: ((Any?) -> CharSequence)? = null,
    ): String {
        val builder = StringBuilder()
        builder.append("")
        var count = 0
        for (index in 0 until items.size) {
            val element = items[index]
            if (++count > 1) {
                builder.append(separator)
            }
            if (transform != null) {
                builder.append(transform(element))
            } else if (element == null || element is CharSequence) {
                builder.append(element as CharSequence?)
            } else if (element is Char) {
                builder.append(element)
            } else {
                builder.append(element.toString())
            }
        }
        builder.append("")
        return builder.toString()
    }

    /**
     * Buckets densityDpi into 1, 2 or 3, with 320 and 480 as the lower bounds of the upper two.
     * For example, 440 dpi gives 2.
     */
    fun DisplayMetrics.densityMultiplier(): Int {
        return if (densityDpi >= 480) 3 else if (densityDpi >= 320) 2 else 1
    }

    /**
     * Multiplies rather than replaces the existing alpha, so 0.5 applied to a color at alpha 0.8
     * gives 0.4. NaN and values of 1 or more leave the color unchanged.
     */
    fun applyAlpha(alpha: Float, color: Color): Color {
        return if (!alpha.isNaN() && !(alpha >= 1f)) color.copy(alpha = color.alpha * alpha) else color
    }

    /**
     * Returns pixels, or NaN when lineHeight is neither sp nor em. When fonts are scaled above
     * 1.05, an sp line height is turned into a ratio of the font size. That keeps the line height
     * in step with the scaled text instead of converting it on its own. An em value is already
     * that ratio, so 1.5em at fontSize 20px gives 30px.
     */
    fun resolveLineHeightInPx(lineHeight: TextUnit, fontSize: Float, density: Density): Float {
        val ratio: Float
        if (lineHeight.type == TextUnitType.Sp) {
            if (!(density.fontScale > 1.05)) {
                return with(density) { lineHeight.toPx() }
            }
            val fontSizeSp = with(density) { fontSize.toSp() }
            ratio = lineHeight.value / fontSizeSp.value
        } else {
            if (lineHeight.type != TextUnitType.Em) {
                return Float.NaN
            }
            ratio = lineHeight.value
        }
        return ratio * fontSize
    }

    /**
     * Color.Unspecified adds no span, so the text keeps its inherited color.
     */
    fun Spannable.setColorSpan(color: Color, start: Int, end: Int) {
        if (color != Color.Unspecified) {
            setSpan(ForegroundColorSpan(color.toArgb()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * An sp size becomes an absolute pixel span rounded to an integer, and the false flag marks
     * that value as pixels, not dip. An em size becomes a relative multiplier. Any other unit adds
     * nothing.
     */
    fun Spannable.setFontSizeSpan(fontSize: TextUnit, density: Density, start: Int, end: Int) {
        if (fontSize.type == TextUnitType.Sp) {
            setSpan(
                AbsoluteSizeSpan(with(density) { fontSize.toPx() }.roundToInt(), false),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        } else if (fontSize.type == TextUnitType.Em) {
            setSpan(RelativeSizeSpan(fontSize.value), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Returns a lowercase, checked host name or a canonical IP string, or null when the input is
     * invalid. Brackets are stripped only when both are present.
     */
    fun String.toCanonicalHost(): String? {
        if (contains(":")) {
            val inetAddress = (
                if (startsWith("[") && endsWith("]")) {
                    decodeIpv6(this, 1, length - 1)
                } else {
                    decodeIpv6(this, 0, length)
                }
                ) ?: return null
            val address = inetAddress.address
            if (address.size == 16) {
                // Find the longest run of zero groups (at least two) to write as "::".
                var longestRunOffset = -1
                var longestRunLength = 0
                var i = 0
                while (i < address.size) {
                    var runEnd = i
                    // runEnd stays even and below 16, so runEnd + 1 never passes the last byte.
                    while (runEnd < 16 && address[runEnd] == 0.toByte() && address[runEnd + 1] == 0.toByte()) {
                        runEnd += 2
                    }
                    val runLength = runEnd - i
                    // At least four bytes, meaning two zero groups, are needed before "::" is
                    // used. A single zero group prints as "0". On a tie, the earlier run is kept.
                    if (runLength > longestRunLength && runLength >= 4) {
                        longestRunOffset = i
                        longestRunLength = runLength
                    }
                    // Skips the group that ended the run, since it is known to be nonzero or past
                    // the end.
                    i = runEnd + 2
                }
                val buffer = Buffer()
                var index = 0
                while (index < address.size) {
                    // Writes one colon here, and the next group's leading colon makes the pair. A
                    // run that ends the address gets its second colon at index 16. For example,
                    // 2001:db8:0:0:0:0:0:1 prints as 2001:db8::1.
                    if (index == longestRunOffset) {
                        buffer.writeByte(':'.code)
                        index += longestRunLength
                        if (index == 16) {
                            buffer.writeByte(':'.code)
                        }
                        continue
                    }
                    if (index > 0) {
                        buffer.writeByte(':'.code)
                    }
                    val group = (address[index].toInt() and 0xff) shl 8 or (address[index + 1].toInt() and 0xff)
                    // Hex is written with no leading zeros, so a 0x0db8 group prints as db8.
                    buffer.writeHexadecimalUnsignedLong(group.toLong())
                    index += 2
                }
                return buffer.readUtf8()
            }
            if (address.size != 4) {
                throw AssertionError("Invalid IPv6 address: '$this'")
            }
            return inetAddress.hostAddress
        }
        var result: String? = null
        try {
            // IDN.toASCII throws IllegalArgumentException for labels it cannot convert, and the
            // empty catch turns that into a null result.
            val ascii = IDN.toASCII(this)
            // Locale.US keeps lowercasing independent of the device locale, so the Turkish
            // dotless-i rules never apply.
            val host = ascii.lowercase(Locale.US)
            if (host.isEmpty()) {
                return null
            }
            for (index in 0 until host.length) {
                val c = host[index]
                // Rejects control characters, DEL and non-ASCII, plus space and the URL delimiters
                // listed in the string.
                if (c <= '\u001f' || c >= '\u007f' || " #%/:?@[\\]".indexOf(c) != -1) {
                    return null
                }
            }
            result = host
        } catch (e: IllegalArgumentException) {
        }
        return result
    }
}

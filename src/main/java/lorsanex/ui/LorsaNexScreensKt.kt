/*
 * Builds the scanner result screens in Compose and holds small helpers beside them: a pager snap
 * offset, tagged logging, camera2 result unwrapping, linear interpolation, a text overflow name
 * lookup and animation keyframe parsers. The result composables hand their state and callbacks to
 * ScannerResultLayout as four slot lambdas (header, image, details, actions), and the
 * incorrect-watch flow opens a bottom sheet from a local saveable flag. Every keyframe parser runs
 * KeyframeListParser with its own value parser and scale, then wraps the list in a KeyframeValue
 * or ScaledKeyframeValue. The gradient parser also evens out stop counts between a keyframe's
 * start and end values.
 */
package lorsanex.ui

import android.content.res.Resources
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureResult
import android.support.v4.media.session.r
import android.util.Log
import android.util.TypedValue
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import animcore.Composition
import animframes.ValueKeyframe
import animparser.KeyframeListParser
import animparser.ValueParsers
import animutil.DisplayScale
import animvalue.KeyframeValue
import animvalue.ScaledKeyframeValue
import buttons.PrimaryButton
import camera.CaptureFailureInfo
import camera.CaptureResultInfo
import camera2.Camera2FailureInfo
import camera2.Camera2ResultInfo
import com.airbnb.lottie.parser.moshi.a_2
import com.airbnb.lottie.parser.moshi.b_2
import com.branerix.mobile.feature.watchscannerresult.LorsaNexResultViewModel
import com.branerix.mobile.model.domain.continueLabel
import com.branerix.mobile.model.domain.fillPlaceholders
import com.branerix.mobile.styleguide.component.C24FormState
import com.branerix.mobile.styleguide.component.LoadingIndicator
import common.ScreenScaffold
import common.formattedPrice
import components.BottomSheet
import components.SecondaryButton
import components.SectionHeader
import content.Teaser
import designsystem.ScannerResultLayout
import designsystem.TeaserOverlay
import designsystem.collectState
import events.TeaserClickAction
import forms.PriceForm
import gradientparser.GradientStopsParser
import image.RemoteImage
import java.util.Arrays
import kotlin.math.roundToInt
import localization.LocalTranslations
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import pricing.PriceBreakdown
import pricing.PriceInfoContent
import pricing.PriceScreenState
import pricing.PriceViewModel
import scannerresult.ResultConfig
import scannerresult.ResultContentState
import scannerresult.ResultState
import scannerresult.TextConfig
import theme.LocalColors
import theme.LocalDimens
import theme.LocalShapes
import theme.LocalTypography
import valuation.PriceEstimate
import watchactions.IncorrectWatchActions


// Packs the first value into the high 32 bits and the second into the low 32 bits.
fun packIntPair(a: Int, b: Int): Long {
    // Masking b keeps its sign from spreading into the high half: packIntPair(1, -1) gives
    // 0x00000001FFFFFFFF, where an unmasked -1 would set all 64 bits.
    return (a.toLong() shl 32) or (b.toLong() and 0xffffffffL)
}

@Composable
fun LorsaNexResultContent(
    state: ResultState,
    config: ResultConfig,
    onDiameterInfoClick: () -> Unit,
    onQualityInfoClick: () -> Unit,
    onAccordionHeaderClick: (Any) -> Unit,
    onOtherProductClick: (Any) -> Unit,
    onOtherProductsSwipe: () -> Unit,
    onContinue: () -> Unit,
    onNotCorrectWatchClick: () -> Unit,
    onScanAgain: () -> Unit,
    onSearch: () -> Unit,
    onBackToPreviousScreen: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The four lambdas fill the header, image, details and actions slots in that order, and each
    // section is handed only the state and callbacks it needs.
    ScannerResultLayout(
        state.layoutState,
        { ResultHeaderSection(config, state, onQualityInfoClick) },
        { ResultImageSection(config, state, onDiameterInfoClick) },
        { ResultDetailsSection(state, onAccordionHeaderClick, onOtherProductClick, onOtherProductsSwipe) },
        {
            ResultActionsSection(
                config,
                onContinue,
                onNotCorrectWatchClick,
                onScanAgain,
                onSearch,
                onBackToPreviousScreen
            )
        },
        modifier
    )
}

@Composable
fun IncorrectWatchContent(
    textConfig: TextConfig,
    onContinue: () -> Unit,
    onNotCorrectWatchClick: () -> Unit,
    onScanAgain: () -> Unit,
    onSearch: () -> Unit,
    onBackToPreviousScreenClick: () -> Unit,
    spacing: Dp,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(horizontal = spacing),
        verticalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingSmall)
    ) {
        // rememberSaveable keeps the sheet open or closed across configuration changes; the flag
        // is local, so no caller can open the sheet directly.
        var showIncorrectWatchSheet by rememberSaveable { mutableStateOf(false) }
        val translations = LocalTranslations.current
        PrimaryButton(translations.continueLabel(), onContinue, Modifier.fillMaxWidth())
        SecondaryButton(
            translations.text("watch-scanner.incorrect-watch.label"),
            {
                onNotCorrectWatchClick()
                showIncorrectWatchSheet = true
            },
            Modifier.fillMaxWidth()
        )
        if (showIncorrectWatchSheet) {
            // Dismissing the sheet clears the flag, which removes the sheet from composition until
            // the secondary button is pressed again.
            BottomSheet(
                onDismissRequest = { showIncorrectWatchSheet = false },
                title = translations.text("watch-scanner.incorrect-watch.label")
            ) {
                // The three callbacks are passed by position, so they bind to
                // IncorrectWatchDescription's parameters in its declared order and not by name.
                IncorrectWatchDescription(textConfig, onScanAgain, onSearch, onBackToPreviousScreenClick)
            }
        }
    }
}

@Composable
fun ScannerResultBody(
    config: ResultConfig,
    content: ResultContentState,
    onDiameterInfoClick: (Any) -> Unit,
    onQualityInfoClick: () -> Unit,
    onAccordionHeaderClick: (Any) -> Unit,
    onOtherProductClick: () -> Unit,
    onOtherProductsSwipe: () -> Unit,
    onContinue: () -> Unit,
    onNotCorrectWatchClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Unlike LorsaNexResultContent, the image slot always gets a placeholder, and
    // onOtherProductsSwipe goes to the actions section instead of the details section.
    ScannerResultLayout(
        content.layoutState,
        { ResultContentHeader(config, content, onQualityInfoClick) },
        { ResultImagePlaceholder() },
        { ResultContentDetails(content, onDiameterInfoClick, onAccordionHeaderClick, onOtherProductClick) },
        { ResultContentActions(config, onOtherProductsSwipe, onContinue, onNotCorrectWatchClick) },
        modifier
    )
}

@Composable
fun IncorrectWatchDescription(
    textConfig: TextConfig,
    onContinue: () -> Unit,
    onNotCorrectWatchClick: () -> Unit,
    onScanAgain: () -> Unit
) {
    val dimens = LocalDimens.current
    // The column scrolls so the description and actions stay reachable when the sheet is shorter
    // than its content.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(
                start = dimens.spacingMedium,
                top = dimens.spacingSmall,
                end = dimens.spacingMedium,
                bottom = dimens.spacingLarge
            ),
        verticalArrangement = Arrangement.spacedBy(dimens.spacingLarge)
    ) {
        val translations = LocalTranslations.current
        Text(text = translations.text("watch-scanner.incorrect-watch.description"))
        IncorrectWatchActions(textConfig, onContinue, onNotCorrectWatchClick, onScanAgain, 0)
    }
}

@Composable
fun LorsaNexResultScreen(
    viewModel: LorsaNexResultViewModel,
    config: ResultConfig,
    onDiameterInfoClick: () -> Unit,
    onQualityInfoClick: () -> Unit,
    onAccordionHeaderClick: (Any) -> Unit,
    onOtherProductClick: (Any) -> Unit,
    onOtherProductsSwipe: () -> Unit,
    onContinue: () -> Unit,
    onNotCorrectWatchClick: () -> Unit,
    onScanAgain: () -> Unit,
    onSearch: () -> Unit,
    onBackToPreviousScreen: () -> Unit
) {
    ScreenScaffold {
        // Arguments are positional, so this order must match LorsaNexResultScaffoldContent's
        // parameter list, which differs from this function's own order.
        LorsaNexResultScaffoldContent(
            viewModel,
            config,
            onAccordionHeaderClick,
            onQualityInfoClick,
            onOtherProductsSwipe,
            onScanAgain,
            onSearch,
            onBackToPreviousScreen,
            onDiameterInfoClick,
            onNotCorrectWatchClick,
            onOtherProductClick,
            onContinue
        )
    }
}

// Distance in pixels between the current scroll position and the start of the current page.
fun calculateSnapOffset(pagerState: PagerStateHolder, pageSize: Int): Int {
    // If the current page is not among the visible pages, firstOrNull returns null and the page
    // offset falls back to 0.
    val currentPageInfo = pagerState.layoutInfo.visiblePages.firstOrNull {
        it.index == pagerState.scrollPosition.currentPage.intValue
    }
    val pageOffset = currentPageInfo?.offset ?: 0
    val scrollPosition = pagerState.scrollPosition
    // A zero page size would divide by zero, so the current fraction is used as the target
    // instead.
    val targetFraction = if (pageSize == 0) {
        scrollPosition.currentPageOffsetFraction.floatValue
    } else {
        -pageOffset.toFloat() / pageSize
    }
    // When pageSize is non-zero, pageOffset cancels out and the result is -round(fraction ×
    // pageSize): fraction 0.3 with size 100 gives -30. When pageSize is zero, the result equals
    // pageOffset.
    return -((scrollPosition.currentPageOffsetFraction.floatValue - targetFraction) * pageSize - pageOffset).roundToInt()
}

/**
 * Tags get a fixed "TRuntime." prefix, so the loggable check and the log entry both use the
 * prefixed tag.
 */
fun logDebug(tag: String, format: String, arg: Any?) {
    val full = "TRuntime.$tag"
    if (Log.isLoggable(full, Log.DEBUG)) {
        // String.format runs only after the loggable check passes, so disabled debug logging skips
        // the formatting work.
        Log.d(full, String.format(format, arg))
    }
}

/**
 * Uses the same prefixed tag scheme as logDebug, checked at ERROR level, and passes the throwable
 * so its stack trace is logged.
 */
fun logError(tag: String, message: String, throwable: Exception) {
    val full = "TRuntime.$tag"
    if (Log.isLoggable(full, Log.ERROR)) {
        Log.e(full, message, throwable)
    }
}

fun intsEqual(a: Int, b: Int): Boolean = a == b

fun toCaptureFailure(failure: CaptureFailureInfo): CaptureFailure? {
    if (failure is Camera2FailureInfo) {
        return null
    }
    return null
}

/**
 * Only a Camera2ResultInfo is unwrapped to its platform CaptureResult; any other implementation
 * gives null.
 */
fun toCaptureResult(result: CaptureResultInfo): CaptureResult? {
    if (result is Camera2ResultInfo) {
        return result.captureResult
    }
    return null
}

/**
 * t is not clamped: a=2, b=6, t=0.25 gives 1.5 + 1.5 = 3, t=0 returns a, t=1 returns b, and values
 * outside 0..1 extrapolate.
 */
fun lerp(a: Float, b: Float, t: Float): Float {
    return a * (1f - t) + b * t
}

/**
 * Maps overflow codes 1, 2 and 3 to their names; any other value, including 0 and negatives,
 * yields "Invalid".
 */
fun overflowToString(value: Int): String {
    return when {
        intsEqual(value, 1) -> "Clip"
        intsEqual(value, 2) -> "Ellipsis"
        intsEqual(value, 3) -> "Visible"
        else -> "Invalid"
    }
}

fun parseAnimatableValue(reader: b_2, composition: Composition): KeyframeValue {
    // Values are parsed at scale 1.0 with the plain value parser, and the list is tagged with 0 in
    // KeyframeValue.
    return KeyframeValue(0, KeyframeListParser.parse(reader, composition, 1.0f, ValueParsers.valueParser, false))
}

/**
 * The density scale is applied only when isDp is true; otherwise values keep scale 1.0.
 */
fun parseAnimatableValueWithScale(reader: a_2, composition: Composition, isDp: Boolean): ScaledKeyframeValue {
    return ScaledKeyframeValue(
        KeyframeListParser.parse(
            reader,
            composition,
            if (isDp) DisplayScale.densityScale() else 1.0f,
            ValueParsers.scaledValueParser,
            false
        ),
        5
    )
}

// Keyframes whose start and end stops differ in count are rebuilt on the merged, de-duplicated positions.
fun parseAlignedSplitKeyframes(reader: b_2, composition: Composition, colorPointCount: Int): KeyframeValue {
    // colorPointCount must be set before parsing, because the parser reads it while
    // KeyframeListParser runs.
    val parser = GradientStopsParser()
    parser.colorPointCount = colorPointCount
    val keyframes = KeyframeListParser.parse(reader, composition, 1.0f, parser, false)
    // The list is changed in place through keyframes[i], so KeyframeListParser must return a
    // mutable list.
    for (i in 0 until keyframes.size) {
        var keyframe = keyframes[i]
        val start = keyframe.startValue
        val end = keyframe.endValue
        // Keyframes with a null start or end value, or with matching stop counts, are stored back
        // unchanged, even if their positions differ.
        if (start != null && end != null) {
            val startPositions = start.positions
            val endPositions = end.positions
            if (startPositions.size != endPositions.size) {
                // Example: start [0, 0.5, 1] and end [0, 1] are joined and sorted to [0, 0, 0.5,
                // 1, 1], which de-duplicates to [0, 0.5, 1].
                val total = startPositions.size + endPositions.size
                val merged = FloatArray(total)
                System.arraycopy(startPositions, 0, merged, 0, startPositions.size)
                System.arraycopy(endPositions, 0, merged, startPositions.size, endPositions.size)
                Arrays.sort(merged)
                // Starting from NaN keeps the first value, because NaN compares unequal to every
                // float.
                var last = Float.NaN
                var unique = 0
                for (j in 0 until total) {
                    val value = merged[j]
                    // Since the array is sorted, equal values sit next to each other, so comparing
                    // each one with the last kept value removes all duplicates in one pass.
                    if (value != last) {
                        merged[unique] = value
                        unique++
                        last = merged[j]
                    }
                }
                val positions = Arrays.copyOfRange(merged, 0, unique)
                // Both ends are rebuilt on the same position array, so start and end now have
                // matching stop counts.
                keyframe = ValueKeyframe(start.withPositions(positions), end.withPositions(positions))
            }
        }
        keyframes[i] = keyframe
    }
    return KeyframeValue(1, keyframes)
}

fun parseAlternateAnimatableValue(reader: b_2, composition: Composition): KeyframeValue {
    // Same steps as parseAnimatableValue, but with the alternate value parser and tag 2.
    return KeyframeValue(2, KeyframeListParser.parse(reader, composition, 1.0f, ValueParsers.alternateValueParser, false))
}

/**
 * Vectors are scaled by screen density and parsed with the final flag set to true, unlike the
 * other unscaled parsers here.
 */
fun parseAnimatableVector(reader: b_2, composition: Composition): KeyframeValue {
    return KeyframeValue(
        3,
        KeyframeListParser.parse(reader, composition, DisplayScale.densityScale(), ValueParsers.vectorParser, true)
    )
}

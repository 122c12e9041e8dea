/*
 * Groups standalone helpers for Compose theming, screen sections, JSON and HTTP header setup,
 * color math, logging and view sizing. StaticAppTheme and AdaptiveAppTheme only choose colors,
 * typography, shapes and spacing, then hand them to AppTheme, which publishes them to the content
 * below through composition locals. buildHeaders trims its pairs and validates each one through
 * checkHeaderName and checkHeaderValue. blendColors converts its interpolated channels back with
 * linearToSrgb. Apart from remembered composition values, the only state kept between calls is the
 * Paint that applyFontVariationSettings reuses.
 */
package app.chrono.ui

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.support.v4.media.session.l
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import carousel.CarouselSection
import carousel.ProductCarousel
import com.branerix.mobile.model.api.response.ProductSummary
import com.branerix.mobile.model.api.response.LorsaNexProduct
import com.branerix.mobile.model.domain.ProductModel
import com.branerix.mobile.model.domain.lastViewedTitle
import javax.crypto.Mac
import kotlin.math.pow
import lastviewed.LastViewedSection
import localization.LocalTranslations
import logging.LogEntry
import promotion.WatchScannerTeaser
import theme.AppColors
import theme.AppShapes
import theme.AppTypography
import theme.CompactTypography
import theme.DarkColors
import theme.DefaultShapes
import theme.DefaultSpacing
import theme.DefaultThemeExtras
import theme.DefaultTypography
import theme.LightColors
import theme.LocalColors
import theme.LocalShapes
import theme.LocalSpacing
import theme.LocalThemeExtras
import theme.LocalTypography
import theme.Spacing
import theme.isDarkTheme
import util.findActivity
import app.view.layout.ViewSizer
import okhttp3.Headers
import kotlinx.serialization.json.JsonBuilder

/**
 * Picks colors from the flag alone and ignores the system setting. Typography, shapes and spacing
 * fall back to AppTheme's defaults, which read the enclosing locals, so a nested call inherits
 * them.
 */
@Composable
fun StaticAppTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    AppTheme(colors = if (darkTheme) DarkColors else LightColors) {
        content()
    }
}

/**
 * The dark palette is used when either the system or the flag asks for it, so the flag can force
 * dark but never light. calculateWindowSizeClass needs the activity found from the current
 * context, and the computed class is handed to content so layouts can branch on it.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun AdaptiveAppTheme(darkTheme: Boolean, content: @Composable (WindowSizeClass) -> Unit) {
    val activity = findActivity(LocalContext.current)
    val windowSizeClass = calculateWindowSizeClass(activity)
    val colors = if (isSystemInDarkTheme() || darkTheme) DarkColors else LightColors
    AppTheme(
        colors = colors,
        // Compact screens get their own typography
        typography = if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact) CompactTypography else DefaultTypography,
        shapes = DefaultShapes,
        spacing = DefaultSpacing,
    ) {
        content(windowSizeClass)
    }
}

/**
 * Defaults for typography, shapes and spacing come from the current locals, so only values passed
 * explicitly replace those of an enclosing theme. LocalThemeExtras is always set to
 * DefaultThemeExtras.
 */
@Composable
fun AppTheme(
    colors: AppColors,
    typography: AppTypography = LocalTypography.current,
    shapes: AppShapes = LocalShapes.current,
    spacing: Spacing = LocalSpacing.current,
    content: @Composable () -> Unit,
) {
    // One colors instance is kept across recompositions and updated with the new values
    val rememberedColors = remember { colors.copy() }.apply { update(colors) }
    // The ripple reads colors directly rather than the remembered copy.
    val rippleIndication = rememberRipple(color = colors.ripple)
    val selectionColor = rememberedColors.primary
    // Keyed on the primary color, so the selection colors are rebuilt only when it changes. The
    // background is the same color at 40% alpha.
    val selectionColors = remember(selectionColor) {
        TextSelectionColors(handleColor = selectionColor, backgroundColor = selectionColor.copy(alpha = 0.4f))
    }
    CompositionLocalProvider(
        LocalColors provides rememberedColors,
        LocalSpacing provides spacing,
        LocalThemeExtras provides DefaultThemeExtras,
        LocalShapes provides shapes,
        LocalTypography provides typography,
        LocalIndication provides rippleIndication,
        LocalTextSelectionColors provides selectionColors,
    ) {
        content()
    }
}

/**
 * Starts a JsonBuilder from the settings stored in from.a and the module in from.b, lets
 * builderAction change them, and checks the result before building the instance. Any failed check
 * throws IllegalArgumentException from require.
 */
fun createJson(from: pc.c_2, builderAction: JsonBuilder.() -> Unit): pc.q_2 {
    val builder = JsonBuilder()
    val source = from.a
    builder.a = source.a
    builder.b = source.f
    builder.c = source.b
    builder.d = source.c
    val prettyPrint = source.e
    builder.e = prettyPrint
    val prettyPrintIndent = source.g
    builder.f = prettyPrintIndent
    builder.g = source.h
    val classDiscriminator = source.j
    builder.h = classDiscriminator
    val discriminatorMode = source.p
    builder.i = discriminatorMode
    builder.j = source.l
    builder.k = source.m
    builder.l = source.n
    builder.m = source.o
    builder.n = source.k
    builder.o = source.d
    val arrayPolymorphism = source.i
    builder.p = arrayPolymorphism
    builder.q = from.b
    // The action runs after the copy, so it overrides any copied value, and the checks below see
    // its result.
    builder.builderAction()
    // When p is set, h must still be exactly "type" and i must be POLYMORPHIC, so changing either
    // of them together with p fails.
    if (builder.p) {
        require(builder.h == "type") {
            "Class discriminator should not be specified when array polymorphism is specified"
        }
        require(builder.i == pc.a_2.POLYMORPHIC) {
            "useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state."
        }
    }
    // With e false, f must stay four spaces. With e true, any other f may contain only spaces,
    // tabs, CR and LF, so "\t" passes and "--" throws.
    if (!builder.e) {
        require(builder.f == "    ") { "Indent should not be specified when default printing mode is used" }
    } else if (builder.f != "    ") {
        for (c in builder.f) {
            require(c == ' ' || c == '\t' || c == '\r' || c == '\n') {
                "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had ${builder.f}"
            }
        }
    }
    val useArrayPolymorphism = builder.p
    val discriminator = builder.h
    val configuration = pc.j_2(
        builder.a, builder.c, builder.d, builder.o, builder.e, builder.b, builder.f, builder.g,
        useArrayPolymorphism, discriminator, builder.n, builder.j, builder.k, builder.l, builder.m, builder.i,
    )
    val module = builder.q
    val json = pc.q_2(configuration, module)
    // Any module other than rc.f_2.a also receives an O8.Q_2 built from the final p and h values.
    if (module != rc.f_2.a) {
        module.d(O8.Q_2(useArrayPolymorphism, discriminator))
    }
    return json
}

/**
 * Piecewise sRGB encoding. Inputs at or below 0.0031308 are scaled linearly, so 0.002 gives
 * 0.02584. Larger inputs use 1.055 * v^(1/2.4) - 0.055, so 0.5 gives about 0.735.
 */
fun linearToSrgb(value: Float): Float =
    if (value <= 0.0031308f) value * 12.92f
    else (Math.pow(value.toDouble(), (1.0f / 2.4f).toDouble()) * 1.055f - 0.055f).toFloat()

@Composable
fun SavedSearchesEmptyContent(
    list: List<ProductModel>?,
    favorites: Set<Long>,
    lorsaNexProduct: LorsaNexProduct?,
    openUrl: (LorsaNexProduct) -> Unit,
    onLastViewedItemClick: (ProductModel) -> Unit,
    onLastViewedFavouriteClick: (ProductModel) -> Unit,
    onLastViewedSwipe: () -> Unit,
    onCtaButtonClick: () -> Unit,
    contentPadding: PaddingValues,
) {
    // Content is centered vertically only when neither the teaser nor a last-viewed row will show.
    // A null list counts as empty.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(contentPadding),
        verticalArrangement = if (lorsaNexProduct == null && list.isNullOrEmpty()) Arrangement.Center else Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The drawable differs between dark and light theme as reported by isDarkTheme.
        val painter = painterResource(if (isDarkTheme()) 2131231613 else 2131231612)
        val title = LocalTranslations.current.translate("savedSearch.emptyState.title")
        val text = LocalTranslations.current.translate("savedSearch.emptyState.text")
        val ctaText = LocalTranslations.current.translate("favorites.cta.discover")
        val spacing = LocalSpacing.current
        // The painter, the three translated strings and onCtaButtonClick are passed in that order,
        // with medium horizontal and extra-large vertical padding taken from the spacing locals.
        l(
            painter,
            title,
            text,
            ctaText,
            onCtaButtonClick,
            Modifier.padding(
                PaddingValues(
                    start = spacing.medium,
                    top = spacing.extraLarge,
                    end = spacing.medium,
                    bottom = spacing.extraLarge,
                )
            ),
        )
        // The click lambda captures the non-null product, so openUrl always receives it.
        if (lorsaNexProduct != null) {
            WatchScannerTeaser(
                lorsaNexProduct,
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = LocalSpacing.current.medium)
                    .padding(bottom = LocalSpacing.current.large),
                { openUrl(lorsaNexProduct) },
            )
        }
        // The last-viewed row needs a list that is both non-null and non-empty; in either other
        // case nothing is shown here.
        if (list != null) {
            if (list.isNotEmpty()) {
                LastViewedSection(
                    true,
                    list,
                    favorites,
                    onLastViewedItemClick,
                    onLastViewedFavouriteClick,
                    onLastViewedSwipe,
                    LocalTranslations.current.lastViewedTitle(),
                )
            }
        }
        // Adds extra-large space after the last child, inside the scrolling area.
        Spacer(Modifier.height(LocalSpacing.current.extraLarge))
    }
}

/**
 * Emits nothing when no product survives the filtering.
 */
@Composable
fun OtherProductsSection(
    headline: String,
    products: List<ProductSummary>,
    onOtherProductsHeaderClick: (String) -> Unit,
    onProductClick: (ProductModel) -> Unit,
    onOtherProductsSwipe: () -> Unit,
    horizontalPadding: Dp,
    modifier: Modifier = Modifier,
) {
    // Products without title or price are skipped, duplicates by id are dropped
    val items = remember(products) {
        // distinctBy keeps the first item for each id, so [A with id 1, B with id 1, C without
        // title] yields only A. The list is recomputed only when products is not equal to the
        // previous list.
        products.mapNotNull { product ->
            if (product.title != null && product.price != null) {
                ProductModel(
                    product.imageUrl?.let { Uri.parse(it) },
                    product.title,
                    product.subtitle,
                    product.id,
                    product.price,
                )
            } else {
                null
            }
        }.distinctBy { it.id }
    }
    if (items.isNotEmpty()) {
        // Keyed on the callback, so the same lambda instance is kept across recompositions until
        // the callback itself changes.
        val onHeaderClick = remember(onOtherProductsHeaderClick) {
            { value: String -> onOtherProductsHeaderClick(value) }
        }
        CarouselSection(
            { BasicText(headline) },
            modifier,
            horizontalPadding,
            onHeaderClick,
            {
                ProductCarousel(
                    products = items,
                    onSwipe = onOtherProductsSwipe,
                    onProductClick = onProductClick,
                )
            },
        )
    }
}

/**
 * Header names must be non-empty and contain only characters from '!' (0x21) to '~' (0x7e).
 * Spaces, control characters, DEL and non-ASCII characters all throw, so for "X Y" the error
 * reports 0x20 at index 1.
 */
fun checkHeaderName(name: String) {
    require(name.isNotEmpty()) { "name is empty" }
    for (i in name.indices) {
        val c = name[i]
        if (c < '!' || c >= '\u007f') {
            throw IllegalArgumentException(tc.b_2.i("Unexpected char %#04x at %d in header name: %s", c.code, i, name))
        }
    }
}

/**
 * Values may contain tab and any character from space to '~'. Other control characters, DEL and
 * non-ASCII characters throw, and an empty value passes. The name itself is not checked here.
 */
fun checkHeaderValue(value: String, name: String) {
    for (i in value.indices) {
        val c = value[i]
        if (c != '\t' && (c < ' ' || c >= '\u007f')) {
            // Values of sensitive headers are left out of the message
            throw IllegalArgumentException(
                tc.b_2.i("Unexpected char %#04x at %d in %s value", c.code, i, name) +
                    (if (tc.b_2.q(name)) "" else ": $value")
            )
        }
    }
}

/**
 * Blends two ARGB ints. Fractions at or beyond 0 and 1 return the matching endpoint unchanged, so
 * the result never overshoots.
 */
fun blendColors(fraction: Float, startColor: Int, endColor: Int): Int {
    if (startColor == endColor) return startColor
    if (fraction <= 0f) return startColor
    if (fraction >= 1f) return endColor
    // Channels are interpolated in linear space
    val startAlpha = (startColor shr 24 and 0xff) / 255.0f
    val startRed = srgbToLinear((startColor shr 16 and 0xff) / 255.0f)
    val startGreen = srgbToLinear((startColor shr 8 and 0xff) / 255.0f)
    val startBlue = srgbToLinear((startColor and 0xff) / 255.0f)
    val endRed = srgbToLinear((endColor shr 16 and 0xff) / 255.0f)
    val endGreen = srgbToLinear((endColor shr 8 and 0xff) / 255.0f)
    val endBlue = srgbToLinear((endColor and 0xff) / 255.0f)
    // Alpha is interpolated directly, without the linear conversion the color channels get.
    val alpha = startAlpha + fraction * ((endColor shr 24 and 0xff) / 255.0f - startAlpha)
    val red = startRed + fraction * (endRed - startRed)
    val green = startGreen + fraction * (endGreen - startGreen)
    val blue = startBlue + fraction * (endBlue - startBlue)
    // A linear channel halfway between 0 and 1 becomes 0.5, then about 0.735 after encoding, which
    // is 188 after scaling and rounding.
    val redOut = linearToSrgb(red) * 255.0f
    val greenOut = linearToSrgb(green) * 255.0f
    val blueOut = linearToSrgb(blue) * 255.0f
    // An alpha of 128 or more, once shifted by 24, sets the sign bit, which is the usual layout of
    // ARGB ints.
    return (Math.round(alpha * 255.0f) shl 24) or (Math.round(redOut) shl 16) or
        (Math.round(greenOut) shl 8) or Math.round(blueOut)
}

/**
 * Builds an entry tagged with the method, line and simple class name of a frame further up the
 * current thread's stack.
 */
fun createLogEntry(message: String?): LogEntry {
    // Frame of the original caller
    val element = Thread.currentThread().stackTrace[6]
    val location = element.methodName + ":" + element.lineNumber + " | "
    val className = element.className
    // Only the part after the last dot is kept, so "a.b.Foo" gives "Foo" and a nested
    // "Outer$Inner" stays whole.
    val parts = className.split(Regex("\\.")).dropLastWhile { it.isEmpty() }.toTypedArray()
    val simpleClassName = parts[parts.size - 1]
    // CRLF is replaced first so it becomes one space rather than two, which keeps each entry on a
    // single line. A null message becomes the text "null".
    val text = message?.replace("\r\n", " ")?.replace("\r", " ")?.replace("\n", " ") ?: message.toString()
    return LogEntry(location, simpleClassName, text)
}

/**
 * Both dimensions are MATCH_PARENT, and the sizing is applied at once.
 */
fun matchParentLayout(group: ViewGroup) {
    val scope = ViewSizer(group, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    scope.applyLayout()
}

/**
 * Only the width is given, as MATCH_PARENT.
 */
fun matchParentWidthLayout(view: AbstractComposeView) {
    val scope = ViewSizer(view, ViewGroup.LayoutParams.MATCH_PARENT)
    scope.applyLayout()
}

/**
 * Takes alternating names and values. An odd count throws before anything else is checked.
 */
fun buildHeaders(vararg namesAndValues: String): Headers {
    require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }
    @Suppress("UNCHECKED_CAST")
    val trimmed = namesAndValues.clone() as Array<String>
    for (i in trimmed.indices) {
        require(trimmed[i] != null) { "Headers cannot be null" }
        // Trimming happens before validation, so " Accept " is checked and stored as "Accept", and
        // surrounding whitespace never fails the checks.
        trimmed[i] = trimmed[i].trim()
    }
    // Each even index is a name and the following index is its value, and the two are validated as
    // a pair.
    for (i in trimmed.indices step 2) {
        val name = trimmed[i]
        val value = trimmed[i + 1]
        checkHeaderName(name)
        checkHeaderValue(value, name)
    }
    return Headers(trimmed)
}

/**
 * Returns null for a null typeface and the same typeface when there are no settings. Otherwise it
 * applies the settings through a Paint and returns the typeface that paint then holds.
 */
fun applyFontVariationSettings(typeface: Typeface?, variationSettings: j1.x_2, context: Context): Typeface? {
    if (typeface == null) return null
    if (variationSettings.a.isEmpty()) return typeface
    val threadLocalPaint = font.E_2.a
    // The Paint is created and stored on first use and reused by later calls.
    val paint = threadLocalPaint.get() as Paint? ?: Paint().also { threadLocalPaint.set(it) }
    paint.typeface = typeface
    gc.b_2.d(context)
    // Entries are joined with joinToString's default ", " separator, each in its toString form.
    paint.fontVariationSettings = variationSettings.a.joinToString { it.toString() }
    return paint.typeface
}

/**
 * Both dimensions are WRAP_CONTENT.
 */
fun wrapContentLayout(group: ViewGroup) {
    val scope = ViewSizer(group, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    scope.applyLayout()
}

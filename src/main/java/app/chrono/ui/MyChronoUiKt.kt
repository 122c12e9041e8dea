/*
 * Compose UI for a watch product flow sits here next to standalone helpers: list index checks,
 * Camera2 capture request building, Koin type registration, hex conversion, OkHttp protocol
 * parsing and drawable lookup. In the UI, ProductDiameterSection stacks ProductSummary over
 * ProductDetails. ProductDetails builds each row with LabeledText and hands the diameter to
 * DiameterValue. StartButton wraps ActionButton, which puts StartCardContent inside a ContentCard.
 * buildCaptureRequest first copies every config option onto the builder through
 * applyCaptureOptions, then sets FPS range, JPEG orientation and quality, then adds the output
 * surfaces and the tag, so those later sets overwrite the same keys.
 */
package app.chrono.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme2.LocalColors
import app.theme2.LocalShapes
import app.theme2.LocalSpacing
import app.theme2.LocalTypography
import app.ui.components.ContentCard
import app.ui.image.RemoteImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.branerix.mobile.feature.mychrono.MyChronoActionFunction
import com.branerix.mobile.model.domain.PlaceholderType
import com.branerix.mobile.model.domain.caseDiameterLabel
import com.branerix.mobile.model.domain.caseMaterialLabel
import org.koin.core.definition.KoinDefinition
import org.koin.core.definition.indexKey

/**
 * Shows exactly two choices in fixed order, the scanner first and manual data input second, each
 * with a translated title and description and its own click callback.
 */
@Composable
fun StartOptions(onOpenLorsaNexClick: MyChronoActionFunction, onOpenTextSearchClick: MyChronoActionFunction) {
    val translations = app.ui.compose.LocalTranslations.current
    app.calvonor.SelectionItemList(
        options = listOf(
            app.productsearch.ProductSearchSelectionItemConfig(
                icon = app.ui.screens2.ModuleFactory.lorsaNexIcon(),
                title = translations.translate("wc.add.start.watch-scanner.title"),
                description = translations.translate("wc.add.start.watch-scanner.text"),
                onClick = onOpenLorsaNexClick
            ),
            app.productsearch.ProductSearchSelectionItemConfig(
                icon = app.ui.screens2.ModuleFactory.textSearchIcon(),
                title = translations.translate("wc.add.start.data-input.title"),
                description = translations.translate("wc.add.start.data-input.text"),
                onClick = onOpenTextSearchClick
            )
        )
    )
}

/**
 * Wraps the filter option content in a form container with no next-click handler, so state changes
 * and submission go only through the two handlers passed in.
 */
@Composable
fun ListContent(
    items: List<app.feed.ui.FilterGroup>,
    formState: app.ui.helpers.FormState,
    onFormUpdate: app.ui.compose2.FormUpdateHandler,
    onFormSubmit: app.ui.helpers.FormSubmitHandler,
    modifier: Modifier
) {
    app.ui.helpers.FormContainer(
        formState = formState,
        onFormUpdate = onFormUpdate,
        onFormSubmit = onFormSubmit,
        onNextClick = null,
        content = {
            app.labels2.FunctionOptionsContent(modifier, items, formState)
        }
    )
}

@Composable
fun ProductDetails(
    textConfig: app.scan.LorsaNexTextConfiguration,
    product: com.branerix.mobile.model.api.response.LorsaNexProduct,
    modifier: Modifier = Modifier,
    onDiameterInfoClick: () -> Unit
) {
    val translations = app.ui.compose.LocalTranslations.current

    // Each row below appears only when its product field is non-null, so a product with none of
    // them yields an empty column.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.extraLarge)
    ) {
        val caseMaterial = product.caseMaterial?.name
        if (caseMaterial != null) {
            LabeledText(
                text = translations.caseMaterialLabel(),
                content = { Text(text = caseMaterial) }
            )
        }

        val dial = product.dial?.name
        if (dial != null) {
            LabeledText(
                text = translations.translate("common.dial.label"),
                content = { Text(text = dial) }
            )
        }

        val caseDiameter = product.caseDiameter
        if (caseDiameter != null) {
            // The diameter row delegates to DiameterValue, which also receives the info callback,
            // so the info action lives inside the value cell.
            LabeledText(
                text = translations.caseDiameterLabel(),
                content = {
                    DiameterValue(
                        diameter = caseDiameter,
                        textConfig = textConfig,
                        onInfoClick = onDiameterInfoClick
                    )
                }
            )
        }
    }
}

/**
 * Splits the row into two equal-weight halves, the label on the left and the caller's content on
 * the right, so every labeled row lines up in the same columns.
 */
@Composable
fun LabeledText(
    modifier: Modifier = Modifier,
    text: String,
    content: @Composable () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            modifier = Modifier.weight(1.0f),
            style = LocalTypography.current.label
        )
        Box(modifier = Modifier.weight(1.0f)) {
            content()
        }
    }
}

@Composable
fun ProductSummary(
    product: com.branerix.mobile.model.api.response.LorsaNexProduct,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.extraLarge),
        verticalAlignment = Alignment.Top
    ) {
        // A null URL passes a null source to RemoteImage instead of an unparsed Uri, leaving the
        // placeholder type to govern what is drawn.
        val imageUrl = product.imageUrl
        RemoteImage(
            source = app.ui.ScreenHelpers.imageSource(if (imageUrl != null) android.net.Uri.parse(imageUrl) else null),
            contentDescription = null,
            modifier = Modifier.size(100.dp),
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
            placeholderType = PlaceholderType.Placeholder
        )
        // The product name is always shown; the manufacturer above it and the reference number
        // below it appear only when present.
        Column {
            val manufacturerName = product.manufacturerName
            if (manufacturerName != null) {
                Text(text = manufacturerName)
            }
            Text(text = product.name, style = LocalTypography.current.subtitle)
            val referenceNumber = product.referenceNumber
            if (referenceNumber != null) {
                Text(text = referenceNumber)
            }
        }
    }
}

@Composable
fun StartButton(onStartButtonClick: () -> Unit) {
    ActionButton(onStartButtonClick)
}

@Composable
fun ActionButton(function: () -> Unit) {
    ContentCard(color = LocalColors.current.secondaryBackground) {
        StartCardContent(onStartButtonClick = function)
    }
}

@Composable
fun ProductDiameterSection(
    textConfig: app.scan.LorsaNexTextConfiguration,
    product: com.branerix.mobile.model.api.response.LorsaNexProduct,
    horizontalPadding: Dp,
    modifier: Modifier = Modifier,
    onDiameterInfoClick: () -> Unit
) {
    Column(
        modifier = modifier.padding(horizontal = horizontalPadding),
        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.large)
    ) {
        app.chrono.ui.ProductSummary(
            product = product
        )
        // The details block is composed only when case material or dial is non-null.
        if (product.caseMaterial != null || product.dial != null) {
            app.chrono.ui.ProductDetails(
                textConfig = textConfig,
                product = product,
                onDiameterInfoClick = onDiameterInfoClick
            )
        }
    }
}

/**
 * Valid indices run from 0 to size minus one, so an empty list rejects every index; for example
 * index 3 on a 3-element list throws.
 */
fun checkIndex(index: Int, list: List<*>) {
    val size = list.size
    if (index < 0 || index >= size) {
        throw java.lang.IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
    }
}

/**
 * Order matters: the from-greater-than-to check runs first, so fromIndex 5 and toIndex 3 raise
 * IllegalArgumentException even when both are out of range. toIndex equal to size passes because
 * it is an exclusive end, so 0 to 3 on a 3-element list is accepted.
 */
fun checkFromToIndex(fromIndex: Int, toIndex: Int, list: List<*>) {
    val size = list.size
    if (fromIndex > toIndex) {
        throw java.lang.IllegalArgumentException("Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex).")
    }
    if (fromIndex < 0) {
        throw java.lang.IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
    }
    if (toIndex > size) {
        throw java.lang.IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
    }
}

/**
 * Turns the config into a request option set and writes every option onto the builder. A key the
 * builder rejects with IllegalArgumentException is logged and skipped, so one unsupported key does
 * not stop the others from being applied.
 */
fun applyCaptureOptions(builder: android.hardware.camera2.CaptureRequest.Builder, config: app.camera.CameraConfig) {
    val listeners = app.camera.CameraConfig.from(app.camera.CaptureRequestOptionsBuilder.from(config).options)
    for (option in listeners.listOptions()) {
        val key = option.token as android.hardware.camera2.CaptureRequest.Key<Any?>
        try {
            builder.set(key, listeners.retrieveOption(option))
        } catch (e: IllegalArgumentException) {
            app.camera.Logger.e("Camera2CaptureRequestBuilder", "CaptureRequest.Key is not supported: $key")
        }
    }
}

/**
 * The suppression lets this function reach Koin members not visible from outside the library.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun registerComponent(registry: KoinDefinition<*>, clazz: kotlin.reflect.KClass<*>) {
    val factory = registry.factory
    val beanDefinition = factory.beanDefinition
    // Adding the class as a secondary type and saving an index key built from the class and the
    // definition's qualifiers makes lookups by that class resolve to the same factory.
    beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + clazz

    val definition = factory.beanDefinition
    val mapping = indexKey(clazz, definition.qualifier, definition.scopeQualifier)
    registry.module.saveMapping(mapping, factory)
}

fun buildCaptureRequest(
    config: app.camera.CaptureConfig,
    device: android.hardware.camera2.CameraDevice?,
    configuredSurfaceMap: Map<app.camera.DeferrableSurface, android.view.Surface>
): android.hardware.camera2.CaptureRequest? {
    // No device means no request can be created, so the caller gets null.
    if (device == null) return null

    val list = java.util.Collections.unmodifiableList(config.surfaces)
    val surfaceList = java.util.ArrayList<android.view.Surface>()
    for (deferrableSurface in list) {
        // Every surface in the config must already have a configured Surface; a single missing one
        // aborts the whole build with an exception rather than skipping it.
        val surface = configuredSurfaceMap[deferrableSurface] ?: throw java.lang.IllegalArgumentException("DeferrableSurface not in configuredSurfaceMap")
        surfaceList.add(surface)
    }

    // A config with no surfaces also yields null, because a request with no targets cannot be
    // submitted.
    if (surfaceList.isEmpty()) return null

    val cameraConfig = config.implementationOptions
    val surfaceTemplateType = config.cameraCaptureResult

    // Template 5 is the zero-shutter-lag template, which can reprocess an earlier capture
    val builder = if (config.templateType == 5 && surfaceTemplateType != null && surfaceTemplateType.captureResult is android.hardware.camera2.TotalCaptureResult) {
        app.camera.Logger.d("Camera2CaptureRequestBuilder", "createReprocessCaptureRequest")
        app.camera.CameraHelpers.createReprocessCaptureRequest(device, surfaceTemplateType.captureResult as android.hardware.camera2.TotalCaptureResult)
    } else {
        app.camera.Logger.d("Camera2CaptureRequestBuilder", "createCaptureRequest")
        device.createCaptureRequest(config.templateType)
    }

    app.chrono.ui.applyCaptureOptions(builder, cameraConfig as app.camera.CameraConfig)
    val listeners = app.camera.CameraConfig.from(app.camera.CaptureRequestOptionsBuilder.from(cameraConfig).options)
    val fpsRangeKey = android.hardware.camera2.CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE

    // The FPS range from the capture config is used only when the request options do not already
    // hold a target FPS range, so an explicit option takes priority.
    if (!listeners.containsOption(app.camera.CaptureRequestOptionKeys.createCaptureRequestOption(fpsRangeKey))) {
        val defaultFpsRange = app.camera.CaptureConfig.OPTION_FPS_RANGE
        val emptyRange = app.camera.CameraDefaults.UNSPECIFIED_FRAME_RATE_RANGE
        val currentRange = cameraConfig.retrieveOption(defaultFpsRange, emptyRange) as android.util.Range<Int>?
        java.util.Objects.requireNonNull(currentRange)
        // The unspecified range serves both as the default and as a sentinel; only a range that
        // differs from it is written, so a config with no FPS setting leaves the template's
        // default in place.
        if (currentRange != emptyRange) {
            val range = cameraConfig.retrieveOption(defaultFpsRange, emptyRange) as android.util.Range<Int>?
            java.util.Objects.requireNonNull(range)
            builder.set(fpsRangeKey, range)
        }
    }

    val captureOrientationKey = app.camera.CaptureConfig.OPTION_ROTATION
    if (cameraConfig.containsOption(captureOrientationKey)) {
        // The stored rotation goes straight into JPEG_ORIENTATION, so still captures carry the
        // orientation the config asked for.
        builder.set(android.hardware.camera2.CaptureRequest.JPEG_ORIENTATION, cameraConfig.retrieveOption(captureOrientationKey) as Int?)
    }

    val jpegQualityKey = app.camera.CaptureConfig.OPTION_JPEG_QUALITY
    if (cameraConfig.containsOption(jpegQualityKey)) {
        // JPEG_QUALITY takes a Byte in Camera2, so the stored Int is narrowed; a value such as 95
        // stays 95.
        builder.set(android.hardware.camera2.CaptureRequest.JPEG_QUALITY, (cameraConfig.retrieveOption(jpegQualityKey) as Int).toByte())
    }

    for (surface in surfaceList) {
        builder.addTarget(surface)
    }

    // The tag bundle is attached so results for this request can be matched back to its config.
    builder.setTag(config.tagBundle)
    return builder.build()
}

/**
 * Converts two hex characters per byte, accepting upper and lower case; an empty string gives an
 * empty array. For example, "0aFf" gives 0x0a, then 15*16+15 = 255, which becomes -1 as a signed
 * byte.
 */
fun hexToBytes(hexString: String): ByteArray {
    if (hexString.length % 2 != 0) {
        throw java.lang.IllegalArgumentException("Expected a string of even length")
    }

    val resultByteArray = ByteArray(hexString.length / 2)
    var i = 0

    while (i < hexString.length) {
        val digit1 = java.lang.Character.digit(hexString[i], 16)
        val digit2 = java.lang.Character.digit(hexString[i + 1], 16)

        // Character.digit returns -1 for any character that is not a hex digit, so one bad
        // character rejects the whole input.
        if (digit1 == -1 || digit2 == -1) {
            throw java.lang.IllegalArgumentException("input is not hexadecimal")
        }

        resultByteArray[i / 2] = (digit1 * 16 + digit2).toByte()
        i += 2
    }

    return resultByteArray
}

/**
 * Masking with 0xff turns negative bytes into 0 to 255 before splitting into high and low nibbles;
 * for example, byte -1 becomes 255, and 255/16 = 15 and 255%16 = 15 give "ff". Output is always
 * lowercase, so a round trip through hexToBytes and back normalises case.
 */
fun bytesToHex(bytes: ByteArray): String {
    val hexChars = "0123456789abcdef"
    val stringBuilder = java.lang.StringBuilder(bytes.size * 2)

    for (byteVal in bytes) {
        val unsignedValue = byteVal.toInt() and 0xff
        stringBuilder.append(hexChars[unsignedValue / 16])
        stringBuilder.append(hexChars[unsignedValue % 16])
    }

    return stringBuilder.toString()
}

fun intsEqual(i1: Int, i2: Int): Boolean {
    return i1 == i2
}

/**
 * Matching is exact and case-sensitive, so "HTTP/1.1" or any unknown name raises IOException
 * rather than falling back to a default protocol.
 */
@Throws(java.io.IOException::class)
fun parseProtocol(protocol: String): okhttp3.Protocol {
    return when {
        protocol == "http/1.0" -> okhttp3.Protocol.HTTP_1_0
        protocol == "http/1.1" -> okhttp3.Protocol.HTTP_1_1
        protocol == "h2_prior_knowledge" -> okhttp3.Protocol.H2_PRIOR_KNOWLEDGE
        protocol == "h2" -> okhttp3.Protocol.HTTP_2
        protocol == "spdy/3.1" -> okhttp3.Protocol.SPDY_3
        protocol == "quic" -> okhttp3.Protocol.QUIC
        else -> throw java.io.IOException("Unexpected protocol: $protocol")
    }
}

/**
 * Lookup goes through the shared ResourceCache instance, and a null result from it is passed
 * through unchanged.
 */
fun loadDrawable(context: android.content.Context, resId: Int): android.graphics.drawable.Drawable? {
    return app.ui.ResourceCache.get().getDrawable(context, resId)
}

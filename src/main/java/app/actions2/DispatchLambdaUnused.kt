// Cases of DispatchLambda that nothing in the code constructs; kept out of the build.
package app.actions2

import android.content.Context
import android.view.ViewGroup
import app.actions.DisposeCallback
import app.activity.contract.ActivityContract
import app.activity.result.ActivityResultRegistry
import app.analytics.ActionFunction
import app.callbacks.ResultCallback
import app.compose.runtime.ComposableLambda
import app.compose.state.ObservableState
import app.di.ConfigDispatcher
import app.drawing.DrawScope
import app.drawing.Fill
import app.drawing.Stroke
import app.filter.ListItemDescriber
import app.filter.ListItemMapper
import app.geometry.Size
import app.geometry.lerp
import app.graphics.Color
import app.imageloader.CameraChooserContract
import app.imageloader.LaunchKey
import app.imageloader.StateHolder
import app.media.AppWebView
import app.media.WebViewCallback
import app.offsets.Offset
import mailsettings.PhoneInputUpdater
import mailsettings.SwitchListContent
import app.registration.ChangeHandlerFunction
import app.dorsavel.ui.ImagePickerFactory
import app.sizes.minDimension
import app.ui.bridge.ReceiverFunctionAdapter
import app.ui.components.CheckboxCornerRadius
import app.ui.components.CheckboxStrokeWidth
import app.ui.components.CheckmarkStrokeWidth
import app.ui.components.PathMeasureHolder
import app.ui.helpers.CornerRadius
import app.ui.lambdas.LazyListScope
import app.web.events.BackNavigationHandler
import app.web.events.InitialLoadAction
import app.web.events.UriState
import app.web.events.UrlLoadState
import com.branerix.mobile.feature.web.WebCallbackHandler
import kotlin.math.floor
import kotlin.math.max

/**
 * Holds up to six captured values in untyped slots plus a kind, and invoke reads the slots back
 * with casts whose types depend on kind, so a slot's meaning exists only in the branch that reads
 * it.
 */
private class DispatchLambdaUnused {
    /**
     * Selects the invoke branch: 0 and 3 fill a lazy list, 2 draws a checkbox, and every other
     * value, 1 included, builds an image picker launcher.
     */
    private val kind: Int
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val fourth: Any?
    private val fifth: Any?
    private val sixth: Any?

    constructor(
        second: Any?,
        first: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        third: Any?,
        kind: Int
    ) {
        // The general constructor takes the slots in a different order from the field names, and
        // nothing checks types until invoke casts them, so each value must sit in the parameter
        // the chosen branch reads.
        this.kind = kind
        this.second = second
        this.first = first
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.third = third
    }

    constructor(
        items: List<*>,
        callingCodes: List<*>,
        onSwitchChanged: ReceiverFunctionAdapter,
        onCallingCodeChange: PhoneInputUpdater,
        onPhoneNumberChanged: PhoneInputUpdater,
        onSaveNumber: ChangeHandlerFunction
    ) {
        // Kind 3 puts the save handler in first and the switch callback in third, which is where
        // branch 3 reads them.
        kind = 3
        second = items
        fourth = callingCodes
        third = onSwitchChanged
        fifth = onCallingCodeChange
        sixth = onPhoneNumberChanged
        first = onSaveNumber
    }

    constructor(
        items: List<*>,
        onOpenAttachment: Function1<*, *>,
        onButtonClick: Function1<*, *>,
        onOpenUri: Function1<*, *>,
        onTranslateClick: Function2<*, *, *>,
        onTranslateBackClick: Function1<*, *>
    ) {
        // Kind 0 puts the items in second and the two-argument translate callback in third,
        // matching the casts in branch 0.
        kind = 0
        second = items
        first = onOpenAttachment
        fourth = onButtonClick
        fifth = onOpenUri
        third = onTranslateClick
        sixth = onTranslateBackClick
    }

    /**
     * p1 is what the branch works on, a list scope or a draw scope, and it is ignored by the
     * launcher case; every branch returns Unit except the launcher case, which returns a
     * DisposeCallback.
     */
    fun invoke(p1: Any?): Any? {
        return when (this.kind) {
            0 -> {
                val items = second as List<*>
                val onOpenAttachment = first as Function1<*, *>
                val onButtonClick = fourth as Function1<*, *>
                val onOpenUri = fifth as Function1<*, *>
                val onTranslateClick = third as Function2<*, *, *>
                val onTranslateBackClick = sixth as Function1<*, *>
                val lazyListScope = p1 as LazyListScope
                // The key and content type for each index come from two mappers over the same
                // items list, built with different dispatcher configs and selectors.
                val key = ListItemMapper(ConfigDispatcher(19), items, 1)
                val contentType = ListItemMapper(ConfigDispatcher(20), items, 2)
                val content = MessageListItemContent(
                    items,
                    onOpenAttachment,
                    onButtonClick,
                    onOpenUri,
                    onTranslateClick,
                    onTranslateBackClick
                )
                // One list entry per element, with each entry's key, content type and content all
                // resolved from the same items list.
                lazyListScope.items(
                    items.size,
                    key,
                    contentType,
                    ComposableLambda(content, true, -632812321)
                )
                Unit
            }

            2 -> {
                val drawScope = p1 as DrawScope
                val boxColor = second as ObservableState<Color>
                val borderColor = first as ObservableState<Color>
                val checkColor = fourth as ObservableState<Color>
                val checkDrawFraction = fifth as ObservableState<*>
                val checkCenterGravitationShiftFraction = sixth as ObservableState<*>
                val checkCache = third as PathMeasureHolder
                // Both stroke widths are rounded down to whole pixels, so a width that converts to
                // 2.75 px draws 2 px.
                val strokeWidth = floor(drawScope.toPx(CheckboxStrokeWidth))
                val checkStrokeWidth = floor(drawScope.toPx(CheckmarkStrokeWidth))
                val boxColorValue = boxColor.value
                val borderColorValue = borderColor.value
                val cornerRadius = drawScope.toPx(CheckboxCornerRadius)
                val radiusOffset = strokeWidth / 2f
                val stroke = Stroke(strokeWidth)
                // The box is a square whose side is the shorter of the draw area's width and
                // height.
                val size = minDimension(drawScope.size)
                // Equal colours need only one filled rounded rectangle; different colours draw a
                // filled inner box first and then a stroked outline over it.
                if (boxColorValue == borderColorValue) {
                    drawScope.drawRoundRect(
                        boxColorValue,
                        size = Size(size, size),
                        cornerRadius = CornerRadius(cornerRadius, cornerRadius),
                        style = Fill
                    )
                } else {
                    // With side 48 and stroke 2, the fill starts at (2, 2) with side 44, and its
                    // corner radius is cut by 2 but never below 0.
                    val innerRadius = max(0f, cornerRadius - strokeWidth)
                    drawScope.drawRoundRect(
                        boxColorValue,
                        topLeft = Offset(strokeWidth, strokeWidth),
                        size = Size(size - 2 * strokeWidth, size - 2 * strokeWidth),
                        cornerRadius = CornerRadius(innerRadius, innerRadius),
                        style = Fill
                    )
                    // The stroke is centred on its path, so the outline is inset by half the
                    // stroke: at (1, 1) with side 46 a 2 px stroke spans 0 to 2 px on each edge
                    // and meets the fill.
                    drawScope.drawRoundRect(
                        borderColorValue,
                        topLeft = Offset(radiusOffset, radiusOffset),
                        size = Size(size - strokeWidth, size - strokeWidth),
                        cornerRadius = CornerRadius(cornerRadius - radiusOffset, cornerRadius - radiusOffset),
                        style = stroke
                    )
                }
                val checkColorValue = checkColor.value
                val drawFraction = (checkDrawFraction.value as Number).toFloat()
                val gravitationShiftFraction = (checkCenterGravitationShiftFraction.value as Number).toFloat()
                val checkStroke = Stroke(checkStrokeWidth, cap = 2)
                val size1 = minDimension(drawScope.size)
                // At gravitation fraction 0 the tick points are (0.3, 0.6), (0.4, 0.7) and (0.7,
                // 0.4) of the side; at 1 every y and the middle x become 0.5, a flat line through
                // the centre.
                val m1 = lerp(0.4f, 0.5f, gravitationShiftFraction)
                val m2 = lerp(0.7f, 0.5f, gravitationShiftFraction)
                val m3 = lerp(0.6f, 0.5f, gravitationShiftFraction)
                val m4 = lerp(0.4f, 0.5f, gravitationShiftFraction)
                // The holder's paths are kept across draws, so both are reset before they are
                // rebuilt.
                checkCache.checkPath.reset()
                checkCache.checkPath.moveTo(0.3f * size1, m3 * size1)
                checkCache.checkPath.lineTo(m1 * size1, m2 * size1)
                checkCache.checkPath.lineTo(0.7f * size1, size1 * m4)
                checkCache.pathMeasure.setPath(checkCache.checkPath)
                checkCache.pathToDraw.reset()
                // Only the first drawFraction of the tick's length goes into pathToDraw: for side
                // 48 and gravitation 0 the stroke starts at (14.4, 28.8), and a fraction of 0.5
                // draws half of it from there.
                checkCache.pathMeasure.getSegment(
                    0f,
                    checkCache.pathMeasure.measure.getLength() * drawFraction,
                    checkCache.pathToDraw
                )
                drawScope.drawPath(checkCache.pathToDraw, checkColorValue, style = checkStroke)
                Unit
            }

            3 -> {
                val items = second as List<*>
                val callingCodes = fourth as List<*>
                val onSwitchChanged = third as ReceiverFunctionAdapter
                val onCallingCodeChange = fifth as PhoneInputUpdater
                val onPhoneNumberChanged = sixth as PhoneInputUpdater
                val onSaveNumber = first as ChangeHandlerFunction
                val lazyListScope = p1 as LazyListScope
                // The content type comes from a describer over items, and no key function is
                // passed, unlike branch 0.
                val contentType = ListItemDescriber(10, items)
                // The same items list fills both of the first two content arguments.
                val content = SwitchListContent(
                    items,
                    items,
                    callingCodes,
                    onSwitchChanged,
                    onCallingCodeChange,
                    onPhoneNumberChanged,
                    onSaveNumber
                )
                lazyListScope.items(
                    items.size,
                    null,
                    contentType,
                    ComposableLambda(content, true, -1091073711)
                )
                Unit
            }

            else -> {
                // Reached by kind 1 and by any kind other than 0, 2 or 3; p1 is not used here.
                val realLauncher = second as StateHolder
                val activityResultRegistry = first as ActivityResultRegistry
                val key = fourth as LaunchKey
                val contract = fifth as ActivityContract<*, *>
                val currentOnResult = third as ObservableState<*>
                // The current result state must really be a MutableState, or this cast throws
                // before any launcher is made.
                val resultCallback = ResultCallback(currentOnResult as MutableState<*>, 1)
                val launchKey = sixth as String
                // The new launcher is stored in the holder before the DisposeCallback over that
                // same holder is built and returned as the branch's result.
                realLauncher.state =
                    ImagePickerFactory.create(
                        resultCallback,
                        activityResultRegistry,
                        key,
                        contract as CameraChooserContract,
                        launchKey
                    )
                DisposeCallback(realLauncher, 9)
            }
        }
    }
}

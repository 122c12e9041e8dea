// Cases of LambdaDispatcher that nothing in the code constructs; kept out of the build.
package app.callbacks

import app.ui.scroll.SheetSettleCoroutine
import app.zoom.ZoomAnimationJob
import app.pointer.lambda.ZoomState

import bd.a
import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.bottomsheet.SheetController
import app.detailtracking.ObdaLiaPayload
import app.di.NavigationEvent
import app.enummap.TrackEventLambda
import app.events.EventQueue
import app.flow.FlowHelpers
import app.lists.SkeletonContentTypes
import app.model.shared.ChartFilter
import app.model.shared.ChartType
import app.model.shared.SearchTask
import app.model.shared.SortCriterion
import app.model.shared.NormeVioType
import app.ui.navigation.NavigationState
import app.checkout.address.ChangePersonalDataViewModel
import app.analytics.EventTracker
import app.analytics.PermissionRequestTracker
import app.repository.SearchTaskRepository
import app.repository.SortCriterionRequest
import app.analytics.AnalyticsTracker
import app.repository.WatchCollectionShowRepository
import app.ui5.ScreenComponents
import app.settings.CustomerProfileSettingsItem
import app.settings.LocaleSettingsItem
import app.settings.MailSettingsItem
import app.settings.NotificationSettingsItem
import settings.SettingsItem
import app.sheets.BottomSheets
import app.switches.SwitchWrapper
import app.ui.components.DismissValue
import app.ui.components.DraggableAnchorsState
import app.ui.components.FormState
import app.ui.components.ScrollDirection
import app.ui.notifications.NotificationPermissionViewModel
import app.normevio.SortResultHandler
import app.lifecycle.NormeVioOverviewViewModel
import app.galsaza.ObdaLiaSlot
import app.watchface.CaptchaWatchFaceProperties
import com.branerix.mobile.feature.auth.login.LoginController
import com.branerix.mobile.feature.auth.registration.RegistrationController
import com.branerix.mobile.feature.profile.ChangePersonalDataViewState
import com.branerix.mobile.feature.settings.SettingsController
import com.branerix.mobile.feature.settings.customerprofile.CustomerProfileController
import com.branerix.mobile.feature.settings.locale.LocaleSettingsController
import com.branerix.mobile.feature.settings.mail.overview.MailSettingsOverviewController
import com.branerix.mobile.feature.normevio.show.overview.ShowNormeVioOverviewController
import com.branerix.mobile.feature.obdalia.ObdaLiaController
import com.branerix.mobile.feature.obdalia.ObdaLiaWebController
import com.branerix.mobile.model.api.response.SearchTasksResponse
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.domain.TrackingType
import com.branerix.mobile.model.state.RequestFlows
import com.branerix.mobile.model.state.RequestState
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlinx.datetime.LocalTime
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.LayoutCoordinates
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of several small callbacks picked by kind. Each case casts its two captures and the
 * single argument p1 to the types it expects, so a value of another type throws ClassCastException
 * at the cast. Most cases return Unit, but cases 5, 13, 15, 16 and 20 return whatever the call
 * they delegate to returns. A kind with no branch, such as 1, 4 or 12, touches nothing and returns
 * Unit.
 */
private class LambdaDispatcherUnused(val kind: Int, val capture0: Any?, val capture1: Any?) {
    fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Stores the measured content height in dp
                val coordinates = p1 as LayoutCoordinates
                val localDensity = capture0 as Density
                val contentHeight = capture1 as MutableFloatState
                // Only the low 32 bits of the packed value from coordinates.K() are kept, as an
                // Int, before the density conversion; the upper half plays no part in the stored
                // height.
                contentHeight.k(localDensity.z0((coordinates.K() and 0xffffffffL).toInt()))
                Unit
            }

            2 -> {
                // Drops the delivered events from the pending queue
                val eventTracker = capture0 as EventTracker
                val events = capture1 as List<Any?>
                val eventQueue = eventTracker.eventQueue as EventQueue
                // The removal holds the queue object's monitor, so it cannot interleave with other
                // code synchronized on the same queue. Events queued after the delivered batch was
                // taken stay queued, because only elements contained in events are removed.
                synchronized(eventQueue) {
                    eventQueue.events.removeAll(events)
                }
                Unit
            }

            3 -> {
                // Replaces the updated search task in the cached result list
                val updatedTask = p1 as RequestState.Success<*>
                val repository = capture1 as SearchTaskRepository
                // capture0 is the last result seen, or null, and capture1 is the repository. With
                // a null previous result nothing is rebuilt or handed on, and the update is
                // dropped.
                val previousResult = capture0 as RequestState.Success<*>?
                if (previousResult != null) {
                    val searchTasksFlow = repository.searchTasks
                    val searchTasks = (previousResult.data as SearchTasksResponse).searchTasks
                    // A null task list stays null in the rebuilt response rather than becoming an
                    // empty list.
                    val modifiedList = if (searchTasks != null) {
                        val mutableList = searchTasks.toMutableList()
                        // Find and update item maintaining order
                        val targetItem = mutableList.find { it.id == (updatedTask.data as SearchTask).id }
                        // indexOf finds the first element equal to the found task. When no task
                        // has the updated id, find gives null, the index is -1 and the list goes
                        // out unchanged. Example: tasks with ids 1, 2, 3 and an update for id 2
                        // give [1, updated 2, 3] in the same order; an update for id 9 gives [1,
                        // 2, 3].
                        val targetIndex = mutableList.indexOf(targetItem)
                        if (targetIndex != -1) {
                            mutableList[targetIndex] = updatedTask.data as SearchTask
                        }
                        mutableList
                    } else {
                        null
                    }
                    // The new response is built from the task list alone; nothing else from the
                    // previous response is passed to it.
                    val updatedResponse = SearchTasksResponse(modifiedList)
                    val newResult = RequestState.Success(updatedResponse)
                    searchTasksFlow.m(null, newResult)
                }
                Unit
            }

            // Cases 5, 16 and 20 share one shape. p1 is the Context, capture0 the NavigationState
            // and capture1 the controller. These go to the controller class's static
            // showNavigationState in the order state, controller, context, and the case returns
            // that call's result.
            5 -> {
                val controller = capture1 as ShowNormeVioOverviewController
                val context = p1 as Context
                ShowNormeVioOverviewController.showNavigationState(capture0 as NavigationState, controller, context)
            }

            6 -> {
                // Tracks the chosen sort criterion and reloads the watch collection with it
                val sortCriterion = p1 as SortCriterion
                val viewModel = capture0 as NormeVioOverviewViewModel
                // Only the pair's second element, the collection type, is read; it feeds both the
                // request and the result handler.
                val normeVioPair = capture1 as Pair<*, *>
                val normeVioType = normeVioPair.second as NormeVioType
                val trackingHelper = viewModel.trackingHelper
                // The mapping goes by ordinal, so it depends on SortCriterion's declaration order;
                // for example, ordinal 2 is tracked as SORT_DESCENDING. An ordinal above 4 throws
                // NoWhenBranchMatchedException before anything is tracked or loaded.
                val trackingContext = when (sortCriterion.ordinal) {
                    0 -> TrackingContext.SORT_DEFAULT
                    1 -> TrackingContext.SORT_ASCENDING
                    2 -> TrackingContext.SORT_DESCENDING
                    3 -> TrackingContext.SORT_LAST_ADDED
                    4 -> TrackingContext.SORT_CREATED_AT
                    else -> throw NoWhenBranchMatchedException()
                }
                (trackingHelper.trackingRepository as AnalyticsTracker).trackEvent(
                    TrackingEventName.WATCH_COLLECTION_SORT,
                    TrackEventLambda(trackingContext, 2),
                )
                // Tracking is done before the request is built, so every chosen criterion is
                // tracked whatever the reload's outcome.
                val repository = viewModel.normeVioShowRepository as WatchCollectionShowRepository
                val request = SortCriterionRequest(sortCriterion, normeVioType, null)
                // The request flow, with each result handed to a SortResultHandler for this view
                // model and collection type, is passed together with viewModelScope.
                dc.I_2.k(
                    FlowHelpers.onEachResult(
                        RequestFlows.requestFlow(repository.api, request),
                        SortResultHandler(null, viewModel, normeVioType),
                    ),
                    viewModel.viewModelScope,
                )
                Unit
            }

            7 -> {
                val chartFilterType = p1 as ChartFilter
                // The callback receives the captured chart type first and the chosen filter
                // second, so picking a filter keeps the chart type that was captured.
                val onChartFilterSelect = capture0 as Function2<ChartType, ChartFilter, Any?>
                val selectedChartType = capture1 as ChartType
                onChartFilterSelect.invoke(selectedChartType, chartFilterType)
                Unit
            }

            8 -> {
                // Forwards the range only when it differs from the current value
                val newValue = p1 as Sb.b_2
                val currentValue = capture0 as Sb.b_2
                val onValueChange = capture1 as Function1<Any?, Any?>
                // != uses equals, so a new instance equal to the current range is swallowed as
                // well.
                if (newValue != currentValue) {
                    onValueChange.invoke(newValue)
                }
                Unit
            }

            9 -> {
                // Rebuilds the swipe anchors for the measured width
                val size = p1 as IntSize
                val state = capture0 as DraggableAnchorsState
                // The width comes from the upper 32 bits of the packed size and stays in pixels.
                // Example: a row 1080 px wide with both directions allowed gets DismissedToEnd at
                // 1080, DismissedToStart at -1080 and Default at 0.
                val width = (size.a shr 32).toInt().toFloat()
                val anchoredState = state.anchoredState
                val anchorsConfig = V.b_2(1)
                val directions = capture1 as Set<ScrollDirection>
                if (ScrollDirection.StartToEnd in directions) {
                    anchorsConfig.a(DismissValue.DismissedToEnd, width)
                }
                if (ScrollDirection.EndToStart in directions) {
                    anchorsConfig.a(DismissValue.DismissedToStart, -width)
                }
                // Default at 0 is added whatever directions holds, so an empty set leaves Default
                // as the only anchor.
                anchorsConfig.a(DismissValue.Default, 0.0f)
                val newAnchors = Z.t0_2(anchorsConfig.a)
                // With a NaN offset the current value is kept as the target. Otherwise the new
                // anchors are queried with the current offset, and the current value is used only
                // when that gives null.
                val offsetIsNaN = anchoredState.j.j().isNaN()
                val currentValue = anchoredState.h
                val target = if (!offsetIsNaN) {
                    newAnchors.a(anchoredState.j.j()) ?: currentValue.value
                } else {
                    currentValue.value
                }
                // Anchors and target are handed over in one call, after the whole anchor set has
                // been built.
                anchoredState.l(newAnchors, target)
                Unit
            }

            10 -> {
                // Runs the search, then hides the keyboard
                val onExecuteSearch = capture0 as Function0<Any?>
                onExecuteSearch.invoke()
                // A null keyboard controller skips only the hiding; the search has already run by
                // then.
                val keyboardController = capture1 as X0.K0_2?
                if (keyboardController != null) {
                    (keyboardController as X0.j0_2).a()
                }
                Unit
            }

            11 -> {
                // Applies scale and rotation to the graphics layer
                val layer = p1 as H0.J_2
                val scaleFactor = capture1 as MutableFloatState
                // Mind the capture order here: capture0 holds the rotation and capture1 the scale.
                // The single scale value goes to two members of the layer, so both get the same
                // factor.
                val rotationFactor = capture0 as MutableFloatState
                layer.e(scaleFactor.j())
                layer.g(scaleFactor.j())
                layer.d(rotationFactor.j())
                Unit
            }

            13 -> {
                val checked = p1 as Boolean
                // The option, the controller and the new checked state go to the controller
                // class's static onOptionChanged, and the case returns its result.
                ObdaLiaController.onOptionChanged(capture0 as ObdaLia.Option, capture1 as ObdaLiaController, checked)
            }

            14 -> {
                val event = p1 as NavigationEvent
                // The event is changed in place: its tracking context comes from capture0, its
                // action is always WATCH_DETAILS, and its payload is built from the ObdaLia in
                // capture1.
                event.tracking = capture0 as TrackingContext
                event.action = TrackingType.WATCH_DETAILS
                event.payload { ObdaLiaPayload(capture1 as ObdaLia, 2)(this) }
                Unit
            }

            15 -> {
                val uri = p1 as Uri
                val controller = capture0 as ObdaLiaWebController
                val context = capture1 as Context
                // The controller's own translations are passed along with it, and the case returns
                // the handler's result.
                ScreenComponents.handleWebUri(controller, uri, context, controller.translations)
            }

            16 -> {
                val controller = capture1 as LoginController
                val context = p1 as Context
                LoginController.showNavigationState(capture0 as NavigationState, controller, context)
            }

            17 -> {
                // Opens the screen for the selected settings entry
                val item = p1 as SettingsItem
                val controller = capture0 as SettingsController
                val context = capture1 as Context
                // Locale and mail entries are matched by type with is, while notification and
                // customer-profile entries are matched by equality. Any other SettingsItem throws
                // NoWhenBranchMatchedException. Only the notification entry uses the captured
                // Context, and it opens settings instead of pushing a controller.
                when (item) {
                    is LocaleSettingsItem -> controller.navigationPush(LocaleSettingsController(), true)
                    is MailSettingsItem -> controller.navigationPush(MailSettingsOverviewController(), true)
                    NotificationSettingsItem -> controller.openNotificationSettings(context)
                    CustomerProfileSettingsItem -> controller.navigationPush(CustomerProfileController(), true)
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            18 -> {
                // Draws the clock hands and the center pin
                val drawScope = p1 as DrawScope
                val faceProperties = capture0 as CaptchaWatchFaceProperties
                val strokeWidth = drawScope.toPx(faceProperties.strokeWidth)
                // The radius is half the smaller side of the scope's size; a 300 by 400 px area
                // gives 150 px. The hands are that radius less 40 and 24 passed through toPx, so
                // the minute hand is always the longer one.
                val radius = Size.minDimension(drawScope.f()) / 2
                val hourHandLength = radius - drawScope.toPx(40f)
                val time = capture1 as LocalTime
                // 30 degrees per hour, starting at twelve o'clock
                val hourAngle = time.hour * 0.5235987755982988 + -1.5707963267948966
                // Each minute adds half a degree (π/360 rad), so the hour hand covers its
                // 30-degree step over the hour. At 3:30 that is 3 × 30° − 90° + 30 × 0.5° = 15°, a
                // little below the three o'clock direction, since y grows downward on the canvas.
                val hourHandAngle = time.minute * 0.008726646259971648 + hourAngle
                // The cosine and sine of the angle, scaled by the hand length, give the tip
                // relative to the start point; it is added to the start just below.
                val hourHandOffset = P9.a_2.Offset(Math.cos(hourHandAngle).toFloat() * hourHandLength, Math.sin(hourHandAngle).toFloat() * hourHandLength)
                val hourHandStart = drawScope.X()
                val hourHandEnd = Offset.plus(drawScope.X(), hourHandOffset)
                // Both hands start at the same point from drawScope.X() and use the same brush and
                // stroke width. The minute hand is drawn second, so it lies over the hour hand
                // where they cross.
                DrawScope.c0(drawScope, faceProperties.handBrush, hourHandStart, hourHandEnd, strokeWidth, 0.0f, 496)
                val minuteHandLength = radius - drawScope.toPx(24f)
                // 6 degrees per minute, starting at twelve o'clock
                val minuteHandAngle = time.minute * 0.10471975511965977 + -1.5707963267948966
                val minuteHandOffset = P9.a_2.Offset(Math.cos(minuteHandAngle).toFloat() * minuteHandLength, Math.sin(minuteHandAngle).toFloat() * minuteHandLength)
                val minuteHandStart = drawScope.X()
                val minuteHandEnd = Offset.plus(drawScope.X(), minuteHandOffset)
                DrawScope.c0(drawScope, faceProperties.handBrush, minuteHandStart, minuteHandEnd, strokeWidth, 0.0f, 496)
                // The pin is drawn after both hands so it covers where they meet. First comes a
                // filled circle in the center brush, then a point and an outlined circle of the
                // stroke width in the hand brush.
                val pinRadius = drawScope.toPx(6f)
                val fill = Fill
                DrawScope.V(drawScope, faceProperties.centerBrush as H0.O_2, pinRadius, fill)
                val center = drawScope.X()
                val points = listOf(Offset(center))
                val handBrush = faceProperties.handBrush
                drawScope.i0(points, handBrush, strokeWidth, 0, null, 1.0f, null, 3)
                val outline = J0.g_2(strokeWidth, 0.0f, 0, 0, null, 30)
                DrawScope.V(drawScope, handBrush, pinRadius, outline)
                Unit
            }

            19 -> {
                // Draws the hour digits around the dial
                val drawScope = p1 as DrawScope
                val textMeasurer = capture0 as e1.B_2
                val faceProperties = capture1 as CaptchaWatchFaceProperties
                val outerRadius = Size.minDimension(drawScope.f()) / 2.0f
                // The labels sit on a circle 16 (through toPx) inside the dial's edge.
                val labelRadius = outerRadius - drawScope.toPx(16f)
                // Only "1" and "10" are measured, and each size is halved. Every one-digit label
                // is centred with the first size and every two-digit label with the second, not
                // with its own width.
                val shortLabelLayout = e1.B_2.a(textMeasurer, "1", faceProperties.digitTextStyle, 0L, 1020)
                val longLabelLayout = e1.B_2.a(textMeasurer, "10", faceProperties.digitTextStyle, 0L, 1020)
                val shortLabelSize = shortLabelLayout.c
                // Width and height come from the upper and lower 32 bits of the packed size.
                // Integer division rounds each half down, so a 15 px wide label has a half width
                // of 7.
                val shortLabelHalfSize = g1.b_2.i((shortLabelSize shr 32).toInt() / 2, (shortLabelSize and 0xffffffffL).toInt() / 2)
                val longLabelSize = longLabelLayout.c
                val longLabelHalfSize = g1.b_2.i((longLabelSize shr 32).toInt() / 2, (longLabelSize and 0xffffffffL).toInt() / 2)
                for (index in 0 until 12) {
                    // Index 0 starts 60 degrees above the right-pointing direction, which is one
                    // o'clock, and each further index adds 30 degrees. Example: index 2 gives
                    // angle 0 and label "3" on the right; index 11 gives 270 degrees and label
                    // "12" at the top.
                    val angle = index * 3.141592653589793 / 6.0 + -1.0471975511965976
                    val label = (index + 1).toString()
                    // Two-digit labels for 10, 11 and 12
                    val labelHalfSize = if (index > 8) longLabelHalfSize else shortLabelHalfSize
                    // Cosine and sine place the label's centre around the point (outerRadius,
                    // outerRadius). The half size is subtracted because the text is drawn from its
                    // top-left corner.
                    val labelPosition = P9.a_2.Offset(
                        Math.cos(angle).toFloat() * labelRadius + outerRadius - (labelHalfSize shr 32).toInt(),
                        Math.sin(angle).toFloat() * labelRadius + outerRadius - (labelHalfSize and 0xffffffffL).toInt(),
                    )
                    val unspecifiedSize = Size.c
                    val text = AnnotatedString(6, label, null)
                    // Always true: with no size given the text may use the space left of its position
                    val maxWidth: Int
                    val minWidth: Int
                    if (unspecifiedSize == unspecifiedSize || Size.width(unspecifiedSize).isNaN()) {
                        // Example: a label at x = 250.4 on a 300 px wide area gets ceil(49.6) = 50
                        // px as its maximum width and 0 as its minimum; the height bound below is
                        // found the same way from y.
                        maxWidth = ceil(Size.width(drawScope.f()) - Offset.x(labelPosition)).roundToInt()
                        minWidth = 0
                    } else {
                        minWidth = ceil(Size.width(unspecifiedSize)).roundToInt()
                        maxWidth = minWidth
                    }
                    val maxHeight: Int
                    val minHeight: Int
                    if (unspecifiedSize == unspecifiedSize || Size.height(unspecifiedSize).isNaN()) {
                        maxHeight = ceil(Size.height(drawScope.f()) - Offset.y(labelPosition)).roundToInt()
                        minHeight = 0
                    } else {
                        minHeight = ceil(Size.height(unspecifiedSize)).roundToInt()
                        maxHeight = minHeight
                    }
                    val constraints = h1.e_2.b(minWidth, maxWidth, minHeight, maxHeight)
                    val layoutDirection = drawScope.layoutDirection
                    // Each label is laid out afresh here against its own constraints; only the
                    // half sizes come from the two earlier measurements.
                    val labelLayout = e1.B_2.b(textMeasurer, text, faceProperties.digitTextStyle, 1, true, Int.MAX_VALUE, constraints, layoutDirection, drawScope, null, false, 1568)
                    val drawContext = drawScope.drawContext
                    val previousSize = drawContext.q()
                    // The canvas state and draw size are saved before the transform and put back
                    // after drawing. That way, whatever the transform does with this label's x and
                    // y does not carry over into the next label.
                    drawContext.canvas.save()
                    val x = Offset.x(labelPosition)
                    val y = Offset.y(labelPosition)
                    val transform = drawContext.transform as DrawTransform
                    transform.H(x, y)
                    la.b_2.z(transform, labelLayout)
                    val canvas = drawScope.drawContext.canvas
                    e1.j_2.b(labelLayout.b, canvas, 0L, null, null, null, 3, 30)
                    drawContext.canvas.restore()
                    drawContext.B(previousSize)
                }
                Unit
            }

            20 -> {
                val controller = capture1 as RegistrationController
                val context = p1 as Context
                RegistrationController.showNavigationState(capture0 as NavigationState, controller, context)
            }

            21 -> {
                // Stores the selected languages and closes the sheet
                val languages = p1 as List<*>
                val viewModel = capture0 as ChangePersonalDataViewModel
                val sheetController = capture1 as SheetController
                val stateFlow = viewModel.state
                // The whole form state is copied with only viewState's languages replaced. It is
                // written before the sheet is dismissed, so the new languages are in place by the
                // time the sheet closes.
                stateFlow.m(
                    null,
                    (stateFlow.value as FormState).copy(
                        viewState = ((stateFlow.value as FormState).viewState as ChangePersonalDataViewState).copy(languages = languages),
                    ),
                )
                BottomSheets.dismiss(sheetController)
                Unit
            }

            22 -> {
                // Reports the measured width in dp
                val size = p1 as IntSize
                val context = capture1 as Context
                val widthPx = (size.a shr 32).toInt()
                // Example: 1080 px at a display density of 2.625 gives about 411.4 dp; the
                // division is done in Float, so nothing is rounded here.
                val widthDp = widthPx / context.resources.displayMetrics.density
                (capture0 as Function1<Any?, Any?>).invoke(q1.e_2(widthDp))
                Unit
            }

            23 -> {
                // Places each item vertically by its relative offset, centered on it
                val placementScope = p1 as Placeable.PlacementScope
                val subComposedItems = capture0 as List<Pair<*, *>>
                for (pair in subComposedItems) {
                    val placeable = pair.first as Placeable
                    val constraints = capture1 as Constraints
                    val maxHeight = Constraints.maxHeight(constraints.a)
                    val maxHeightFloat = Constraints.maxHeight(constraints.a).toFloat()
                    // x is always 0 and y is measured up from the bottom: maxHeight − offset.y ×
                    // maxHeight, minus half of the placeable's d. Example: with a maximum height
                    // of 400 and a relative y of 0.25, the point lands at 300, so 0 is the bottom
                    // edge and 1 the top.
                    Placeable.PlacementScope.h(
                        placementScope,
                        placeable,
                        0,
                        maxHeight - (Offset.y((pair.second as Offset).a) * maxHeightFloat).toInt() - (pair.first as Placeable).d / 2,
                    )
                }
                Unit
            }

            25 -> {
                val checked = p1 as Boolean
                val onSwitchChanged = capture0 as Function2<Any?, Any?, Any?>
                val switchWrapper = capture1 as SwitchWrapper
                // The wrapper goes first and the new checked state second.
                onSwitchChanged.invoke(switchWrapper, checked)
                Unit
            }

            26 -> {
                // Opens the URL annotated at the clicked offset
                val offset = p1 as Int
                val annotatedPrivacyText = capture0 as AnnotatedString
                val onPrivacyClick = capture1 as Function1<Any?, Any?>
                // The lookup uses the URL tag with start and end both at the clicked offset, and
                // only its first match is used. A click on text without such an annotation calls
                // nothing.
                val range = annotatedPrivacyText.b("URL", offset, offset).firstOrNull() as e1.d_2?
                if (range != null) {
                    onPrivacyClick.invoke(range.a as String)
                }
                Unit
            }

            27 -> {
                // Records the request when notifications stay disabled, then closes the sheet
                val enabled = p1 as Boolean
                val viewModel = capture0 as NotificationPermissionViewModel
                val sheetController = capture1 as SheetController
                // Only a refusal is recorded; with notifications enabled the repository isn't
                // touched, and the sheet is dismissed in both cases.
                if (!enabled) {
                    (viewModel.notificationPermissionRepository as PermissionRequestTracker).recordAndCheckRequest()
                }
                BottomSheets.dismiss(sheetController)
                Unit
            }

            28 -> {
                // Emits one skeleton item per configuration entry
                val lazyListScope = p1 as d0.g_2
                val skeletonConfig = capture0 as List<*>
                val details = capture1 as ObdaLia
                // The count passed is the configuration's size, so an empty list gives a count of
                // 0. The key argument is null, and both the content type and the item content are
                // built from the same list.
                val size = skeletonConfig.size
                val contentType = SkeletonContentTypes(12, skeletonConfig)
                val itemContent = ObdaLiaSlot(2, details, skeletonConfig)
                lazyListScope.e0(size, null, contentType, x0.a_2(itemContent, true, -632812321))
                Unit
            }

            else -> Unit
        }
    }
}

// Case 24 and the old else branch of the capturing invoke: constructed only by files that are not in the build
// (app/ui/scroll/ScrollableSheetContent.java and the zoom gesture); their coroutine classes are declared nowhere.
private class LambdaDispatcherCapturingUnused(val mode: Int, val capture0: Any?, val capture1: Any?) {
    /**
     * Both branches build a job object and pass it, together with the CoroutineScope in capture0,
     * to ac.D_2.q, then return Unit.
     */
    fun invoke(p1: Any?): Any? {
        return when (mode) {
            // Mode 24 builds a SheetSettleCoroutine from the anchored state in capture1 and the
            // float argument p1.
            24 -> {
                val offset = p1 as Float
                val scope = capture0 as CoroutineScope
                val anchoredDraggableState = capture1 as Z.A_2
                ac.D_2.q(scope, null, null, SheetSettleCoroutine(anchoredDraggableState, offset, null), 3)
                Unit
            }

            else -> {
                // Every mode other than 24 lands here and ignores p1; capture1 must hold the
                // ZoomState.
                val zoomState = capture1 as ZoomState
                val zoomJob = ZoomAnimationJob(zoomState, null)
                ac.D_2.q(capture0 as CoroutineScope, null, null, zoomJob, 3)
                Unit
            }
        }
    }
}

/*
 * One two-argument function holds two unrelated behaviours, chosen by totalHeaderHeight. With 0 it
 * measures a slot layout: it subcomposes and measures the header and content, writes the header
 * height into ScrollOffsetState, clamps the offset, and hands placement to PlacementBlock. With
 * any other value the same four fields are treated as an update view model and three callbacks: it
 * tracks a click, launches ButtonActionJob on the controller's scope, and calls the callback for
 * the button type. Fields are cast on each call, so they must hold the types their branch expects.
 */
package app.ui.components

import androidx.lifecycle.a0_2
import app.ui.base.ListUtils
import com.branerix.mobile.model.api.shared.appupdate.AppUpdateButtonType
import com.branerix.mobile.model.domain.TrackingEventName
import concurrency.CoroutineLaunch
import app.update.AppStatusViewController
import features.ButtonActionJob
import features.EventTracker
import features.PlacementBlock
import functions.ContentSlot
import app.compose.runtime.ComposableLambda
import layout.LayoutResults
import layout.MeasurableItem
import layout.SlotMeasureScope
import tracking.TrackingContextParams
import unit.LayoutConstraints
import viewmodels.AppUpdateViewModel
import wrappers.ContentLambda

/**
 * Variant 0 measures a collapsible header above its content; any other variant
 * handles a press on an app update button.
 */
class CollapsingHeaderContent(
    @JvmField val header: Any?,
    @JvmField val state: Any?,
    @JvmField val content: Function<*>?,
    @JvmField val connection: Any?,
    @JvmField val totalHeaderHeight: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(o: Any?, o1: Any?): Any? {
        // This value only selects the branch and is never used as a height.
        return when (totalHeaderHeight) {
            0 -> {
                val scope = o as SlotMeasureScope
                val constraints = o1 as LayoutConstraints
                val header = this.header as Function2<*, *, *>
                val state = this.state as ScrollOffsetState
                val content = this.content as ContentSlot
                val connection = this.connection as CollapsingFlingConnection
                // Only the first header measurable is used. A missing header gives a null
                // placeable and a header height of 0.
                val headerMeasurable = ListUtils.firstOrNull(scope.subcompose(CollapsingLayoutSlot.Header, header)) as MeasurableItem?
                // The header may be as tall as it wants.
                val headerPlaceable = if (headerMeasurable != null) {
                    headerMeasurable.measure(LayoutConstraints.copy(constraints.value, 0, 0, 0, Int.MAX_VALUE, 7))
                } else {
                    null
                }
                val contentSlot = CollapsingLayoutSlot.Content
                // The content is wrapped together with the connection. Unlike the header, it is
                // taken with first rather than firstOrNull, and it is measured with the incoming
                // constraints unchanged.
                val contentLambda = ContentLambda(content as ComposableLambda, 7, connection)
                val contentPlaceable = (ListUtils.first(scope.subcompose(contentSlot, ComposableLambda(contentLambda, true, 863303814))) as MeasurableItem).measure(constraints.value)
                // This must be set before the clamp below, which reads it.
                state.headerHeight = if (headerPlaceable != null) headerPlaceable.height.toFloat() else 0f
                // Keep the offset within the header's height.
                val offset = state.offset
                // With a 200 px header, an offset of -260 becomes -200 and an offset of 5 becomes
                // 0. Without a header the offset is forced to 0.
                offset.set(offset.get().coerceIn(-state.headerHeight, 0f))
                val value = constraints.value
                // The layout always takes the full maximum width and height of the incoming
                // constraints, whatever the measured sizes.
                LayoutResults.layout(scope, LayoutConstraints.maxWidth(value), LayoutConstraints.maxHeight(value), PlacementBlock(headerPlaceable, state, contentPlaceable, 2))
            }
            else -> {
                val type = o as AppUpdateButtonType
                val trackingContext = o1 as String
                val viewModel = header as AppUpdateViewModel
                val onOsUpdate = state as Function0<*>
                val onAppUpdate = content as Function0<*>
                val onSkip = connection as Function0<*>
                val event = TrackingEventName.AppUpdateButtonClick
                val params = TrackingContextParams(trackingContext, 7)
                (viewModel.tracker as EventTracker).track(event, params)
                val controller = viewModel.controller as AppStatusViewController
                // The callback below is called right after the launch returns.
                CoroutineLaunch.launch(a0_2.h(controller.scopeOwner), null, null, ButtonActionJob(controller, type, null), 3)
                when (type) {
                    AppUpdateButtonType.OsUpdate -> onOsUpdate.invoke()
                    AppUpdateButtonType.Store -> onAppUpdate.invoke()
                    AppUpdateButtonType.Skip -> onSkip.invoke()
                    // Unknown does nothing beyond the tracking and the launched job.
                    AppUpdateButtonType.Unknown -> {}
                }
                Unit
            }
        }
    }
}

// Cases of SwitchLambda that nothing in the code constructs; kept out of the build.
package app.di.lambdas

import androidx.compose.runtime.saveable.listSaver
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import datepicker.ConfirmDialogState
import datepicker.DatePickerState2
import app.di.LambdaDispatcher
import app.di.NavigationEvent
import app.result.CheckBoxFilterValue
import app.result.Result
import com.branerix.mobile.model.api.response.FilterGroupValueDto
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.api.shared.CheckoutItem
import com.branerix.mobile.model.api.shared.HistoryItem
import com.branerix.mobile.model.domain.SearchFilterKey
import com.branerix.mobile.model.domain.TrackingEventType
import com.branerix.mobile.model.domain.TrackingMethod
import com.branerix.mobile.model.domain.TrackingType
import com.branerix.mobile.model.util.QueryParams

/**
 * Runs one of several unrelated one-argument actions chosen by kind; the caller passes the
 * argument as Any?, and each case casts it to the type it needs, so a wrong type or a null throws
 * at that cast.
 */
private class SwitchLambdaUnused(val kind: Int) {
    /**
     * Cases that fill a builder in place return Unit, the others return a value derived from p1,
     * and a kind with no case falls through to null.
     */
    fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Marks the event as a navigation with the Navigate method; cases 14 to 19 set
                // tracking and action on the same builder type instead.
                val eventBuilder = p1 as NavigationEvent
                eventBuilder.eventType = TrackingEventType.MyChrono
                eventBuilder.method = TrackingMethod.Navigate
                eventBuilder.type = TrackingType.Navigation
                return Unit
            }
            1 -> {
                // Restores the saved list form back into a range selection
                val selectableDay = listSaver(LambdaDispatcher(28), SwitchLambda(4)).restore(p1!!)
                // The double-bang throws when the restorer yields null, and the restored value
                // must be a DatePickerState2 to become the dialog state.
                val dateSelectable = selectableDay!! as DatePickerState2
                val returnVal = ConfirmDialogState(dateSelectable)
                return returnVal
            }
            2 -> {
                // Returns the argument unchanged; a null or non-Int fails the cast.
                val l = p1 as Int
                return l
            }
            7 -> {
                // Only checks that p1 is a String, then discards it.
                p1 as String
                return Unit
            }
            8 -> {
                val tag = p1 as String
                // Gives the language name in the default locale, e.g. the tag "de" yields "German"
                // when the default locale is English.
                val result = java.util.Locale.forLanguageTag(tag).displayLanguage
                return result
            }
            10 -> {
                val actionButton = p1 as ObdaLia.ActionButton
                val label = actionButton.text
                return label
            }
            12 -> {
                val items = p1 as List<HistoryItem>
                // One watch per history item, in the same order; an empty list gives an empty
                // list.
                val mapped = items.map { it.watch }
                return mapped
            }
            13 -> {
                val builder = p1 as QueryParams.FilterBuilder.FilterBuilderScope
                // Adds the LeaveCatalogExperimentKey filter with the value true to the filter
                // being built.
                builder.addValue(SearchFilterKey.LeaveCatalogExperimentKey, true)
                return Unit
            }
            14 -> {
                val eventBuilder = p1 as NavigationEvent
                eventBuilder.tracking = TrackingEventType.certifiedFilter
                eventBuilder.action = TrackingType.click
                return Unit
            }
            15 -> {
                val eventBuilder = p1 as NavigationEvent
                eventBuilder.tracking = TrackingEventType.popularModels
                eventBuilder.action = TrackingType.swipe
                return Unit
            }
            16 -> {
                val eventBuilder = p1 as NavigationEvent
                eventBuilder.tracking = TrackingEventType.popularModels
                eventBuilder.action = TrackingType.click
                return Unit
            }
            17 -> {
                val eventBuilder = p1 as NavigationEvent
                eventBuilder.tracking = TrackingEventType.lastViewedWatches
                eventBuilder.action = TrackingType.swipe
                return Unit
            }
            18 -> {
                val eventBuilder = p1 as NavigationEvent
                eventBuilder.tracking = TrackingEventType.lastViewedWatches
                eventBuilder.action = TrackingType.click
                return Unit
            }
            19 -> {
                val eventBuilder = p1 as NavigationEvent
                eventBuilder.tracking = TrackingEventType.filter
                eventBuilder.action = TrackingType.open
                return Unit
            }
            22 -> {
                val item = p1 as CheckoutItem
                val param = item.id
                return param
            }
            23 -> {
                // Draws the content clipped to the area below its top edge
                val scope = p1 as ContentDrawScope
                val context = scope.drawContext
                val previousSize = context.size
                // Saving before the clip and restoring after the draw keeps the clip from reaching
                // whatever the canvas draws next.
                context.canvas.save()
                // -3.4028235E38f is -Float.MAX_VALUE, so the rectangle is unbounded to the left,
                // right and bottom, and only the top is cut, at y 0.
                context.transform.clipRect(-3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, ClipOp.Intersect)
                scope.drawContent()
                context.canvas.restore()
                // Leaves the draw context with the size it had on entry.
                context.size = previousSize
                return Unit
            }
            27 -> {
                val group = p1 as FilterGroupValueDto
                val checkBox = CheckBoxFilterValue(group)
                val result = Result(checkBox)
                return result
            }
        }
        // Reached by any kind without a case, such as 3 or 9.
        return null
    }
}

/*
 * Packs five unrelated two-argument composables into one class: a forwarded message bubble, a
 * month page of a date picker, a zoomable image page, a carousel item page and a grouped
 * searchable picker list. The kind number picks the branch, and invoke casts the four untyped
 * fields back to concrete types for that branch. What each field holds must therefore match the
 * kind, or invoke fails with a ClassCastException. The receiver and argument also change meaning
 * per kind, from a column scope with bubble colors to a lazy item scope or picker scope with an
 * index or filtered groups. Kinds 2 and 4 get their own constructors; the first constructor takes
 * the kind explicitly.
 */
package app.ui.compose3

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import app.catalog.watchhint.WatchScreenComposables
import app.executors2.UiHelpers
import app.pointer.lambda.ZoomState
import app.pointer.lambda.detectZoomGestures
import app.pointer.lambda.zoomable
import app.ui.components2.groupedSelectionList
import app.ui.helpers.renderForwardFooter
import app.ui.helpers.renderImageIcon
import app.ui.sidesheet.SideSheetDragHelper
import app.ui7.ComposeHelpers
import bubble.MessageColors
import com.branerix.mobile.model.api.shared.CarouselItemDto
import com.branerix.mobile.model.api.shared.ForwardMessageDto
import com.branerix.mobile.model.api.shared.LabeledValueDto
import com.branerix.mobile.model.domain.ImageLoadingIndicator
import datepicker.CalendarConfig
import datepicker.CalendarDate
import datepicker.CalendarDateFactory
import datepicker.DatePicker
import datepicker.DatePickerState2
import form.ValueHolder
import kotlin.reflect.KProperty1
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import picker.groupHeaderContent
import picker.optionContent
import searchable.SearchablePickerScope
import viewstate.ItemViewState

class PickerContentLambda : @Composable (Any?, Any?) -> Unit {
    /**
     * Selects the branch of invoke; any value other than 0 to 3 falls through to the picker list
     * branch.
     */
    private val kind: Int
    /**
     * Main data of the branch: a message, a calendar config, image URIs, carousel items or a
     * property selector.
     */
    private val source: Any?
    private val callback: Any?
    private val extra: Any?
    private val state: Any?

    constructor(source: Any?, callback: Function1<*, *>, extra: Function<*>, state: Any?, kind: Int) {
        // Used for kinds 0, 1 and 3, where callback, extra and state must be the listeners or
        // state that each branch casts them to.
        this.kind = kind
        this.source = source
        this.callback = callback
        this.extra = extra
        this.state = state
    }

    /**
     * Image pager form: extra carries the zoom state and state the tap handler, while callback
     * stays null because that branch never reads it.
     */
    constructor(uris: List<Uri>, zoomState: ZoomState, onTap: (Offset) -> Unit) {
        kind = 2
        source = uris
        callback = null
        extra = zoomState
        state = onTap
    }

    /**
     * Picker list form: the holder's current value is read through the selector to find the
     * selected entry.
     */
    constructor(
        selector: KProperty1<*, *>,
        holder: ValueHolder,
        pickerScope: SearchablePickerScope,
        onSelected: (Any?) -> Unit,
    ) {
        kind = 4
        source = selector
        extra = holder
        state = pickerScope
        callback = onSelected
    }

    @Composable
    override fun invoke(receiver: Any?, argument: Any?) {
        when (kind) {
            0 -> {
                val scope = receiver as ColumnScope
                val colors = argument as MessageColors
                val value = source as ForwardMessageDto

                val value2 = value.title
                val horizontalSide = UiHelpers.horizontalSideOf(value)
                SideSheetDragHelper.TitleText(scope, value2, horizontalSide)
                SideSheetDragHelper.SubtitleText(scope, value.message, UiHelpers.horizontalSideOf(value))
                val horizontalSide2 = UiHelpers.horizontalSideOf(value)
                // Here callback handles the link, extra handles the action buttons, and state is
                // the footer note's callback.
                SideSheetDragHelper.OpenUriLink(scope, value.messageLink, value.messageLinkLabel, callback as Function1<String?, Unit>, horizontalSide2)
                SideSheetDragHelper.ActionButtons(value.actions, extra as Function1<String?, Unit>)
                val it = ComposeHelpers.mapStatus(value)
                val horizontalSide3 = UiHelpers.horizontalSideOf(value)
                renderForwardFooter(scope, value.note, state as Function1<String, Unit>, value.timestamp, it, colors, horizontalSide3)
                return
            }

            1 -> {
                val scope = receiver as LazyItemScope
                val index = argument as Int
                val config = source as CalendarConfig

                if (index >= 0) {
                    val years = config.years
                    val lastYear = years.last
                    val firstYear = years.first
                    // Each year in the config's range gets twelve pages. With years 2020..2024
                    // there are 60 pages, and index 13 gives year 2021, month 2.
                    if (index < (lastYear - firstYear + 1) * 12) {
                        val year = index / 12 + firstYear
                        val month = index % 12 + 1
                        val calendarMonth = config.dateFactory.monthOf(year, month)
                        Box(modifier = with(scope) { Modifier.fillParentMaxWidth() }) {
                            val systemDefault = TimeZone.currentSystemDefault()
                            // Today's date in the system time zone is recomputed on every
                            // composition and handed to DatePicker.
                            val it2 = CalendarDateFactory.fromLocalDate(Clock.System.now().toLocalDateTime(systemDefault).date)
                            DatePicker(calendarMonth, callback as Function1<CalendarDate?, Unit>, it2, config, extra as Function1<Int?, Boolean>, state as DatePickerState2)
                        }
                        return
                    }
                }
                // A negative index, or one past the last month, throws IllegalArgumentException.
                throw IllegalArgumentException("Failed requirement.".toString())
            }

            2 -> {
                val page = argument as Int
                // A page outside the list throws IndexOutOfBoundsException.
                val uri = (source as List<Uri>)[page]
                val zoomState = extra as ZoomState

                Box {
                    val value3 = Modifier.fillMaxSize().align(Alignment.Center)
                        .zoomable(zoomState)
                        .pointerInput(Unit) { detectZoomGestures(state as (Offset) -> Unit, zoomState) }
                    // remember keeps one listener per zoom state, so image state changes are
                    // reported to that zoom state.
                    val onState: (Any?) -> Unit = remember(zoomState) { { zoomState.onImageStateChanged(it) } }
                    renderImageIcon(
                        uri,
                        null,
                        value3,
                        loadingIndicator = ImageLoadingIndicator.Spinner,
                        onState = onState,
                    )
                }
                return
            }

            3 -> {
                val page = argument as Int
                val input = (source as List<CarouselItemDto>)[page]
                // Reading State.value during composition makes this page recompose when the item
                // view state changes.
                val value = (state as State<ItemViewState>).value

                WatchScreenComposables.ItemDetailsByType(input, value, callback as Function1<String?, Unit>, extra as Function0<Unit>)
                return
            }

            else -> {
                val pickerScope = receiver as SearchablePickerScope
                val filteredGroups = argument as List<*>
                // The selected entry is the selector property read from the holder's current
                // value.
                val selected = (source as KProperty1<Any?, Any?>).get((extra as ValueHolder).value)
                val outerScope = state as SearchablePickerScope
                val onSelected = callback as (Any?) -> Unit
                // The wrapper is rebuilt only when the outer scope or the callback changes. It
                // reports the choice first and then dismisses the picker.
                val onItemSelected: (Any?) -> Unit = remember(outerScope, onSelected) {
                    { item ->
                        onSelected(item)
                        outerScope.dismiss()
                    }
                }
                groupedSelectionList(
                    pickerScope,
                    selected,
                    onItemSelected,
                    filteredGroups,
                    groupHeaderContent,
                    { item: LabeledValueDto -> item.label },
                    optionContent,
                )
                return
            }
        }
    }
}

// Cases of LambdaDispatcher that nothing in the code constructs; kept out of the build.
package app.di

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import app.bottomsheet.BottomSheetState
import app.chart.ChartData
import app.chart.DateTimeEntry
import app.checkout.address.ChangeAddressDataViewModelParameters as ChangeAddressParameters
import app.checkout.address.ChangeAddressViewModel
import app.communication.work.SellerContactViewModelParameters as SellerContactParameters
import app.communication.work.SellerContactViewModel
import app.di.lambdas.SwitchLambda
import app.messenger.contracts.ButtonState
import app.messenger.contracts.CategoryOverview
import app.messenger.contracts.DefaultState
import app.messenger.contracts.EmptyOverviewState
import app.messenger.contracts.ListingEventDetail
import app.model.shared.CallingCode
import app.chart.model.PointChange
import app.ui.components.DraggableAnchorsState
import app.ui.components.ScrollOffsetState
import app.ui.components3.computeCurvePoints
import app.ui.components3.showController
import app.ui.normevio.NormeVioHelpers
import com.branerix.mobile.feature.normevio.show.details.ShowNormeVioItemDetailsController
import com.branerix.mobile.model.api.shared.ManufacturerDto
import datepicker.ConfirmDialogState
import datepicker.DatePickerState
import java.util.Locale
import kotlinx.datetime.TimeZone
import kotlinx.datetime.number
import kotlinx.datetime.toInstant
import org.koin.core.scope.Scope

/**
 * Each kind selects one two-argument function. Most are Compose savers taking a SaverScope and a
 * state, two are view-model factories taking a Koin scope and parameters, and the rest are a path
 * builder and list filters.
 */
private class LambdaDispatcherUnused(val kind: Int) {
    /**
     * Each case casts p1 and p2 to its own types; wrong types throw ClassCastException.
     */
    fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Kind 2 opens the detail controller for itemId together with otherIds, with addToBack
            // set.
            2 -> {val itemId = p1 as Long
                val otherIds = p2 as List<Long>
                showController(controller = ShowNormeVioItemDetailsController(itemId, otherIds), addToBack = true)
                return Unit
            }
            4 -> {val receiver = p1 as SaverScope
                val scrollOffsetState = p2 as ScrollOffsetState
                // The saved order is limit, then offset; whatever restores this state has to read
                // the values in the same order.
                return listOf(scrollOffsetState.offsetLimit, scrollOffsetState.offset)
            }
            5 -> {val receiver = p1 as SaverScope
                val anchorsState = p2 as DraggableAnchorsState
                return anchorsState.currentValue
            }
            6 -> {
                val manufacturer = p1 as ManufacturerDto
                val search = p2 as String
                // Case-insensitive substring match, so "ome" matches "Omega"; a manufacturer
                // without a name never matches.
                return manufacturer.name?.contains(other = search, ignoreCase = true) == true
            }
            7 -> {
                return p2
            }
            8 -> {val receiver = p1 as Scope
                val parameters = p2 as SellerContactParameters
                // The dealer fields come from the parameters and the repositories from the Koin
                // scope; get throws if a repository has no definition there.
                return SellerContactViewModel(
                    dealerId = parameters.dealerId,
                    dealerName = parameters.dealerName,
                    dealerRepository = receiver.get<DealerRepository>(),
                    sessionRepository = receiver.get<SessionRepository>(),
                    trackingRepository = receiver.get<TrackingRepository>()
                )
            }
            9 -> {val receiver = p1 as SaverScope
                val buttonState = p2 as ButtonState?
                return when (buttonState) {
                    is CategoryOverview -> listOf(0, buttonState.category, buttonState.hasEnoughDataToShowPricePerformance)
                    DefaultState -> listOf(1)
                    EmptyOverviewState -> listOf(2)
                    ListingEventDetail -> listOf(3)
                    null -> listOf(-1)
                }

            }
            10 -> {val receiver = p1 as SaverScope
                val bottomSheetState = p2 as BottomSheetState<*,*> 
                return bottomSheetState.state.gesture.value
            }
            11 -> {val entry = p1 as CallingCode
                val search = p2 as String
                // The "+" of a typed calling code is ignored when matching the number
                return entry.localizedCountryName?.startsWith(prefix = search, ignoreCase = true) == true  
                    || entry.callingCode?.toString()?.
                    startsWith(search.removePrefix("+")) == true

            }
            18 -> {val receiver = p1 as SaverScope
                val chartData = p2 as ChartData
                // The indicator is saved by its enum name.
                return  listOf(chartData.x, chartData.primaryIndicator.name)
            }
            19 -> {val receiver = p1 as SaverScope
                val offsets = p2 as List<Offset>
                return offsets.map { offset -> Pair(offset.x, offset.y) }
            }
            20 -> {val receiver = p1 as SaverScope
                val offsets = p2 as List<Offset>
                return offsets.map { offset -> Pair(offset.x, offset.y) }
            }
            21 -> {val receiver = p1 as SaverScope
                val entry = p2 as DateTimeEntry
                // Both ends are converted at UTC to epoch milliseconds, so the round trip does not
                // depend on the device's zone.
                return  listOf(entry.start.toInstant(timeZone = TimeZone.UTC).toEpochMilliseconds(), entry.end.toInstant(timeZone = TimeZone.UTC).toEpochMilliseconds(), entry.interval.name)
            }
            22 -> {val receiver = p1 as Path
                val points = p2 as List<Offset>
                if (points.size < 2) {
                    throw IllegalArgumentException("Interpolating a path requires at least 2 points, but only ${points.size} are available.")
                }
                if (points.size == 2) {
                    // The path is never moved to points[0]; both branches continue from the path's
                    // current point, which must already be the first point.
                    receiver.lineTo(points[1].x, y = points[1].y)
                } else {
                    // Two control points per segment: the first ones, then the second ones
                    val controlPoints = points.computeCurvePoints(points.size - 1)
                    for (index in 1 until points.size) {
                        val thisPoint = points[index]
                        val controlPoint1 = controlPoints[index - 1]
                        val controlPoint2 = controlPoints[index - 1 + (points.size - 1)]
                        receiver.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, thisPoint.x, thisPoint.y)
                    }
                }
                return Unit
            }
            23 -> {val receiver = p1 as SaverScope
                val pointChanges = p2 as List<PointChange>
                // Nine values per point, in this fixed order.
                return pointChanges.map { it ->  listOf(it.dataPoint.amount, it.dataPoint.date.toEpochMilliseconds(), it.dataPoint.deltaAmount, it.dataPoint.deltaPercent, it.dataPoint.max, it.dataPoint.min, it.dataPoint.style, it.position.x, it.position.y) }
            }
            24 -> {val receiver = p1 as Locale
                val flag = p2 as Boolean
                return Unit
            }
            25 -> {val receiver = p1 as Scope
                val parameters = p2 as ChangeAddressParameters
                // Built the same way as kind 8, with the address type taken from the parameters.
                return ChangeAddressViewModel(addressType = parameters.addressType, globalToastRepository = receiver.get<GlobalToastRepository>(),
                     sessionRepository = receiver.get<SessionRepository>(),
                     userDataRepository = receiver.get<UserRepository>()
                    )

            }
            26 -> {val receiver = p1 as SaverScope
                val dialogState = p2 as ConfirmDialogState
                // Saves the dialog's picker state with the picker's own saver
                val saver = NormeVioHelpers.createFlowOf(LambdaDispatcher(28), SwitchLambda(4))
                // Only the picker state is saved, through the saver built on the line above.
                return (saver.save as Function2<Any?, Any?, Any?>).invoke(receiver, dialogState.pickerState)
            }
            27 -> {val receiver = p1 as SaverScope
                val datePickerState = p2 as DatePickerState
                // The month is saved as its number, or null when none is selected.
                return  listOf(datePickerState.selectedYear.value,
                    datePickerState.selectedMonth.value?.number,
                    datePickerState.yearPicker.currentIndex(),
                    datePickerState.yearRange.first,
                    datePickerState.yearRange.last,
                    datePickerState.displayMode)
            }
        }
        // Any kind without a case here ends in this exception.
        throw IllegalStateException("Unknown kind: $kind")
    }
}

// Cases of ActionLambda that only files outside the build construct (the date picker's confirm dialog, the
// collection sheet's selection, the listing's view model, the custom item's product); kept out of the build.
package app.ui.compose2

import androidx.compose.runtime.MutableState
import app.addcustomitem.AddCustomItemViewModel
import app.bottomsheet.SheetController
import app.model.shared.ProductDetailsDto
import app.ui.base.CollectionUtils2
import app.ui.components.FormState
import app.ui.compose7.ComposeHelpers
import com.branerix.mobile.feature.obdalia.ObdaLiaController
import datepicker.ConfirmDialogState
import kotlinx.datetime.LocalDate

@Suppress("UNCHECKED_CAST")
private class ActionLambdaUnused(val caseIndex: Int, val callback: Any?, val target: Any?, val extra: Any?) {
    fun invoke(): Any? {
        when (caseIndex) {
            7 -> {
                val state = target as ConfirmDialogState
                val showDatePicker = extra as MutableState<Boolean>
                // The date may be null and is passed to selectDate as is; the picker is hidden
                // either way.
                val date = callback as LocalDate?
                state.pickerState.selectDate(date)
                showDatePicker.value = false
            }
            10 -> {
                val state = target as ConfirmDialogState
                val onDateSelect = callback as (LocalDate) -> Unit
                val showDatePicker = extra as MutableState<Boolean>
                // The callback runs only when a date is selected; the dialog closes either way.
                state.selectedDate()?.let(onDateSelect)
                showDatePicker.value = false
            }
            13 -> {
                val onSelect = callback as (CollectionUtils2) -> Unit
                val selection = target as CollectionUtils2
                val sheet = extra as SheetController
                onSelect(selection)
                ComposeHelpers.resetPending(sheet)
            }
            15 -> {
                // id and remoteId may be null and are passed through unchanged. The created view
                // model is returned.
                val id = callback as Long?
                val remoteId = extra as String?
                return ObdaLiaController.createViewModel(target as ObdaLiaController, id, remoteId)
            }
            25 -> {
                val viewModel = target as AddCustomItemViewModel
                val productDetails = callback as ProductDetailsDto
                val formState = extra as MutableState<FormState>
                // Tracking comes first. save runs after updateItem, so it sees the product details
                // merged into the form request.
                viewModel.tracker.trackUseProduct()
                viewModel.updateItem(
                    formState.value.copy(request = formState.value.request.copy(productDetails = productDetails))
                )
                viewModel.save()
            }
        }
        return Unit
    }
}

package com.branerix.mobile.feature.normevio.edit.otherdata

import androidx.compose.runtime.Composable
import app.chrono.ui.ViewModelScreen
import app.otherdata.EditOtherDataViewModel
import com.branerix.mobile.feature.normevio.edit.EditOptionsForm
import com.branerix.mobile.feature.normevio.edit.OptionGroup
import com.branerix.mobile.model.api.request.NormeVioUpdateMiscInfoRequest

/**
 * The screen the controller draws: ViewModelScreen (app.chrono.ui), which places the form on the
 * screen's background.
 */
@Composable
fun EditOtherDataScreen(viewModel: EditOtherDataViewModel) = ViewModelScreen(viewModel)

/** The form that ViewModelScreen draws: picks the item's other attributes, any number of them, and saves them. */
@Composable
fun EditOtherDataContent(viewModel: EditOtherDataViewModel) {
    EditOptionsForm(
        viewModel,
        listOf(
            OptionGroup(
                labelKey = null,
                options = { it.otherAttributes },
                multiple = true,
                selected = { (it as NormeVioUpdateMiscInfoRequest).otherAttributes.orEmpty() },
                toggle = { request, value ->
                    val attributes = (request as NormeVioUpdateMiscInfoRequest).otherAttributes.orEmpty()
                    // A picked attribute is dropped again; any other is added at the end.
                    request.copy(otherAttributes = if (value in attributes) attributes - value else attributes + value)
                },
            ),
        ),
    )
}

package com.branerix.mobile.feature.normevio.edit.functiondata

import androidx.compose.runtime.Composable
import app.labels2.EditNormeVioItemFunctionViewModel
import com.branerix.mobile.feature.normevio.edit.EditOptionsForm
import com.branerix.mobile.feature.normevio.edit.OptionGroup
import com.branerix.mobile.model.api.request.NormeVioUpdateFunctionsRequest

/** Picks the item's functions from the offered ones, any number of them, and saves them. */
@Composable
fun EditNormeVioItemFunctionData(viewModel: EditNormeVioItemFunctionViewModel) {
    EditOptionsForm(
        viewModel,
        listOf(
            OptionGroup(
                labelKey = null,
                options = { it.functions },
                multiple = true,
                selected = { (it as NormeVioUpdateFunctionsRequest).functions.orEmpty() },
                toggle = { request, value ->
                    val functions = (request as NormeVioUpdateFunctionsRequest).functions.orEmpty()
                    // A picked function is dropped again; any other is added at the end.
                    request.copy(functions = if (value in functions) functions - value else functions + value)
                },
            ),
        ),
    )
}

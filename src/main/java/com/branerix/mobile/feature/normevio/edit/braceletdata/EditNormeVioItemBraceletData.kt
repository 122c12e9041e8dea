/*
 * Builds the bracelet edit screen from four single-choice groups on the shared options form. Each
 * group reads its choices from the loaded field options and one field of
 * NormeVioUpdateBraceletInfoRequest. A tap writes that one field through copy and leaves the other
 * three as they were.
 */
package com.branerix.mobile.feature.normevio.edit.braceletdata

import androidx.compose.runtime.Composable
import app.normevio.bracelet.EditBraceletInfoViewModel
import com.branerix.mobile.feature.normevio.edit.EditOptionsForm
import com.branerix.mobile.feature.normevio.edit.OptionGroup
import com.branerix.mobile.model.api.request.NormeVioUpdateBraceletInfoRequest

/** Picks the bracelet's material, colour, clasp and clasp material from the offered ones and saves them. */
@Composable
fun EditNormeVioItemBraceletData(viewModel: EditBraceletInfoViewModel) {
    // Every lambda casts the form's request model to NormeVioUpdateBraceletInfoRequest, so the
    // view model's request model must be of that type or the cast fails. selected wraps the value
    // with listOfNotNull, so an unset field gives an empty list and no radio button is selected.
    EditOptionsForm(
        viewModel,
        listOf(
            OptionGroup(
                labelKey = "common.bracelet-material.label",
                options = { it.braceletMaterials },
                multiple = false,
                selected = { listOfNotNull((it as NormeVioUpdateBraceletInfoRequest).braceletMaterial) },
                toggle = { request, value -> (request as NormeVioUpdateBraceletInfoRequest).copy(braceletMaterial = value) },
            ),
            OptionGroup(
                labelKey = "common.bracelet-color.label",
                options = { it.braceletColors },
                multiple = false,
                selected = { listOfNotNull((it as NormeVioUpdateBraceletInfoRequest).braceletColor) },
                toggle = { request, value -> (request as NormeVioUpdateBraceletInfoRequest).copy(braceletColor = value) },
            ),
            OptionGroup(
                labelKey = "common.clasp-type.label",
                options = { it.clasps },
                multiple = false,
                selected = { listOfNotNull((it as NormeVioUpdateBraceletInfoRequest).clasp) },
                toggle = { request, value -> (request as NormeVioUpdateBraceletInfoRequest).copy(clasp = value) },
            ),
            OptionGroup(
                labelKey = "common.clasp-material.label",
                options = { it.claspMaterials },
                multiple = false,
                selected = { listOfNotNull((it as NormeVioUpdateBraceletInfoRequest).claspMaterial) },
                toggle = { request, value -> (request as NormeVioUpdateBraceletInfoRequest).copy(claspMaterial = value) },
            ),
        ),
    )
}

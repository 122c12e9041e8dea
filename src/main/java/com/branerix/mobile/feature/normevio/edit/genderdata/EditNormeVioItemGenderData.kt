/*
 * Offers the item's genders as a single-choice group in the shared options form and writes the
 * picked gender into the update request.
 */
package com.branerix.mobile.feature.normevio.edit.genderdata

import androidx.compose.runtime.Composable
import app.normevio.gender.EditNormeVioItemGenderDataViewModel
import com.branerix.mobile.feature.normevio.edit.EditOptionsForm
import com.branerix.mobile.feature.normevio.edit.OptionGroup
import com.branerix.mobile.model.api.request.NormeVioUpdateGenderRequest

/** Picks the item's gender from the offered genders and saves it. */
@Composable
fun EditNormeVioItemGenderData(viewModel: EditNormeVioItemGenderDataViewModel) {
    // toggle always sets the tapped value, so tapping the gender that is already picked keeps it.
    // selected wraps a null gender in an empty list, so nothing shows as picked before a choice is
    // made.
    EditOptionsForm(
        viewModel,
        listOf(
            OptionGroup(
                labelKey = null,
                options = { it.genders },
                multiple = false,
                selected = { listOfNotNull((it as NormeVioUpdateGenderRequest).gender) },
                toggle = { request, value -> (request as NormeVioUpdateGenderRequest).copy(gender = value) },
            ),
        ),
    )
}

/*
 * Bundles three option lists, manufacturers plus labeled case materials and dial colors, into one
 * value-compared data class.
 */
package com.branerix.mobile.model.domain

import com.branerix.mobile.model.api.shared.LabeledValueDto
import com.branerix.mobile.model.api.shared.ManufacturerDto

data class NormeVioAddCustomItemOptionsModel(
    val manufacturers: List<ManufacturerDto>,
    val caseMaterials: List<LabeledValueDto>,
    val dialColors: List<LabeledValueDto>
)

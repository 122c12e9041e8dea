/*
 * Serializable response carrying labeled-value option lists for watch attributes: colors,
 * materials, genders, movement types and categories.
 */
package com.branerix.mobile.model.api.shared.norbenia

import com.branerix.mobile.model.api.shared.LabeledValueDto
import kotlinx.serialization.Serializable

/**
 * No list has a default, so each key must be present when decoding.
 */
@Serializable
data class NorbeNiaFieldOptionsResponse(
    val braceletColors: List<LabeledValueDto>,
    val braceletMaterials: List<LabeledValueDto>,
    val caseMaterials: List<LabeledValueDto>,
    val dialColors: List<LabeledValueDto>,
    val genders: List<LabeledValueDto>,
    val movementTypes: List<LabeledValueDto>,
    val watchCategories: List<LabeledValueDto>,
)

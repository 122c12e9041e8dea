/*
 * Carries the option lists for the NormeVio fields, each entry a LabeledValueDto, decoded by
 * kotlinx.serialization.
 */
package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.api.shared.LabeledValueDto
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any of the seventeen lists is missing from the
 * input, while an empty list is accepted.
 */
@Serializable
data class NormeVioFieldOptionsResponse(
    val bezelMaterials: List<LabeledValueDto>,
    val braceletColors: List<LabeledValueDto>,
    val braceletMaterials: List<LabeledValueDto>,
    val caseMaterials: List<LabeledValueDto>,
    val claspMaterials: List<LabeledValueDto>,
    val clasps: List<LabeledValueDto>,
    val dialColors: List<LabeledValueDto>,
    val dialNumbers: List<LabeledValueDto>,
    val frequencyUnits: List<LabeledValueDto>,
    val functions: List<LabeledValueDto>,
    val genders: List<LabeledValueDto>,
    val glasses: List<LabeledValueDto>,
    val movementTypes: List<LabeledValueDto>,
    val otherAttributes: List<LabeledValueDto>,
    val placeOfPurchaseOptions: List<LabeledValueDto>,
    val scopeOfDelivery: List<LabeledValueDto>,
    val waterproofOptions: List<LabeledValueDto>,
)

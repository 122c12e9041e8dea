/*
 * Holds the values of a caliber-edit form and turns them into the API request for the one item
 * named by normeVioItemId. Each NumberInput contributes only its value. The FrequencyInput is
 * split into its number and unit, which are packed together into a FrequencyDto.
 */
package com.branerix.mobile.model.form

import com.branerix.mobile.model.domain.FrequencyInput
import com.branerix.mobile.model.domain.NumberInput
import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import app.model.shared.FrequencyDto
import api.request.NormeVioUpdateCaliberInfoRequest

/**
 * movementType is passed through without the blank check applied to the caliber fields. For
 * example, caliber "  " becomes null, while movementType "  " is sent as it is.
 */
@RuntimeTypeAnnotation
data class NormeVioUpdateCaliberInfoFormRequest(
    val baseCaliber: String,
    val caliber: String,
    val frequency: FrequencyInput,
    val jewelNumber: NumberInput<Int>,
    val movementType: String? = null,
    val powerReserve: NumberInput<Int>,
    val normeVioItemId: Long
) {
    // Blank text fields are sent as null; the frequency is only sent when a value was entered
    fun toRequest(): NormeVioUpdateCaliberInfoRequest =
        NormeVioUpdateCaliberInfoRequest(
            baseCaliber = baseCaliber.takeIf(String::isNotBlank),
            caliber = caliber.takeIf(String::isNotBlank),
            frequency = frequency.frequency.value
                ?.let { FrequencyDto(it, frequency.frequencyUnit) },
            jewelNumber = jewelNumber.value,
            movementType = movementType,
            powerReserve = powerReserve.value,
            normeVioItemId = normeVioItemId
        )
}

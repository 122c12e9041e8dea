/*
 * Holds caliber fields for an update. Every field defaults to empty text or an empty NumberInput,
 * so a bare constructor gives a blank form.
 */
package com.branerix.mobile.feature.norbenia.add.summary.extended.caliber.model

import com.branerix.mobile.model.domain.FrequencyInput
import com.branerix.mobile.model.domain.NumberInput

internal data class CaliberUpdatePreRequest(
    val baseCaliber: String = "",
    val caliber: String = "",
    val frequency: FrequencyInput = FrequencyInput(NumberInput(), ""),
    val jewelNumber: NumberInput<Int> = NumberInput(),
    val movementType: String = "",
    val powerReserve: NumberInput<Int> = NumberInput(),
)

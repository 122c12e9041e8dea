/*
 * Groups bracelet values: sizes are NumberInput wrappers, with only thickness using Float, and
 * material and clasp choices are nullable LabeledValueDto.
 */
package com.branerix.mobile.feature.norbenia.add.summary.extended.bracelet.model

import com.branerix.mobile.model.api.common.LabeledValueDto
import com.branerix.mobile.model.domain.NumberInput
import unnamed.DataModel

/**
 * Every property has a default, so calling the constructor with no arguments gives an all-empty
 * instance that copy can fill one field at a time.
 */
@DataModel
data class BraceletUpdatePreRequest(
    val braceletLengthLong: NumberInput<Int> = NumberInput(),
    val braceletLengthShort: NumberInput<Int> = NumberInput(),
    val braceletMaterial: LabeledValueDto? = null,
    val braceletThickness: NumberInput<Float> = NumberInput(),
    val buckleWidth: NumberInput<Int> = NumberInput(),
    val clasp: LabeledValueDto? = null,
    val claspMaterial: LabeledValueDto? = null,
    val lugWidth: NumberInput<Int> = NumberInput(),
)

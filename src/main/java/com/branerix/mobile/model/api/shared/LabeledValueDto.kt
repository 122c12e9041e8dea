/*
 * Serializable pair of a required label string and a required value string.
 */
package com.branerix.mobile.model.api.shared

import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import kotlinx.serialization.Serializable

@Serializable
@RuntimeTypeAnnotation
data class LabeledValueDto(
    val label: String,
    val value: String,
)

/*
 * Holds one serializable completeness entry: required label and status, optional description.
 */
package com.branerix.mobile.model.api.shared.norbenia

import kotlinx.serialization.Serializable

@Serializable
data class CompletenessInformationDto(
    val description: String? = null,
    val label: String,
    val status: String
)

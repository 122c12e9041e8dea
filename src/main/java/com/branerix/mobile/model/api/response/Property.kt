/*
 * Serializable pair of an integer id and a label string.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class Property(
    val id: Int,
    val label: String
)

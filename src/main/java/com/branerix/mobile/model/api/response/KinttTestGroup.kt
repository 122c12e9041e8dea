/*
 * Serializable test group carrying an index, a label and an assigned flag.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class KinttTestGroup(
    val assigned: Boolean,
    val index: Int,
    val label: String
)

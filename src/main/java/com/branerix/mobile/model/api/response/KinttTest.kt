/*
 * Serializable record whose groups default to an empty list when absent.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class KinttTest(
    val groups: List<KinttTestGroup> = emptyList(),
    val id: Long,
    val name: String,
    val prefix: String
)

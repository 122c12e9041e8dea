/*
 * Serializable wrapper of tests; an absent tests field decodes as an empty list.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class KinttTests(
    val tests: List<KinttTest> = emptyList()
)

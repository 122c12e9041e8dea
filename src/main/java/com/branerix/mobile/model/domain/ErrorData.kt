/*
 * Holds global error messages plus per-field message lists, both empty by default.
 */
package com.branerix.mobile.model.domain

data class ErrorData(
    val global: List<ErrorMessage> = listOf(),
    val fields: Map<String, List<String>> = mapOf(),
)

/*
 * Serializable value holding a court name and a register number, both required strings.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class CompanyRegister(
    val court: String,
    val registerNumber: String
) {
    companion object
}

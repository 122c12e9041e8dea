/*
 * Serializable phone number with a display form and an optional hint.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class PhoneNumber(val displayNumber: String, val number: String, val hint: String? = null) {

    /**
     * Keeps the given number but sets displayNumber to a fixed string and hint to null.
     */
    constructor(number: String): this("+49 123 45678-900", number, null)
}

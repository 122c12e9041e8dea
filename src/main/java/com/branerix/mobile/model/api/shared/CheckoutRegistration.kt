/*
 * Checkout registration flags plus an optional url; every field has a default, so any may be
 * omitted from input.
 */
package com.branerix.mobile.model.api.shared

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutRegistration(
    val required: Boolean = false,
    val url: String? = null,
    val registered: Boolean = false
)

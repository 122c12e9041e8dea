package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

/**
 * Cookie returned by a consent update.
 */
@Serializable
data class ConsentCookie(
    /** Cookie name */
    val name: String,
    /** Cookie value */
    val value: String
)

/*
 * Holds all the attributes of one cookie in a kotlinx.serialization data class, so it can be
 * encoded and decoded as a whole.
 */
package com.branerix.mobile.model.domain

import kotlinx.serialization.Serializable

@Serializable
data class PersistentCookie(
    val name: String,
    val value: String,
    val expiresAt: Long,
    val domain: String,
    val path: String,
    val secure: Boolean,
    val httpOnly: Boolean,
    val persistent: Boolean,
    val hostOnly: Boolean
)

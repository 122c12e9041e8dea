/*
 * Bundles hashed session, email and user identifiers into one serializable record.
 */
package com.branerix.mobile.model.api.shared

import kotlinx.serialization.Serializable

@Serializable
data class HashedUserInfo(
    val hashedChronoSessionId: String,
    val hashedUserEmail: String,
    val hashedUserId: String,
)

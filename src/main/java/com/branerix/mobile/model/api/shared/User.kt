/*
 * Serializable user account record with no defaults or nullable fields, so kotlinx decoding needs
 * every field present, including the nested badges, contact, profile, stats and checkout objects.
 */
package com.branerix.mobile.model.api.shared

import kotlinx.serialization.Serializable

@Serializable
data class User(
    val id: Long,
    val customerId: String,
    val isDealer: Boolean,
    val isIdentityUpdateAllowed: Boolean,
    val isUnconfirmedUser: Boolean,
    val badges: Badges,
    val contactInfo: UserContactInfo,
    val profile: Profile,
    val stats: Stats,
    val checkoutRegistration: CheckoutRegistration,
    val userHasPassword: Boolean,
    val hasExpiringAccountAuthenticationCode: Boolean
)

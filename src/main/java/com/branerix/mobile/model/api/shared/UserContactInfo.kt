/*
 * Carries a user's profile, contact and address details for serialization. Every property is
 * nullable with a null default, so any omitted key decodes to null and callers can construct any
 * subset.
 */
package com.branerix.mobile.model.api.shared

@kotlinx.serialization.Serializable
data class UserContactInfo(
    val about: String? = null,
    val additionalAddressInfo: String? = null,
    val city: String? = null,
    val countryCode: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val languages: List<String>? = null,
    val lastName: String? = null,
    val occupation: String? = null,
    val phoneNumber: String? = null,
    val region: String? = null,
    val street: String? = null,
    val timezone: String? = null,
    val zipCode: String? = null,
    val phone: Phone? = null,
    val deliveryAddresses: List<Address>? = null
)

/*
 * Holds the editable fields of an address form, seeded from an existing Address, and maps them to
 * an UpdateAddressRequest when the form is submitted.
 */
package com.branerix.mobile.model.form

import api.request.UpdateAddressRequest
import com.branerix.mobile.model.api.shared.Address
import com.branerix.mobile.model.util.RuntimeTypeAnnotation

@RuntimeTypeAnnotation
data class UpdateAddressFormRequest(
    val city: String,
    val countryCode: String,
    val country: String,
    val firstName: String,
    val lastName: String,
    val region: String,
    val street1: String,
    val street2: String,
    val zipCode: String,
    val isIdentityUpdateAllowed: Boolean,
    val placeholders: Placeholders
) {
    /**
     * Each null Address field becomes an empty string, so the form never holds null text;
     * countryCode is not read from the address and defaults to empty.
     */
    constructor(
        address: Address,
        countryCode: String = "",
        isIdentityUpdateAllowed: Boolean,
        placeholders: Placeholders = Placeholders(),
    ) : this(
        city = address.city.orEmpty(),
        countryCode = countryCode,
        country = address.country.orEmpty(),
        firstName = address.firstName.orEmpty(),
        lastName = address.lastName.orEmpty(),
        region = address.region.orEmpty(),
        street1 = address.street1.orEmpty(),
        street2 = address.street2.orEmpty(),
        zipCode = address.zipCode.orEmpty(),
        isIdentityUpdateAllowed = isIdentityUpdateAllowed,
        placeholders = placeholders,
    )

    /**
     * The request's country comes from countryCode, not from the country field;
     * isIdentityUpdateAllowed and placeholders stay on the form and are not sent.
     */
    fun toRequest(): UpdateAddressRequest = UpdateAddressRequest(
        city = city,
        country = countryCode,
        firstName = firstName,
        lastName = lastName,
        region = region,
        street1 = street1,
        street2 = street2,
        zipCode = zipCode,
    )

    /**
     * Optional hint text for each input field; each defaults to null, and none of them is sent in
     * the request.
     */
    data class Placeholders(
        val firstName: String? = null,
        val lastName: String? = null,
        val street: String? = null,
        val extraAddressLine: String? = null,
        val zipCode: String? = null,
        val city: String? = null,
        val region: String? = null,
    )
}

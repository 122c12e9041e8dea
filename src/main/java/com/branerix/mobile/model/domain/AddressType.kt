/*
 * Serializable enum that tells a billing address from a delivery address.
 */
package com.branerix.mobile.model.domain

import kotlinx.serialization.Serializable

@Serializable
enum class AddressType {
    BillingAddress,
    DeliveryAddress
}

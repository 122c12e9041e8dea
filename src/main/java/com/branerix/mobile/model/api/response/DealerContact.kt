/*
 * Groups a dealer's fax, mobile and phone numbers, each null when missing from the decoded input.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class DealerContact(
    val fax: DealerPhoneNumber? = null,
    val mobile: DealerPhoneNumber? = null,
    val phone: DealerPhoneNumber? = null,
) {
    companion object
}

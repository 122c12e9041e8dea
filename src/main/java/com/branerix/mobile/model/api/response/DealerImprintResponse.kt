/*
 * Holds a dealer's imprint as decoded by kotlinx.serialization, with the three legal-document
 * links turned into Android Uri values through UriSerializer.
 */
package com.branerix.mobile.model.api.response

import android.net.Uri
import com.branerix.mobile.model.api.shared.Address
import com.branerix.mobile.model.serializer.UriSerializer
import kotlinx.serialization.Serializable

/**
 * Fields without defaults (address, contact, languages, name, showContactModal) must appear in the
 * input, or decoding fails.
 */
@Serializable
data class DealerImprintResponse(
    val address: Address,
    val companyRegister: CompanyRegister? = null,
    val companyRepresentative: String? = null,
    val contact: DealerContact,
    @Serializable(with = UriSerializer::class)
    val dataProtectionUrl: Uri? = null,
    @Serializable(with = UriSerializer::class)
    val generalTermsUrl: Uri? = null,
    val languages: List<String>,
    val name: String,
    @Serializable(with = UriSerializer::class)
    val rightOfWithdrawalUrl: Uri? = null,
    val showContactModal: Boolean,
    val vatNumber: String? = null
)

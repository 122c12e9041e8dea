/*
 * Describes one checkout entry decoded by kotlinx.serialization, with url parsed into an Android
 * Uri by UriSerializer; null-defaulted fields may be absent from input, while any other missing
 * field fails decoding.
 */
package com.branerix.mobile.model.api.shared

import android.net.Uri
import com.branerix.mobile.model.serializer.UriSerializer
import kotlinx.serialization.Serializable

@Serializable
data class CheckoutItem(
    val buttons: List<CtaButton>,
    val waitingFor: String? = null,
    val currentState: String? = null,
    val displayId: String,
    val id: Long,
    val mediation: Boolean,
    val price: Price,
    val status: Status,
    @Serializable(with = UriSerializer::class)
    val url: Uri,
    val watch: Watch,
    val paymentDueDateCountDownInSeconds: Long? = null,
    val certifiedLabel: String? = null
) {
    /**
     * Pairs the localized status text with its type string.
     */
    @Serializable
    data class Status(
        val localized: String,
        val type: String
    )
}

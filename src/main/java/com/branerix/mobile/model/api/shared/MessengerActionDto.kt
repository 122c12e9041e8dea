/*
 * Describes a messenger action button by its label, optional target link, button class, disabled
 * flag, type string and nested tracking data.
 */
package com.branerix.mobile.model.api.shared

import android.net.Uri
import kotlinx.serialization.Serializable
import com.branerix.mobile.model.serializer.UriSerializer

@Serializable
data class MessengerActionDto(
    val actionLabel: String,
    @Serializable(with = UriSerializer::class) val actionLink: Uri? = null,
    val buttonClass: MessengerActionButtonClass,
    val disabled: Boolean,
    val tracking: MessengerActionTrackingDto,
    val type: String,
) {
    /**
     * An empty companion gives other code a target for companion extension functions.
     */
    companion object {}
}

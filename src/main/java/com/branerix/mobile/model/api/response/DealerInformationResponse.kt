/*
 * Decoded with kotlinx.serialization; only dealerModel must be present, while the description
 * link, offered watches and dispute-resolution text default to null.
 */
package com.branerix.mobile.model.api.response

import android.net.Uri
import app.model.shared.HtmlText
import com.branerix.mobile.model.api.shared.Watch
import com.branerix.mobile.model.serializer.UriSerializer
import kotlinx.serialization.Serializable

@Serializable
data class DealerInformationResponse(
    @Serializable(with = UriSerializer::class) val dealerDescriptionUrl: Uri? = null,
    val dealerModel: Dealer,
    val offers: List<Watch>? = null,
    val onlineDisputeResolutionText: HtmlText? = null)

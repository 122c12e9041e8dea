package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.api.shared.JalnoRa
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON key "jalnoRa" fills pca, which may be absent; communications has no default, so it is
 * required.
 */
@Serializable
data class CommunicationsResponse(
    @SerialName("jalnoRa")
    val pca: JalnoRa? = null,
    val communications: List<CommunicationListDto>
)

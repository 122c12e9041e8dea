/*
 * Holds a communication report whose reason may still be unset, and turns it into the compliance
 * request payload for sending.
 */
package com.branerix.mobile.model.form

import com.branerix.mobile.model.api.compliance.request.ReportCommunicationRequestDto as CommunicationReportPayload
import com.branerix.mobile.model.api.compliance.CommunicationReportReasonDto
import com.branerix.mobile.model.util.ApiModelMarker
import kotlinx.serialization.Serializable

@Serializable
@ApiModelMarker
data class ReportCommunicationRequestModel(
    val communicationId: Long,
    val reportReason: CommunicationReportReasonDto?,
    val message: String
) {
    /**
     * Throws IllegalArgumentException when reportReason is null, so call only once a reason is
     * chosen; the reason is sent as its value field.
     */
    fun toRequest(): CommunicationReportPayload =
        CommunicationReportPayload(
            communicationId = communicationId,
            reportReason = requireNotNull(reportReason).value,
            message = message
        )
}

/*
 * Immutable snapshot of the report form: entered text, reason choices with the selected index, and
 * request flags.
 */
package app.report

import com.branerix.mobile.model.api.response.ReportReason

data class ReportOfferState(
    val email: String,
    val message: String,
    val reportReasons: List<ReportReason>,
    val selectedReportReasonIndex: Int,
    val loading: Boolean,
    val submitted: Boolean,
)

package app.report

import app.analytics.WatchViewModel
import kotlinx.coroutines.CoroutineScope

// Sends the report for the selected reason and stores whether it was submitted.
fun reportSubmitCoroutine(viewModel: ReportOfferViewModel): suspend CoroutineScope.() -> Unit = {
    val reportReason = viewModel.reportReasons.getOrNull(viewModel.state.value.selectedReportReasonIndex)
    // Index 0 is the placeholder, which names no reason, so nothing is sent for it.
    if (reportReason != null && viewModel.state.value.selectedReportReasonIndex != 0) {
        // Loading is set before the suspending call so the UI shows progress during the request.
        viewModel.state.value = viewModel.state.value.copy(loading = true)
        val submitted = (viewModel.obdaLiaRepository as WatchViewModel).fetchWatchSummary(
            viewModel.watchId.toString(),
            viewModel.state.value.email,
            reportReason,
            viewModel.state.value.message,
        )
        // State is re-read after the call, so field edits made meanwhile are kept.
        viewModel.state.value = viewModel.state.value.copy(loading = false, submitted = submitted as Boolean)
    }
}

/*
 * Builds the report form's reason list with a translated placeholder first, then exposes the form
 * state as a read-only flow. The mutable state stays public so the submit coroutine can set the
 * loading and submitted flags.
 */
package app.report

import app.analytics.LocalizationRepositoryImpl
import app.analytics.WatchViewModel
import app.di.LocalizationRepository
import app.di.SwipeDismissState
import com.branerix.mobile.model.api.response.ReportReason
import com.branerix.mobile.viewcontroller.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ReportOfferViewModel(
    val watchId: Long,
    localizationRepository: LocalizationRepository,
    val obdaLiaRepository: SwipeDismissState,
) : BaseViewModel() {

    val reportReasons: List<ReportReason>

    val state: MutableStateFlow<ReportOfferState>

    val uiState: StateFlow<ReportOfferState>

    init {
        // Reasons are read once during construction, so the list stays fixed for this view model's
        // lifetime.
        val availableReasons = (obdaLiaRepository as WatchViewModel).state.reportReasons
        // The placeholder entry comes first, followed by the reasons offered by the repository.
        reportReasons = buildList<ReportReason> {
            val placeholder = (localizationRepository as LocalizationRepositoryImpl).getTranslations()
                .translate("galsaZaView.report.form.reportReason.placeholder")
            add(ReportReason(placeholder))
            addAll(availableReasons)
        }
        // Starts with empty text, index 0 (the placeholder) selected, and neither loading nor
        // submitted.
        state = MutableStateFlow(ReportOfferState("", "", reportReasons, 0, false, false))
        // A read-only view of the same flow, so observers see every update made through state.
        uiState = state.asStateFlow()
    }
}

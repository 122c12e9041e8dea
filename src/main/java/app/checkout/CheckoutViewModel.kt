/*
 * Holds checkout screen state as two read-only StateFlows backed by mutable flows that
 * CheckoutRepository writes into. On creation it starts one lasting collector for mediation items
 * and, through refresh, one replaceable collector for the viewed state. Both run in viewModelScope
 * and end when the model is cleared. It also resolves a URI once at construction and passes
 * permission counting and screen tracking to their repositories.
 */
package app.checkout

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.checkout.address.DispatchLambda
import app.di.AppLinkResolverRepository
import app.di.CheckoutRepository
import app.di.ChronographyRepository
import app.di.LocalizationRepository
import app.di.NotepadRepository
import app.di.NotificationPermissionRepository
import app.di.TrackingRepository
import app.di.UrlRepository
import app.ui.components2.resolveUri
import com.branerix.mobile.model.api.shared.CheckoutItem
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.viewcontroller.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tracking.trackScreen

internal class CheckoutViewModel(
    private val checkoutRepository: CheckoutRepository,
    private val chrono24AppLinkResolverRepository: AppLinkResolverRepository,
    private val notepadRepository: NotepadRepository,
    private val chronographyRepository: ChronographyRepository,
    val localizationRepository: LocalizationRepository,
    private val notificationPermissionRepository: NotificationPermissionRepository,
    private val trackingRepository: TrackingRepository,
    urlRepository: UrlRepository,
) : BaseViewModel() {

    /**
     * Seeded with app.ui.base.J_2.c until the repository writes the first list.
     */
    val mediationFlow = MutableStateFlow<List<CheckoutItem>>(app.ui.base.J_2.c)
    val mediationState = mediationFlow.asStateFlow()

    /**
     * Starts at Initial, so collectors have a value before the repository emits.
     */
    val viewedFlow = MutableStateFlow<CheckoutViewedState>(CheckoutViewedState.Initial)
    val viewedState: StateFlow<CheckoutViewedState> = viewedFlow.asStateFlow()

    /**
     * Tracks the current viewed-state collector so refresh can cancel it; after init it is never
     * null, since init calls refresh.
     */
    private var viewedJob: Job? = null

    /**
     * Computed once during construction, and DispatchLambda gets this before the init block runs;
     * the flows declared above are already set by then.
     */
    val resolvedUri: Uri = urlRepository.resolveUri(DispatchLambda(this, 10))

    init {
        // Launched once here and never restarted by refresh, so mediation updates keep flowing for
        // the model's whole life.
        viewModelScope.launch { checkoutRepository.observeMediationState(mediationFlow) }
        refresh()
    }

    /**
     * Each call cancels the previous collector into viewedFlow and launches a new one; it ends
     * with viewModelScope.
     */
    fun refresh() {
        // Without this cancel, the old collector would keep writing into viewedFlow next to the
        // new one.
        viewedJob?.cancel()
        viewedJob = viewModelScope.launch { checkoutRepository.observeState(viewedFlow) }
    }

    /** A refused notification permission is counted, so the app asks again later or not at all. */
    fun reportDeniedNotificationPermission() {
        notificationPermissionRepository.incrementRequestCount()
    }

    fun trackScreen() {
        trackingRepository.trackScreen(TrackingScreen.CURRENT_CHECKOUTS)
    }
}

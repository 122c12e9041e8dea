package app.productsearch2

import com.branerix.mobile.model.state.RequestState
import kotlinx.coroutines.flow.onEach
import android.net.Uri
import androidx.lifecycle.a0_2
import api.request.norbenia.AdsFunnelOrigin
import app.analytics.FeatureToggleStore
import app.analytics.AuthUrlProvider as WebSessionHelper
import app.data.NetworkSettings
import app.di.FeatureToggleRepository
import app.di.GlobalToastRepository
import app.di.LocalizationRepository
import app.di.ProductSearchRepository
import app.di.UrlRepository
import app.search.CustomWatchViewModel
import app.tracking3.Tracking
import dc.C_2
import dc.D_2
import dc.H_2
import dc.I_2
import dc.W_2

class ProductSearchViewModel(
    val origin: AdsFunnelOrigin,
    tracking: Tracking,
    productSearchRepository: ProductSearchRepository,
    featureToggleRepository: FeatureToggleRepository,
    localizationRepository: LocalizationRepository,
    val urlRepository: UrlRepository,
    val toastRepository: GlobalToastRepository,
) : CustomWatchViewModel(tracking, productSearchRepository, localizationRepository) {

    /**
     * Kept under its own name so StateChangeHandler can localize error toasts.
     */
    val localizationRepository2: LocalizationRepository = localizationRepository

    val isLoading: W_2<Boolean> = I_2.b(false)

    val loadingFlow: D_2<Boolean> = D_2(isLoading)

    val events: H_2<ProductSearchEvent> = I_2.a(0, 0, null, 7)

    val eventSource: C_2<ProductSearchEvent> = C_2(events)

    /**
     * Read once at construction, so toggle changes later do not affect an existing view model.
     */
    val norbeNiaFunnelV2Enabled: Boolean =
        ((featureToggleRepository as FeatureToggleStore).featureToggleDatasource as NetworkSettings)
            .toggles.value.enableNorbeNiaFunnelV2CustomWatch

    fun launchNorbeNiaFunnelObdaLia() {
        if (norbeNiaFunnelV2Enabled) {
            // V2 path: emits OpenNorbeNiaFunnel in the view model's scope instead of
            // requesting a web session.
            ac.D_2.q(a0_2.j(this), null, null, InitialLoadCoroutine(this), 3)
        } else {
            val webSessionHelper = urlRepository as WebSessionHelper
            // The enum constant's name becomes the origin value, e.g. "origin=X" for a constant
            // named X.
            val uri = Uri.parse("/offer/watch-details.htm?originPortal=chrono24Android&origin=" + origin.name)
            val webSessionFlow = webSessionHelper.webSessionFlow(uri)
            // Every state of the web-session flow goes to StateChangeHandler, collected in the
            // view model's scope.
            I_2.k(webSessionFlow.onEach { StateChangeHandler(this)(it as RequestState<*>) }, a0_2.j(this))
        }
    }
}

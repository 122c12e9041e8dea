/*
 * Runs a favorite toggle for one captured watch as a suspend function of a coroutine scope,
 * handing over the controller's own notification permission launcher.
 */
package app.dealerdetails

import com.branerix.mobile.feature.seller.overview.SellerOverviewController
import com.branerix.mobile.model.api.shared.Watch
import com.branerix.mobile.model.domain.ResponseTrackingClientDataModel
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingType
import kotlinx.coroutines.CoroutineScope

class ToggleFavoriteCoroutine(
    private val controller: SellerOverviewController,
    private val watch: Watch
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each call builds an identical GA4 tracking entry context, addAsCustomWatch with type
        // click, whatever the watch; only watch.id varies between instances.
        controller.toggleFavorite(
            watchId = watch.id,
            notificationPermissionLauncher = controller.permissionRequestLauncher,
            entryContext = ResponseTrackingClientDataModel(
                ga4 = ResponseTrackingClientDataModel.Ga4(
                    context = TrackingContext.addAsCustomWatch,
                    type = TrackingType.click
                )
            )
        )
    }
}

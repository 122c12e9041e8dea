/*
 * Wraps logging a seller-phone-numbers view as a suspend function of a coroutine scope, matching
 * the shape of a coroutine block.
 */
package app.dealerdetails

import com.branerix.mobile.feature.seller.overview.SellerOverviewController
import app.model.shared.CatalogViewLogType
import kotlinx.coroutines.CoroutineScope

class LogSellerPhoneNumbersCoroutine(
    private val controller: SellerOverviewController
) : suspend (CoroutineScope) -> Unit {
    /**
     * The controller's watchId is read when invoked, not when constructed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Logged only with Chrono24 consent; the repository launches the write itself
        controller.catalogViewLogRepository.logCatalogView(
            CatalogViewLogType.ShowSellerPhoneNumbers,
            controller.watchId
        )
    }
}

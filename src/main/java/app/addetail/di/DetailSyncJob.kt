package app.addetail.di

import app.di.CatalogViewLogRepository
import app.analytics.FlowStoreHolder
import com.branerix.mobile.model.domain.CatalogViewId
import com.branerix.mobile.model.domain.ImagePagerEvent

class DetailSyncJob(
    val viewModel: DetailViewModel,
    val rootPageName: Any,
    val parentPageType: Int
) {

    /**
     * The pager event is sent before the view is logged; emit may suspend, so logging waits until
     * the flow takes the event.
     */
    suspend fun sync() {
        (viewModel.loaderLazy.value as FlowStoreHolder).channel.emit(ImagePagerEvent(rootPageName, parentPageType))

        // Only watches with an id are logged as viewed
        viewModel.data.watchId?.let {
            (viewModel.trackerLazy.value as CatalogViewLogRepository).recordLogVisit(
                CatalogViewId.imageSmallView,
                it.toLong()
            )
        }
    }
}

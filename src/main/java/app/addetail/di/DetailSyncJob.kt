package app.addetail.di

import app.di.CatalogViewLogRepository
import app.di.ImagePagerEventRepository
import com.branerix.mobile.model.domain.CatalogViewId
import com.branerix.mobile.model.domain.ImagePagerEvent

class DetailSyncJob(
    val viewModel: DetailViewModel,
    val rootPageName: Any,
    val parentPageType: Int
) {

    /**
     * The pager event is sent before the view is logged; send may suspend, so logging waits until
     * the channel takes the event.
     */
    suspend fun sync() {
        (viewModel.loaderLazy.value as ImagePagerEventRepository).channel.send(ImagePagerEvent(rootPageName, parentPageType))

        // Only watches with an id are logged as viewed
        viewModel.data.watchId?.let {
            (viewModel.trackerLazy.value as CatalogViewLogRepository).recordLogVisit(
                CatalogViewId.imageSmallView,
                it.toLong()
            )
        }
    }
}

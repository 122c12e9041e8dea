/*
 * Reports activity in a fullscreen image pager. onChange runs only when the image data has a watch
 * id. It sends the new page index to the repository in a coroutine, then logs a catalog view if a
 * catalog id exists. onSwipe passes the swipe tracking call to ImageSwipeTrackingHandler as a
 * lambda.
 */
package com.branerix.mobile.feature.imageviewer

import com.branerix.mobile.model.domain.ImageData
import com.branerix.mobile.viewcontroller.ViewModel
import d7.ImagePagerRepository
import d7.CatalogViewLog
import kotlinx.coroutines.launch
import j3.ImageSwipeTrackingHandler
import j3.TrackingService
import org.koin.core.component.inject

class FullscreenImagePagerViewModel(val data: ImageData) : ViewModel() {

    private val imagePagerRepository: ImagePagerRepository by inject()

    val trackingService: TrackingService by inject()

    private val catalogViewLog: CatalogViewLog by inject()

    private val imageSwipeTrackingHandler = ImageSwipeTrackingHandler()

    private fun trackCatalogViewEvent() {
        data.catalogId?.let {
            catalogViewLog.logView(it.toLong(), "image-small-view")
        }
    }

    fun onChange(newIndex: Int) {
        data.watchId?.let { watchId ->
            viewModelScope.launch {
                imagePagerRepository.sendImageChange(watchId, newIndex)
                // Runs only after sendImageChange returns, so changes without a watch id never log
                // a view.
                trackCatalogViewEvent()
            }
        }
    }

    fun onSwipe() {
        imageSwipeTrackingHandler.trackImageSwipeEvent { trackingService.trackFullscreenImageSwipe() }
    }
}

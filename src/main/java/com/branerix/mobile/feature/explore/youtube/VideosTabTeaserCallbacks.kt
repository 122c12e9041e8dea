/*
 * Serves as a no-argument teaser callback whose kind picks the action: 0 opens the YouTube channel
 * at the view model's banner URI through the controller, and any other kind closes the teaser
 * through the view model.
 */
package com.branerix.mobile.feature.explore.youtube

class VideosTabTeaserCallbacks(val controller: VideosTabController, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> onTeaserClick()
            else -> onTeaserClose()
        }
    }

    private fun onTeaserClick() {
        val youtubeBannerUri = controller.viewModel.youtubeBannerUri()
        controller.openYouTubeChannel(youtubeBannerUri)
    }

    private fun onTeaserClose() {
        controller.viewModel.onTeaserClose()
    }
}

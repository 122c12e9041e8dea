/*
 * Shows the videos tab as a Compose screen backed by VideosTabViewModel, and each attach records
 * the screen through that view model. The screen's callbacks do three things: a tapped video opens
 * a new YoutubePlayer controller, a teaser tap opens the banner URI outside the app, and closing
 * the teaser is passed to the view model.
 */
package com.branerix.mobile.feature.explore.youtube

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import com.branerix.mobile.viewcontroller.BaseViewController
import com.branerix.mobile.viewcontroller.viewModel
import navigation.showController

class VideosTabController : BaseViewController() {
    val viewModel: VideosTabViewModel by viewModel { VideosTabViewModel() }

    override fun attachedView() {
        super.attachedView()
        viewModel.trackScreen()
    }

    override fun createView(context: Context): ViewGroup =
        createComposeView(context) {
            VideosTabScreen(
                viewModel = viewModel,
                onVideoClick = { video ->
                    showController(YoutubePlayer(video.videoId), true)
                },
                onTeaserClick = {
                    val uri = viewModel.youtubeBannerUri()
                    openYouTubeChannel(uri)
                },
                onTeaserClose = viewModel::onTeaserClose,
            )
        }

    /**
     * Does nothing if url is null or the controller has no context. Otherwise it sends an
     * ACTION_VIEW intent with url as its data, so the system chooses which app shows the link.
     */
    fun openYouTubeChannel(url: Uri?) {
        if (url != null) {
            context?.apply {
                startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = url
                })
            }
        }
    }
}

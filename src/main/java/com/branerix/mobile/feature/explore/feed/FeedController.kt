/*
 * Hosts the feed screen, which is built with a ListingViewModel whose eight dependencies come from
 * Koin, and handles permission results and feed item clicks. On each attach it records the feed
 * screen and launches subscribeToChanges in the controller's scope, so every attach starts a new
 * subscription.
 */
package com.branerix.mobile.feature.explore.feed

import android.content.Context
import androidx.compose.runtime.Composable
import com.branerix.mobile.feature.obdalia.ObdaLiaController
import com.branerix.mobile.model.api.response.FeedItem
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.viewcontroller.BaseViewController
import kotlinx.coroutines.launch
import app.lanlaza.FeedScreenContent
import app.lanlaza.ListingViewModel
import permission.registerPermissionLauncher
import tracking.trackScreen

class FeedController : BaseViewController() {

  // Repositories are resolved from the root Koin scope
  val viewModel by lazy(LazyThreadSafetyMode.NONE) {
    ListingViewModel(
      getKoin().get(), getKoin().get(), getKoin().get(), getKoin().get(),
      getKoin().get(), getKoin().get(), getKoin().get(), getKoin().get(),
    )
  }
  val permissionRequestLauncher by lazy {
    // If no activityResultRegistry is available at first access, the launcher stays null, because
    // lazy caches that result.
    activityResultRegistry?.let {
      it.registerPermissionLauncher { isGranted: Boolean ->
        if (isGranted.not()) {
          viewModel.notificationPermissionRepository.incrementRequestCount()
        }
      }
    }
  }

  override fun createView(context: Context) = createComposeView(context) {
    (FeedScreenContent(this@FeedController) as @Composable () -> Unit)()
  }

  override fun attachedView() {
    super.attachedView()
    viewModel.trackingRepository.trackScreen(TrackingScreen.FEED)
    launch { subscribeToChanges(this@FeedController) }
  }


  val onItemClick: (FeedItem) -> Unit = { feedItem ->
    navigationPush(ObdaLiaController(feedItem.watch.id), true)
  }
}

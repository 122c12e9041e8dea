/*
 * Feeds each YouTube request state from the repository, through collectLatest, into
 * VideosTabStateMapper, which writes the view model's state.
 */
package com.branerix.mobile.feature.explore.youtube

import kotlinx.coroutines.flow.collectLatest

suspend fun VideosTabViewModel.loadSubscription() {
    youtubeRepository.youtubeApi().collectLatest(
        VideosTabStateMapper(this)
    )
}

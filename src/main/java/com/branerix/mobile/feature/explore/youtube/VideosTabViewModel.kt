/*
 * Holds the videos tab state and the teaser banner flag. Construction starts a load at once:
 * requestVideos sets the state to Loading inside viewModelScope and then calls loadSubscription,
 * and the screen reads the outcome from the read-only state flow. Teaser visibility lives in the
 * settings store's showYoutubeBanner flow. shouldShowTeaser hands out that same flow and
 * onTeaserClose sets it to false, so both act on one shared value.
 */
package com.branerix.mobile.feature.explore.youtube

import android.net.Uri
import androidx.core.net.toUri
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.state.VideosState
import com.branerix.mobile.viewcontroller.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import app.di.LocalizationRepository
import app.di.TrackingRepository
import app.di.YoutubeClient
import app.persistence.AppSettingsStore
import tracking.trackScreen

class VideosTabViewModel : ViewModel() {
    /**
     * Each dependency is resolved from Koin on first use, and its lazy initialization is
     * synchronized across threads.
     */
    internal val youtubeRepository: YoutubeClient by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    internal val localizationRepository: LocalizationRepository by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val trackingRepository: TrackingRepository by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val legacyDatasource: AppSettingsStore by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Starts at Loading; state exposes this flow without write access.
     */
    internal val _state = MutableStateFlow<VideosState>(VideosState.Loading)
    val state: StateFlow<VideosState> = _state.asStateFlow()

    init {
        requestVideos()
    }

    fun onTeaserClose() {
        legacyDatasource.showYoutubeBanner.value = false
    }

    fun requestVideos() {
        viewModelScope.launch {
            // tryEmit on a MutableStateFlow always succeeds, so each request, including a repeated
            // one, resets the state to Loading before loading.
            _state.tryEmit(VideosState.Loading)
            loadSubscription()
        }
    }

    fun shouldShowTeaser(): MutableStateFlow<Boolean> = legacyDatasource.showYoutubeBanner

    fun trackScreen() {
        trackingRepository.trackScreen(TrackingScreen.VIDEOS)
    }

    /**
     * Parses the translated youtube.banner.url string, which VideosTabController passes to
     * openYouTubeChannel on a teaser tap.
     */
    fun youtubeBannerUri(): Uri {
        return localizationRepository.getTranslations().let {
            it.translate("youtube.banner.url").toUri()
        }
    }
}

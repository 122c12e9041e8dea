/*
 * Turns the current campaign teaser into analytics events and keeps video playback progress. The
 * teaser comes from the campaign repository's StateFlow. Every tracking method reads its current
 * value and does nothing while it is null. Player callbacks update currentSecond and emit video
 * events. Clicks and screen views go to the tracker, and a screen view is also sent as a pixel.
 */
package com.branerix.mobile.feature.teaser

import com.branerix.mobile.model.api.response.TeaserButtonInput
import com.branerix.mobile.model.api.response.TeaserResponse
import com.branerix.mobile.model.domain.TrackingData
import com.branerix.mobile.viewcontroller.ViewModel
import com.branerix.mobile.util.provideDependency
import com.branerix.mobile.util.CampaignRepository
import com.branerix.mobile.util.Tracking
import app.di.TrackingRepository
import com.branerix.mobile.util.TrackingSource
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.LazyThreadSafetyMode

class CampaignTeaserViewModel : ViewModel() {

    /**
     * Each dependency is resolved once, on first use, through provideDependency, with synchronized
     * initialization.
     */
    private val campaignRepository: CampaignRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        provideDependency()
    }
    private val tracking: Tracking by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        provideDependency()
    }
    private val trackingRepository: TrackingRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        provideDependency()
    }

    private val _currentSecond: MutableStateFlow<Float> = MutableStateFlow(0f)
    val currentSecond: StateFlow<Float> = _currentSecond.asStateFlow()

    private val _viewState = MutableStateFlow<TeaserResponse?>(null)
    val viewState: StateFlow<TeaserResponse?> = _viewState.asStateFlow()

    val teaser: StateFlow<TeaserResponse?>
        get() = campaignRepository.teaser

    /**
     * Sends a video event whose action is the given name, whose label is the teaser's video id and
     * whose value is the playback percent.
     */
    private fun trackVideo(name: String, percent: Long) {
        teaser.value?.also { teaser ->
            tracking.trackEvent(
                screen = teaser.campaign,
                category = "Youtube Video",
                action = name,
                label = teaser.video.id,
                value = percent,
                requestId = teaser.requestId
            )
        }
    }

    /**
     * Example: with no button input, a primary button with a URL and a secondary button with no
     * URL labelled "Later", the action is "Later" and the destination is "back".
     */
    fun clickActionTracking(buttonInput: TeaserButtonInput? = null) {
        teaser.value?.also { teaser ->

            // Without an own label, the label of the first teaser button without a URL is used
            val button1 = teaser.primaryButton.takeIf { it.url.isNullOrEmpty() }
            val button2 = teaser.secondaryButton.takeIf { it.url.isNullOrEmpty() }

            val label = buttonInput?.label
                ?: if (button1 != null) button1.label else button2?.label.orEmpty()

            // "discover-app" appears only for a button input whose URL is null or empty. A back
            // press (null input) and a button with a URL both yield "back".
            val destination = when (buttonInput) {
                null -> "back"
                else -> "discover-app".takeIf { buttonInput.url.isNullOrEmpty() } ?: "back"
            }

            tracking.trackEvent(
                screen = teaser.campaign,
                category = "Click",
                action = label,
                label = destination,
                requestId = teaser.requestId
            )
        }
    }

    fun trackScreen() {
        teaser.value?.also { teaser ->
            tracking.trackScreenView(
                screen = teaser.campaign,
                requestId = teaser.requestId
            )

            trackingRepository.trackPixel(
                pixelEvent = TrackingData(teaserCampaign = teaser.campaign, requestId = teaser.requestId),
                trackingSource = TrackingSource.TEASER,
            )
        }
    }

    /**
     * Example: duration 200 and current 50 give 25 percent. With a duration of 0 the division
     * yields infinity or NaN, which toLong turns into Long.MAX_VALUE or 0.
     */
    fun updateCurrentState(duration: Float, current: Float, state: PlayerConstants.PlayerState) {
        // Updated for every player state, including states that send no event.
        _currentSecond.value = current
        val fullPercent = ((current / duration) * 100).toLong()
        when (state) {
            PlayerConstants.PlayerState.ENDED -> trackVideo("complete", fullPercent)
            PlayerConstants.PlayerState.PLAYING -> trackVideo("play", fullPercent)
            PlayerConstants.PlayerState.PAUSED -> trackVideo("pause", fullPercent)
            else -> Unit
        }
    }
}

// Cases of VideosTabActions that nothing in the code constructs; kept out of the build.
package com.branerix.mobile.feature.explore.youtube

import app.di.NavigationEvent as TrackingEventBuilder
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingType
import filters.FilterSelection
import listings.ListingAction
import navigation.showController
import widgets.WidgetEvent
import app.youtube.model.YouTubeVideo
import androidx.compose.ui.layout.Placeable
import kotlinx.collections.immutable.PersistentMap

/**
 * The case is chosen by kind, which is fixed at construction; each case casts its argument to the
 * type it expects, so an argument of another type throws ClassCastException.
 */
private class VideosTabActionsUnused(val kind: Int) {
    /**
     * Kinds with no case of their own, such as 0, 2, 3, 10 and 11, fall through to else and return
     * Unit.
     */
    fun invoke(p1: Any?): Any? = when (kind) {
        1 -> {
            val video = p1 as YouTubeVideo
            // Shows a YoutubePlayer controller built from the video's id.
            showController(YoutubePlayer(video.videoId), true)
            Unit
        }
        4 -> {
            val event = p1 as TrackingEventBuilder
            // Fills the event in place with action explore_videos and context click; cases 8 and 9
            // do the same with buyer_protection and view, and with profile and swipe.
            event.action = TrackingType.ExploreVideos
            event.tracking = TrackingContext.Click
            Unit
        }
        // This case and cases 6, 7 and 13 to 19 only check the argument's type and return Unit.
        5 -> {
            p1 as PersistentMap<*, *>
            Unit
        }
        6 -> {
            p1 as PersistentMap<*, *>
            Unit
        }
        7 -> {
            p1 as ListingAction
            Unit
        }
        8 -> {
            val event = p1 as TrackingEventBuilder
            event.action = TrackingType.BuyerProtection
            event.tracking = TrackingContext.View
            Unit
        }
        9 -> {
            val event = p1 as TrackingEventBuilder
            event.action = TrackingType.Profile
            event.tracking = TrackingContext.Swipe
            Unit
        }
        // Only this case returns a value: half the measured width, by integer division, so a width
        // of 301 gives 150.
        12 -> (p1 as Placeable).measuredWidth / 2
        13 -> {
            p1 as Int
            Unit
        }
        14 -> {
            p1 as Uri
            Unit
        }
        15 -> {
            p1 as FilterSelection
            Unit
        }
        16 -> {
            p1 as PersistentMap<*, *>
            Unit
        }
        17 -> {
            p1 as Long
            Unit
        }
        18 -> {
            p1 as Long
            Unit
        }
        19 -> {
            p1 as WidgetEvent
            Unit
        }
        else -> Unit
    }
}

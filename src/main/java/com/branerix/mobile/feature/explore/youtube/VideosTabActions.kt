/*
 * Dispatches one untyped callback on its integer kind to one of several jobs: returning a full-row
 * grid span, opening a controller through showController, registering an AccountViewModel factory
 * in a Koin module, or filling in the action and context of a tracking event. Each branch casts
 * the argument to the type it expects, so passing a value of the wrong type for a kind throws
 * ClassCastException. The span branch returns the span; every other branch mutates or shows
 * something and returns Unit.
 */
package com.branerix.mobile.feature.explore.youtube

import androidx.compose.foundation.lazy.grid.GridItemSpan
import app.di.NavigationEvent as TrackingEventBuilder
import android.net.Uri
import com.branerix.mobile.feature.mychrono.AccountViewModel
import com.branerix.mobile.feature.mychrono.BuyerProtectionController
import com.branerix.mobile.feature.normevio.edit.EditNormeVioItemNavigationController
import com.branerix.mobile.feature.web.ModalWebNavigationController
import com.branerix.mobile.feature.web.NavigationIcon
import com.branerix.mobile.model.api.response.BuyerProtectionEntry
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingType
import navigation.showController
import org.koin.core.module.Module
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class VideosTabActions(val kind: Int) : Function1<Any?, Any?> {
    /**
     * Kinds with no branch of their own, such as 1, 4 to 9, 12 to 19 or any negative value, also
     * fall through to the else branch and are handled as a tracking event.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // Used as a lazy-grid span callback, where maxLineSpan makes the item take the whole
            // row.
            p1 as LazyGridItemSpanScope
            GridItemSpan(p1.maxLineSpan)
        }
        2 -> {
            // The argument must be a BuyerProtectionEntry, which becomes the new controller's
            // input.
            showController(BuyerProtectionController(p1 as BuyerProtectionEntry), true)
            Unit
        }
        3 -> {
            val module = p1 as Module
            // A Koin factory builds a fresh AccountViewModel on every resolution rather than
            // sharing one instance.
            module.factory { AccountViewModel() }
            Unit
        }
        10 -> {
            // The argument is taken as the Long id of the item to edit.
            showController(EditNormeVioItemNavigationController(p1 as Long), true)
            Unit
        }
        11 -> {
            // The modal web page shows a Close icon as its navigation icon.
            showController(ModalWebNavigationController(p1 as Uri, NavigationIcon.Close), true)
            Unit
        }
        20 -> {
            val event = p1 as TrackingEventBuilder
            // Kinds 20 to 28 write into the event object that was passed in and build nothing new.
            event.action = TrackingType.SearchResults
            event.tracking = TrackingContext.Click
            Unit
        }
        21 -> {
            // Only the action is set, so the tracking context keeps whatever the event already held.
            val event = p1 as TrackingEventBuilder
            event.action = TrackingType.NormeVio
            Unit
        }
        22 -> {
            val event = p1 as TrackingEventBuilder
            event.action = TrackingType.Banner
            event.tracking = TrackingContext.Click
            Unit
        }
        23 -> {
            val event = p1 as TrackingEventBuilder
            event.action = TrackingType.Notifications
            event.tracking = TrackingContext.Click
            Unit
        }
        24 -> {
            val event = p1 as TrackingEventBuilder
            event.action = TrackingType.Teaser
            event.tracking = TrackingContext.Click
            Unit
        }
        25 -> {
            val event = p1 as TrackingEventBuilder
            event.action = TrackingType.Settings
            event.tracking = TrackingContext.Click
            Unit
        }
        26 -> {
            val event = p1 as TrackingEventBuilder
            event.action = TrackingType.NormeVio
            // Shares the NormeVio action with kind 21 but uses the Edit context.
            event.tracking = TrackingContext.Edit
            Unit
        }
        27 -> {
            val event = p1 as TrackingEventBuilder
            event.action = TrackingType.Share
            event.tracking = TrackingContext.Click
            Unit
        }
        28 -> {
            val event = p1 as TrackingEventBuilder
            event.action = TrackingType.Back
            event.tracking = TrackingContext.Click
            Unit
        }
        else -> {
            // Every kind above 28 lands here, so an unexpected kind records a NormeVio
            // delete instead of failing.
            val event = p1 as TrackingEventBuilder
            event.action = TrackingType.NormeVio
            event.tracking = TrackingContext.Delete
            Unit
        }
    }
}

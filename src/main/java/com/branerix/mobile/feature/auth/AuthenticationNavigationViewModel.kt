/*
 * Sends a click event to the injected tracking service when the login page is closed, labelled
 * with the given entry point's label.
 */
package com.branerix.mobile.feature.auth

import E3.EntryPoint
import com.branerix.mobile.viewcontroller.ViewModel
import j3.TrackingPages
import j3.TrackingService
import org.koin.core.component.inject
import z.PageIds

class AuthenticationNavigationViewModel : ViewModel() {
    private val trackingService: TrackingService by inject()

    fun trackClose(entryPoint: EntryPoint) {
        trackingService.track(
            pageId = PageIds.of(TrackingPages.LOGIN),
            action = "Click",
            element = "close-login",
            label = entryPoint.label
        )
    }
}

package com.branerix.mobile.model.domain

/**
 * Event names that features track by a name of their own.
 */
object TrackingEvent {
    val AddWatch = TrackingEventName("AddWatch")
    val AddWishlistWatch = TrackingEventName("AddWishlistWatch")
    val LOGIN = TrackingEventName.login
}

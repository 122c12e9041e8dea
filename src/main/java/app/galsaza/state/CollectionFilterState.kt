package app.galsaza.state

import app.feed.action.NotificationAction

/** The sheet shown over the details; null while none is. */
typealias CollectionFilterState = NotificationAction?

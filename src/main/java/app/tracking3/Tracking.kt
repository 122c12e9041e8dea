package app.tracking3

/** The product search's tracking: the search tracker's callbacks. */
typealias Tracking = app.search.tracking.SearchTrackingCallbacks

package app.marker

/** A user action on the search screen, passed up from its composables to the view model. */
interface MarkerEvent

typealias Marker = MarkerEvent

/** What the search listing shows: results, an empty search, a product search or a failure. */
interface ListingState

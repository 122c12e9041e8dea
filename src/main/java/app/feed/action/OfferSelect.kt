package app.feed.action

/**
 * Tap on the offer, which opens the offered watch.
 */
data object OfferSelect : OfferAction

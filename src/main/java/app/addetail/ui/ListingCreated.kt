package app.addetail.ui

/**
 * One-off event carrying the id of the listing a successful create request made.
 */
data class ListingCreated(val listingId: Long) : AddAdsDetailScreenOneOffEvent

package listing

/** A private seller's listing as the base data endpoint returns it. */
typealias PrivateSellerListing = app.dalvovel.NorbeNiaListingResponse

package app.listing.edit

/** The scope of delivery is being loaded. */
data object Loading : ContentState

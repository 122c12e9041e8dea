package app.marker

/** Click on the info entry of the search screen. */
data object MarkerInfoClick : Marker

package app.marker

/** Click on the login entry of the search screen. */
data object MarkerLoginClick : Marker

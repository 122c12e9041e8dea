package app.marker

/** Click on the help entry of the search screen. */
data object MarkerHelpClick : Marker

package app.marker

/** Click on the refresh entry of the search screen. */
data object MarkerRefreshClick : Marker

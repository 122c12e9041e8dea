package app.marker

/** Click on the logout entry of the search screen. */
data object MarkerLogoutClick : Marker

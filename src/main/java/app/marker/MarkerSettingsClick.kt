package app.marker

/** Click on the settings entry of the search screen. */
data object MarkerSettingsClick : Marker

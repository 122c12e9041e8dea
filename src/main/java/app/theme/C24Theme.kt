package app.theme

/** The theme values of the composition, under the name its other callers use. */
typealias C24Theme = app.theme2.AppTheme

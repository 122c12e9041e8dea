package app.theme2

/** The theme values of the composition, under the name its other callers use. */
typealias C24Theme = AppTheme

package app.ui.theme

/** The theme values of the composition. */
typealias AppTheme = app.theme2.AppTheme

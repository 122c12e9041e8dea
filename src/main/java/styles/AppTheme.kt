package styles

/** The theme values of the composition. */
typealias AppTheme = app.theme2.AppTheme

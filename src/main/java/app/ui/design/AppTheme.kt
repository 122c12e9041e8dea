package app.ui.design

/** The theme values of the composition. */
typealias AppTheme = app.theme2.AppTheme

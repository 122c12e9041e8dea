package themeaccess

/** The theme values, read with an explicit composer. */
typealias ThemeAccess = app.theme2.AppTheme

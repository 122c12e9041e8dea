package design

/** The theme values of the composition, under the other name its callers use. */
typealias DesignTheme = app.theme2.AppTheme

package design

/** The theme values of the composition, under the name its callers use. */
typealias DesignSystem = app.theme2.AppTheme

package app.statusbar

/**
 * The colour that the status bar is drawn in, as an ARGB int. Without one it is white, the bar of
 * the default config behind dark indicators.
 */
data class StatusBarColor(val color: Int = -1)

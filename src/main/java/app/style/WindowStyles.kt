package app.style

/** How the status bar is drawn: its indicator colours and its background. */
typealias WindowStyle = app.statusbar.StatusBarConfig

/** The status bar's background colour; without one it is the default white. */
typealias StyleOptions = app.statusbar.StatusBarColor

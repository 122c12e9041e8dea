package app.ui.compose

/** The steps that compiled layouts share, under the names that this package's callers read them by. */
typealias ComposeGroups = app.compose.ComposeOutlines

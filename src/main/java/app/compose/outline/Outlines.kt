package app.compose.outline

/** The steps that compiled layouts share, under the names that this package's callers read them by. */
typealias ComposeOutlines = app.compose.ComposeOutlines

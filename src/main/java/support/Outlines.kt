package support

/** The steps that compiled layouts share, under the name that this package's callers read them by. */
typealias Outlines = app.compose.ComposeOutlines

package app.compose.helpers

/** The steps that compiled layouts share, under the name this package's callers read them by. */
typealias LayoutGroups = app.compose.ComposeOutlines

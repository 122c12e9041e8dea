package app.layout

/** The steps that compiled layouts share, under the names that this package's callers read them by. */
typealias ComposeNodeSetters = app.compose.ComposeOutlines

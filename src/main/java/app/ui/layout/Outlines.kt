package app.ui.layout

/** The steps that compiled layouts share, under the names that this package's callers read them by. */
typealias LayoutOutlines = app.compose.ComposeOutlines
typealias LayoutGroupHelpers = app.compose.ComposeOutlines

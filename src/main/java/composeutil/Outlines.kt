package composeutil

/** The steps that compiled layouts share, under the names that this package's callers read them by. */
typealias ComposerOutlines = app.compose.ComposeOutlines

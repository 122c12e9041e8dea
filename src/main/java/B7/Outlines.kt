package B7

/** The steps that compiled layouts share, under the names that this package's callers read them by. */
typealias ComposeOutlines = app.compose.ComposeOutlines

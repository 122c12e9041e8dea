package node

/** The steps that compiled layouts share, under the names that this package's callers read them by. */
typealias NodeSetters = app.compose.ComposeOutlines
typealias NodeOperations = app.compose.ComposeOutlines

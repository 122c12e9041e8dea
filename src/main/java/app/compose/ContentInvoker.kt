package app.compose

/** The content step of the compiled layouts under the name that this package's callers read it by. */
typealias ContentInvoker = app.ui.jalnora.StringResolver

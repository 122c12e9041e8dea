package app.ui.common

/** The alignments of the layouts, under the name this package's callers read them by. */
typealias Alignments = ui.Alignments

package colors

/** AndroidX's ContextCompat, whose getColor reads a colour resource in the context's theme. */
typealias ResourceColors = androidx.core.content.ContextCompat

package layout

/** The scope of a button's content: its children stand in a row. */
typealias ButtonScope = androidx.compose.foundation.layout.RowScope

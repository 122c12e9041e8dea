/*
 * Puts Compose's Modifier and layout alignments under extra names: plain aliases, two objects
 * standing in for the empty Modifier, and two objects of fixed alignments. Each @JvmField becomes
 * a static field of its object, so Java-side callers read it without an instance.
 */
package ui

import androidx.compose.ui.Alignment as ComposeAlignment

typealias Modifier = androidx.compose.ui.Modifier
typealias Modifier2 = androidx.compose.ui.Modifier
typealias UiModifier = androidx.compose.ui.Modifier

/** The empty modifier, Modifier's companion, under the names the compiled calls read it by. */
object ModifierCompanion : androidx.compose.ui.Modifier by androidx.compose.ui.Modifier {
    /**
     * Both fields hold the empty Modifier, and the object delegates every Modifier member to it,
     * so chaining from the object or from either field gives the same chain.
     */
    @JvmField val INSTANCE: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
    @JvmField val instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}

/**
 * Same members and values as ModifierCompanion.
 */
object EmptyModifier : androidx.compose.ui.Modifier by androidx.compose.ui.Modifier {
    @JvmField val INSTANCE: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
    @JvmField val instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}

/** The alignments of the layouts. */
object Alignments {
    @JvmField val start: ComposeAlignment.Horizontal = ComposeAlignment.Start
    @JvmField val centerHorizontally: ComposeAlignment.Horizontal = ComposeAlignment.CenterHorizontally
    @JvmField val top: ComposeAlignment.Vertical = ComposeAlignment.Top
    @JvmField val centerVertically: ComposeAlignment.Vertical = ComposeAlignment.CenterVertically
    @JvmField val center: ComposeAlignment = ComposeAlignment.Center
    @JvmField val topStart: ComposeAlignment = ComposeAlignment.TopStart
    @JvmField val defaultAlignment: ComposeAlignment = ComposeAlignment.TopStart
}

/** The default alignments of a column, a row and a box. */
object Alignment {
    @JvmField val start: ComposeAlignment.Horizontal = ComposeAlignment.Start
    @JvmField val ColumnHorizontal: ComposeAlignment.Horizontal = ComposeAlignment.Start
    /**
     * Several fields hold equal values (start and ColumnHorizontal, RowVertical and rowDefault,
     * boxDefault and standard), matching Compose's defaults for Column, Row and Box.
     */
    @JvmField val RowVertical: ComposeAlignment.Vertical = ComposeAlignment.Top
    @JvmField val rowDefault: ComposeAlignment.Vertical = ComposeAlignment.Top
    @JvmField val boxDefault: ComposeAlignment = ComposeAlignment.TopStart
    @JvmField val standard: ComposeAlignment = ComposeAlignment.TopStart
}

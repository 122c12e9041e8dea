package layout

import androidx.compose.ui.layout.Placeable

/** A measured child, ready to be placed. */
typealias PlaceableItem = Placeable

/** The scope in which measured children are placed. */
typealias PlaceScope = Placeable.PlacementScope

package app.ui.components

/** The anchors of a sheet below a collapsing header: expanded or partially expanded. */
enum class ScrollDirection {
    Expanded,
    PartiallyExpanded,
}

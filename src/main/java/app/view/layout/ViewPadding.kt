package app.view.layout

/**
 * Padding of a view in pixels, one value per side.
 */
data class ViewPadding(
    var left: Int,
    var top: Int,
    var right: Int,
    var bottom: Int,
)

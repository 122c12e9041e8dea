package app.view.layout

/**
 * Padding of a view in pixels, one value per side.
 */
data class ViewPadding(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
)

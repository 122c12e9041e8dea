package app.ui.components

import androidx.compose.ui.layout.Placeable

/**
 * Places the track and the thumb placeables at the given offsets.
 */
class SliderPlacementBlock(
    val trackPlaceable: Placeable,
    val trackX: Int,
    val trackY: Int,
    val thumbPlaceable: Placeable,
    val startThumbX: Int,
    val startThumbY: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            // placeRelative mirrors the track in right-to-left layouts, while place keeps the
            // thumb at its absolute x.
            trackPlaceable.placeRelative(trackX, trackY)
            thumbPlaceable.place(startThumbX, startThumbY, 0f)
        }
    }
}

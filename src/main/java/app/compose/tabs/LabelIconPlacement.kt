/*
 * Positions the measured text and icon within the width and height the measure policy chose. Dp
 * values are converted to pixels using the measure scope as the density.
 */
package app.compose.tabs

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

/**
 * Placement for label + icon: with both present they are centered horizontally and the icon sits above
 * the label; a lone label or icon is centered vertically.
 */
class LabelIconPlacement(
    val labelPlaceable: Placeable?,
    val iconPlaceable: Placeable?,
    val density: MeasureScope,
    val width: Int,
    val height: Int,
    val iconBaseline: Int?,
    val labelBaseline: Int?,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        val label = labelPlaceable
        val icon = iconPlaceable
        with(scope) {
            when {
                label != null && icon != null -> {
                    // iconBaseline holds the text's first baseline and labelBaseline its last;
                    // both are non-null here because the text was measured. Equal values mean one
                    // line of text, which selects the single-line offset.
                    val ib = iconBaseline!!
                    val lb = labelBaseline!!
                    val gap =
                        with(density) {
                            (
                                if (ib == lb) {
                                    SectionComposables.singleLineBaselineOffset
                                } else {
                                    SectionComposables.multiLineBaselineOffset
                                }
                            ).roundToPx()
                        }
                    // labelTopY is the distance from the bottom to the text's last baseline, and
                    // bottomY is then the text's top. For example, height 72, last baseline 30,
                    // padding 10 and gap 8 give bottomY 24.
                    val labelTopY = with(density) { SectionComposables.labelBottomPadding.roundToPx() } + gap
                    val shiftIconY = with(density) { SectionComposables.iconBaselineDistance.roundToPx() }
                    // The icon's bottom ends up iconBaselineDistance above the text's first
                    // baseline. With shift 14, icon height 24 and first baseline 14, the icon's y
                    // is 24 - 24 = 0.
                    val adjustIconY = shiftIconY + icon.height - ib
                    val placeLabelX = (width - label.width) / 2
                    val bottomY = height - lb - labelTopY
                    label.place(placeLabelX, bottomY)
                    icon.place(
                        (width - icon.width) / 2,
                        bottomY - adjustIconY,
                        0.0f,
                    )
                }

                label != null -> {
                    // With one child the layout width equals that child's width, so x 0 already
                    // centers it horizontally.
                    label.place(0, (height - label.height) / 2)
                }

                icon != null -> {
                    icon.place(0, (height - icon.height) / 2)
                }
            }
        }
    }
}

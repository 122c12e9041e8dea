package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.math.max

class TitleBarLayout(
    val navigationIcon: Placeable,
    val titleBarHeight: Int,
    val title: Placeable,
    val titleHorizontalArrangement: Arrangement.Horizontal,
    val constraints: androidx.compose.ui.unit.Constraints,
    val actionIcons: Placeable,
    val density: MeasureScope,
    val titleVerticalArrangement: Arrangement.Vertical,
    val alignmentEnd: Int,
    val titleTopPadding: Int,
) : (androidx.compose.ui.layout.Placeable.PlacementScope) -> Unit {
    override operator fun invoke(placeableScope: androidx.compose.ui.layout.Placeable.PlacementScope) {
        // placeRelative mirrors x in right-to-left layouts, so start and end swap sides there.
        with(placeableScope) {
            // Center the navigation icon vertically
            navigationIcon.placeRelative(x = 0, y = (titleBarHeight - navigationIcon.height) / 2)

            // Position the title based on horizontal arrangement (Start, Center, End)
            val titleStartOffset = when (titleHorizontalArrangement) {
                // Centered against the full bar width, not the gap between icons. For example,
                // maxWidth 360 and title width 100 give x = 130.
                Arrangement.Center -> {
                    // Center title in available space
                    (constraints.maxWidth - title.width) / 2
                }
                // For example, maxWidth 360, title 100 and actions 96 give x = 164.
                Arrangement.End -> {
                    // Right-align title before action icons
                    constraints.maxWidth - title.width - actionIcons.width
                }
                else -> {
                    // Start alignment - use title spacing from icon
                    max(with(density) { titleSpacing.roundToPx() }, navigationIcon.width)
                }
            }

            // Position the title based on vertical arrangement (Top, Center, Bottom)
            val titleTopOffset = when (titleVerticalArrangement) {
                // Integer division rounds the offset down. It is negative when the title is taller
                // than the bar.
                Arrangement.Center -> {
                    // Center title vertically in the bar
                    (titleBarHeight - title.height) / 2
                }
                Arrangement.Bottom -> {
                    // For example, bar 112, title 40, alignmentEnd 30 and titleTopPadding 20 give
                    // a lift of max(0, 30 - 40 + 20) = 10, so y = 62. Whenever the lift is zero or
                    // less, the title sits flush at the bottom.
                    if (alignmentEnd == 0) {
                        // Align title directly to the bottom of the bar
                        titleBarHeight - title.height
                    } else {
                        // Align title to the bottom of the bar, raised by the remaining bottom space
                        titleBarHeight -
                            title.height -
                            max(0, alignmentEnd - title.height + titleTopPadding)
                    }
                }
                else -> {
                    // Top alignment
                    0
                }
            }

            // Place title with calculated position
            title.placeRelative(x = titleStartOffset, y = titleTopOffset)

            // Right-align action icons, centered vertically
            actionIcons.placeRelative(
                x = constraints.maxWidth - actionIcons.width,
                y = (titleBarHeight - actionIcons.height) / 2,
            )
        }
    }
}

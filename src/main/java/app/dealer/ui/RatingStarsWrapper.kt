/*
 * Replays one of two composables with arguments captured at construction. The two-argument
 * constructor sets mode 0, which calls RatingStars, and the three-argument constructor sets mode
 * 1, which calls SelectedWatchHeadline with the given modifier.
 */
package app.dealer.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.chrono.ui.ScannerResultContent

class RatingStarsWrapper : Function2<Composer?, Int, Unit> {
    private val mode: Int
    private val spacing: Float
    private val modifier: Modifier
    private val changedBits: Int

    constructor(
        spacing: Float,
        changedBits: Int,
        modifier: Modifier
    ) : super() {
        this.mode = 1
        this.spacing = spacing
        this.modifier = modifier
        this.changedBits = changedBits
    }

    constructor(changedBits: Int, spacing: Float) : super() {
        this.mode = 0
        this.spacing = spacing
        this.modifier = Modifier
        this.changedBits = changedBits
    }

    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        // Both branches take their flags from the stored changedBits with its lowest bit set,
        // passed through updateChangedFlags.
        when (mode) {
            0 -> RatingStars(
                spacing,
                composer,
                updateChangedFlags(changedBits or 1)
            )

            else -> ScannerResultContent.SelectedWatchHeadline(
                spacing,
                modifier,
                composer,
                updateChangedFlags(changedBits or 1)
            )
        }
    }
}

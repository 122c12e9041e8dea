/*
 * Packs an x and y pair into the single Long that Compose's Offset holds.
 */
package offsets

import androidx.compose.ui.geometry.Offset

/** Builds packed offsets. */
object OffsetFactory {
    fun offsetOf(x: Float, y: Float): Long = Offset(x, y).packedValue
}

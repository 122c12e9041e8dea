/*
 * An ImageResult holding a drawable, its source, size, optional transform and label, and animated
 * and circular flags, compared by value across all seven fields.
 */
package app.placeholder

import android.graphics.drawable.Drawable
import image.ImageSize
import transform.ImageTransform

class PlaceholderState(
    override val drawable: Drawable,
    override val source: ImageSource,
    val size: ImageSize,
    val transform: ImageTransform?,
    val label: String?,
    val animated: Boolean,
    val circular: Boolean,
) : ImageResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is PlaceholderState &&
            drawable == other.drawable &&
            source == other.source &&
            size == other.size &&
            transform == other.transform &&
            label == other.label &&
            animated == other.animated &&
            circular == other.circular
    }

    /**
     * Combines fields in the same order as equals, using multiplier 31; a null transform or label
     * adds 0, so equal instances hash equally.
     */
    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + (transform?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + animated.hashCode()
        result = 31 * result + circular.hashCode()
        return result
    }
}

package imagetarget

import android.graphics.drawable.Drawable

/**
 * A target whose current drawable can be read back, e.g. for a crossfade from it.
 */
interface DrawableTarget {
    val drawable: Drawable?
}

/*
 * Replays an image composable for a captured uri and modifier. Mode 0 calls ImagePreview and any
 * other mode calls showImage, and both pass changedBits with its lowest bit set through
 * updateChangedFlags, along with the stored defaultBits.
 */
package app.defaults

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.chrono.ui.showImage
import app.preview.ImagePreview

internal class UriScreenWrapper(
    private val uri: Uri,
    private val modifier: Modifier,
    private val changedBits: Int,
    private val defaultBits: Int,
    private val mode: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        when (mode) {
            0 -> ImagePreview(this.uri, this.modifier, composer, updateChangedFlags(changedBits or 1), defaultBits)
            else -> showImage(this.uri, this.modifier, composer, updateChangedFlags(changedBits or 1), defaultBits)
        }
    }
}

/*
 * Pairs an image URI with a separate URI for fullscreen display.
 */
package app.watch.action

import android.net.Uri

data class ImageData(
    val imageUrl: Uri,
    val fullscreenImageUrl: Uri,
)

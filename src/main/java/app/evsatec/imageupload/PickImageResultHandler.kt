package app.evsatec.imageupload

import app.imageloader.CameraPermissionCallback
import app.imageloader.ChooserInput

/** Launches the image picker for the given number of images. */
class PickImageResultHandler(
    val pickImageLauncher: CameraPermissionCallback,
    val variant: Int
) : (Long) -> Unit {
    /**
     * Opens the image chooser for count images.
     */
    override fun invoke(count: Long) {
        // Both branches make the same call, so variant has no effect.
        when (variant) {
            // toInt() keeps only the low 32 bits when count is outside the Int range.
            0 -> pickImageLauncher.launch(ChooserInput(count.toInt()))
            else -> pickImageLauncher.launch(ChooserInput(count.toInt()))
        }
    }
}

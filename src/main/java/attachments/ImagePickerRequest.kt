package attachments

import androidx.activity.result.ActivityResultLauncher
import app.imageloader.ChooserInput

/**
 * The two launchers of one picker: the camera permission is asked first, then the chooser (files,
 * and the camera when allowed) opens. [targetIndex] is handed to the chooser and comes back with
 * the picked content (-1 for none in particular).
 */
class ImagePickerRequest(
    val permissionLauncher: ActivityResultLauncher<String>,
    val resultLauncher: ActivityResultLauncher<ChooserInput>,
) {
    var targetIndex: Int = -1
}

package app.permissions

import androidx.activity.result.ActivityResultCallback
import app.imageloader.ChooserInput
import app.imageloader.PermissionRequestState

/**
 * Once the camera permission is answered, opens the chooser for the stored chooser id, with the
 * camera offered only when the permission was granted.
 */
internal class PermissionCallback(private val state: PermissionRequestState) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        state.resultLauncher.launch(ChooserInput(state.title, state.result, result))
    }
}

/*
 * Turns launching a chooser into a camera permission request. launch records the chooser's id on
 * the shared launcher state, then asks for the CAMERA permission through that state's permission
 * launcher. The contract is read from a Compose State at each access, so it follows the latest
 * value.
 */
package app.imageloader

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.State
import androidx.core.app.ActivityOptionsCompat

class CameraPermissionCallback(
    val launcher: StateHolder,
    private val currentContract: State<ActivityResultContract<Any?, *>>,
) : ActivityResultLauncher<Any?>() {

    override val contract: ActivityResultContract<Any?, *>
        get() = currentContract.value

    override fun launch(input: Any?, options: ActivityOptionsCompat?) {
        // The input must be a ChooserInput; any other type throws ClassCastException.
        val parameters = input as ChooserInput
        val currentLauncher = launcher
        // Launching before the state is set throws IllegalStateException with this message.
        checkNotNull(currentLauncher.state) { "Launcher has not been initialized" }.let {
            it.result = parameters.id
            it.permissionLauncher.launch(Manifest.permission.CAMERA)
        }

    }

    override fun unregister() {
        throw UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult")
    }
}

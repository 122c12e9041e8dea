package app.imageloader

import android.Manifest
import app.dorsavel.ui.DorsaVelComposables

class CameraPermissionCallback(
    val launcher: StateHolder,
    currentContract: p0.P_2,
) : g.c_2() {

    override fun a(input: Any?) {
        val parameters = input as ChooserInput
        val currentLauncher = launcher
        // Throws IllegalStateException if no state was created. The chooser id is stored in result
        // before the camera permission request starts.
        checkNotNull(currentLauncher.state) { "Launcher has not been initialized" }.let {
            it.result = parameters.id
            DorsaVelComposables.emitSafely(it.permissionLauncher, Manifest.permission.CAMERA)
        }

    }

    override fun b() {
        // Always throws, because registration is left to the Compose launcher.
        throw UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult")
    }
}

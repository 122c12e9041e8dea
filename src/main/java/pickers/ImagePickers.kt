package pickers

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import app.imageloader.CameraChooserContract
import app.imageloader.ChooserInput
import app.imageloader.LaunchKey
import app.imageloader.Result
import attachments.ImagePickerRequest

/**
 * Registers a picker under [key]: when the camera permission has been answered, the chooser titled
 * [chooserTitle] opens (with the camera only when it was granted), and what it returns goes to
 * [callback].
 */
fun createImagePicker(
    callback: (Result) -> Unit,
    registry: ActivityResultRegistry,
    key: LaunchKey,
    contract: CameraChooserContract,
    chooserTitle: String,
): ImagePickerRequest {
    val resultLauncher = registry.register(key.name + "_result", contract) { result -> callback(result) }
    lateinit var request: ImagePickerRequest
    val permissionLauncher = registry.register(key.name + "_permission", ActivityResultContracts.RequestPermission()) { granted ->
        resultLauncher.launch(ChooserInput(chooserTitle, request.targetIndex, granted))
    }
    request = ImagePickerRequest(permissionLauncher, resultLauncher)
    return request
}

/** Asks for [permission]; the launcher's callback gets the answer. */
fun ActivityResultLauncher<String>.launchPermissionRequest(permission: String) {
    launch(permission)
}

package app.imageloader

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import app.permissions.PermissionCallback

internal class PermissionRequestState(
    callback: ActivityResultCallback<Result>,
    registry: ActivityResultRegistry,
    key: LaunchKey,
    contract: CameraChooserContract,
    chooserTitle: String,
) {

    val title = chooserTitle

    /**
     * Registered during construction. The "_permission" suffix keeps this key apart from the
     * result launcher's key.name.
     */
    val permissionLauncher = registry.register(
        "${key.name}_permission",
        ActivityResultContracts.RequestPermission(),
        PermissionCallback(this),
    )

    val resultLauncher = registry.register(
        key.name,
        contract,
        callback,
    )

    /**
     * Stays -1 until a chooser id is stored.
     */
    var result = -1

    /** The id of the request that the picked image answers: the stored chooser id. */
    var requestId: Int
        get() = result
        set(value) {
            result = value
        }
}

/** The image picker's launchers, under the name its controllers hold them by. */
internal typealias ImagePickerLauncher = PermissionRequestState

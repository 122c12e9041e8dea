package app.imageloader

import app.permissions.PermissionCallback

internal class PermissionRequestState(
    callback: g.b_2,
    registry: g.i_2,
    key: LaunchKey,
    contract: CameraChooserContract,
    chooserTitle: String,
) {

    val title = chooserTitle

    /**
     * Registered during construction. The "_permission" suffix keeps this key apart from the
     * result launcher's key.name.
     */
    val permissionLauncher = registry.c(
        "${key.name}_permission",
        h.b_2(2),
        PermissionCallback(this),
    )

    val resultLauncher = registry.c(
        key.name,
        contract,
        callback,
    )

    /**
     * Stays -1 until a chooser id is stored.
     */
    var result = -1
}

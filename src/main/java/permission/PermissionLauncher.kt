package permission

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import java.util.UUID

/**
 * A launcher that asks for one permission and hands onResult whether it was granted. Each launcher
 * is registered under a key of its own, so launchers of different screens don't replace each
 * other.
 */
fun ActivityResultRegistry.registerPermissionLauncher(onResult: (Boolean) -> Unit): ActivityResultLauncher<String> =
    register("permission_${UUID.randomUUID()}", ActivityResultContracts.RequestPermission(), onResult)

/** The same permission launcher, under the name that controllers call it by. */
fun ActivityResultRegistry.registerForActivityResult(onResult: (Boolean) -> Unit): ActivityResultLauncher<String> =
    registerPermissionLauncher(onResult)

package ui

import androidx.activity.result.ActivityResultLauncher

/** Helpers that views call to reach the system. */
object ViewUtils {
    /** Asks the user for [permission] through [launcher]; its callback receives the answer. */
    fun requestPermission(launcher: ActivityResultLauncher<String>, permission: String) {
        launcher.launch(permission)
    }
}

/*
 * Handles four indices, each with its own target type: 0 cancels a MessengerViewModel's job, 2
 * applies a new WindowStyle to a Context, 6 removes an OnBackPressedCallback, and 9 unregisters a
 * holder's two launchers; other indices do nothing. A target of the wrong type throws at its cast.
 */
package app.actions

import android.content.Context
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.a0_2
import app.imageloader.StateHolder as PermissionLauncherHolder
import windowstyle.applyWindowStyle
import app.style.StyleOptions
import app.style.WindowStyle
import app.ui.setSavedStateRegistryOwner

/** Cleanup run when an effect leaves the composition; [caseIndex] picks what [target] releases. */
class DisposeCallback(val target: Any?, val caseIndex: Int) : DisposableEffectResult {

    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (caseIndex) {
            0 -> {
                val runnerJob = (target as MessengerViewModel).job
                // With a null job there is nothing to cancel.
                if (runnerJob != null) {
                    runnerJob.cancel(null)
                }
            }
            2 -> {
                val style = WindowStyle(true, StyleOptions())
                applyWindowStyle(target as Context, style)
            }
            6 -> {
                // Removing the callback cancels each of its registrations.
                (target as OnBackPressedCallback).remove()
            }
            9 -> {
                // Unlike a null job, a null state is an error here and throws before either
                // launcher is touched.
                val launchers = (target as PermissionLauncherHolder).state
                    ?: throw IllegalStateException("Launcher has not been initialized")
                launchers.permissionLauncher.unregister()
                launchers.resultLauncher.unregister()
            }
            else -> Unit
        }
    }
}

package app.actions

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.a0_2
import app.launcher.PermissionLauncherHolder
import windowstyle.applyWindowStyle
import app.popupwindow.OverlayWindowLayout
import app.style.StyleOptions
import app.style.WindowStyle
import app.ui.setSavedStateRegistryOwner
import java.util.concurrent.CopyOnWriteArrayList

/** Cleanup run when an effect leaves the composition; [caseIndex] picks what [target] releases. */
class DisposeCallback(val target: Any?, val caseIndex: Int) : DisposableEffectResult {

    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (caseIndex) {
            2 -> {
                val style = WindowStyle(true, StyleOptions())
                // A newly built style is applied, not one saved when the effect started.
                applyWindowStyle(target as Context, style)
            }
            4 -> {
                val overlay = target as OverlayWindowLayout
                overlay.c()
                a0_2.n(overlay, null)
                setSavedStateRegistryOwner(overlay, null)
                a0_2.m(overlay, null)
                overlay.windowManager.removeViewImmediate(overlay)
            }
            6 -> {
                // Iteration runs over a snapshot of the copy-on-write list, so changes to the list
                // during cancel cannot throw ConcurrentModificationException.
                for (cancellable in (target as e.f_2).b as CopyOnWriteArrayList<d.c_2>) {
                    cancellable.cancel()
                }
            }
            9 -> {
                // A missing holder throws before either launcher is touched. The primary launcher
                // is always released before the secondary one.
                val launchers = (target as PermissionLauncherHolder).launchers
                    ?: throw IllegalStateException("Launcher has not been initialized")
                launchers.primaryLauncher.b()
                launchers.secondaryLauncher.b()
            }
            else -> {
                // Every index from 13 up lands here.
                val popup = target as u1.s_2
                popup.c()
                a0_2.m(popup, null)
                popup.t0.removeViewImmediate(popup)
            }
        }
    }
}

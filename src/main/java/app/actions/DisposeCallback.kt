package app.actions

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.a0_2
import app.launcher.PermissionLauncherHolder
import windowstyle.applyWindowStyle
import app.popup.PopupWindowLayout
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
            0 -> {
                // The job may be null, and then there is nothing to release.
                val runnerJob = (target as MessengerViewModel).job
                if (runnerJob != null) {
                    runnerJob.cancel(null)
                }
            }
            1 -> {
                val popup = target as PopupWindowLayout
                popup.c()
                a0_2.m(popup, null)
                setSavedStateRegistryOwner(popup, null)
                // The window manager removal comes last, after the owners and the layout listener
                // are detached, and it removes the view at once rather than later.
                popup.composeView.viewTreeObserver.removeOnGlobalLayoutListener(popup)
                popup.windowManager.removeViewImmediate(popup)
            }
            2 -> {
                val style = WindowStyle(true, StyleOptions())
                // A newly built style is applied, not one saved when the effect started.
                applyWindowStyle(target as Context, style)
            }
            3 -> {
                (target as X0.l0_2).a.invoke()
            }
            4 -> {
                val overlay = target as OverlayWindowLayout
                overlay.c()
                a0_2.n(overlay, null)
                setSavedStateRegistryOwner(overlay, null)
                a0_2.m(overlay, null)
                overlay.windowManager.removeViewImmediate(overlay)
            }
            5 -> {
                val launcher = (target as e.a_2).a
                if (launcher != null) {
                    launcher.b()
                    return
                }
                // Disposing before the launcher is set throws instead of passing silently.
                throw IllegalStateException("Launcher has not been initialized")
            }
            6 -> {
                // Iteration runs over a snapshot of the copy-on-write list, so changes to the list
                // during cancel cannot throw ConcurrentModificationException.
                for (cancellable in (target as e.f_2).b as CopyOnWriteArrayList<d.c_2>) {
                    cancellable.cancel()
                }
            }
            7 -> {
                (target as f0.z_2).d = null
            }
            8 -> {
                val items = target as f0.I_2
                // The count is read once, so c() runs exactly that many times even if a() changes
                // meanwhile.
                val count = items.a()
                repeat(count) {
                    items.c()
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
            10 -> {
                (target as m0.i0_2).l()
            }
            11 -> {
                val state = target as app.ui.gestures.V_2
                state.h()
                state.i.value = false
            }
            12 -> {
                val dialog = target as u1.q_2
                dialog.dismiss()
                dialog.X.c()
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

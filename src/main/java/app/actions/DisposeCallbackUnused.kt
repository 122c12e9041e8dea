// Cases of DisposeCallback that nothing in the code constructs; kept out of the build.
package app.actions

import androidx.lifecycle.a0_2
import app.popup.PopupWindowLayout
import app.toast.ToastWindow as OverlayWindowLayout
import app.ui.setSavedStateRegistryOwner

/**
 * Releases what target holds, with kind picking the branch; kinds with no branch, such as 0, 2, 6
 * and 9, reach the else branch, so their target must fit its cast.
 */
private class DisposeCallbackUnused(val kind: Int) {
    fun dispose() {
        when (kind) {
            1 -> {
                val popup = target as PopupWindowLayout
                popup.c()
                a0_2.m(popup, null)
                setSavedStateRegistryOwner(popup, null)
                // The popup is its own global layout listener, so it is removed from the compose
                // view's observer before the window is removed.
                popup.composeView.viewTreeObserver.removeOnGlobalLayoutListener(popup)
                // The tree owners are cleared before removal; removeViewImmediate detaches the
                // view from the window manager at once rather than on a later pass.
                popup.windowManager.removeViewImmediate(popup)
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
                // A null launcher throws IllegalStateException; otherwise launcher.b() runs and
                // the method returns before reaching the throw.
                if (launcher != null) {
                    launcher.b()
                    return
                }
                throw IllegalStateException("Launcher has not been initialized")
            }
            7 -> {
                (target as f0.z_2).d = null
            }
            8 -> {
                val items = target as f0.I_2
                val count = items.a()
                // items.a() is read once before the loop, and c then runs that many times.
                repeat(count) {
                    items.c()
                }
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
                val popup = target as u1.s_2
                popup.c()
                a0_2.m(popup, null)
                popup.t0.removeViewImmediate(popup)
            }
        }
    }
}

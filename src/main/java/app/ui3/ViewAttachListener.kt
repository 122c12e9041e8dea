/*
 * One attach-state listener serves several host types, and kind chooses both the type target is
 * cast to and the work done. On attach it registers accessibility or content-capture hooks, starts
 * a view controller, or, for kind 5, removes itself and clears a tag. On detach it undoes the
 * matching work: it removes listeners, cancels callbacks and coroutines, disposes a composition
 * unless an ancestor blocks it, or removes a global layout listener. Kinds 3, 4, 6 and above
 * remove themselves on detach, so they act once per registration.
 */
package app.ui3

import app.accessibility.TouchExplorationListener
import app.callbacks2.CallbackRegistry
import app.capture.ContentCaptureCallback
import app.compose.AccessibilityStateHelper
import app.compose.ComposeViewWrapper
import app.contentcapture.ContentCaptureCompat
import app.contentcapture.ContentCaptureImportance
import app.hierarchy.ViewHierarchy
import app.logging.getCallerLogInfo
import app.popup.GlobalLayoutHost
import app.popup.LayoutListenerHost
import app.subscriptions.Subscription
import app.systembars.ViewHelper
import app.systembars.ViewPredicates
import android.os.Build
import android.view.View
import com.branerix.mobile.viewcontroller.ViewController

/**
 * A target whose type does not match its kind throws ClassCastException on the first event of a
 * branch that casts.
 */
class ViewAttachListener(
    val target: Any,
    val kind: Int,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(capturedView: View) {
        val view = capturedView
        when (kind) {
            // Registers only while the callback and manager exist and the view is still attached.
            // The `?: return` leaves the method if the callback was cleared between the check and
            // the read.
            0 -> with(target as TouchExplorationView) {
                if (touchExplorationCallback != null && accessibilityManager != null && isAttachedToWindow) {
                    accessibilityManager?.addTouchExplorationStateChangeListener(
                        TouchExplorationListener(touchExplorationCallback ?: return),
                    )
                }
            }

            // The same stateChangeListener and touchListener instances are removed on detach, so
            // they must not be replaced in between.
            1 -> with(target as AccessibilityStateHelper) {
                accessibilityManager.run {
                    addAccessibilityStateChangeListener(stateChangeListener)
                    addTouchExplorationStateChangeListener(touchListener)
                }

                // On API 30 and above the view is marked important for content capture.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    ContentCaptureImportance.setImportance(view, View.IMPORTANT_FOR_CONTENT_CAPTURE_YES)
                }

                // On API 29 and above a callback is built from the view's capture session. It is
                // null when there is no session or the API is older, and detach clears it again.
                contentCaptureCallback = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentCaptureCompat.getSession(view)?.let { session ->
                        ContentCaptureCallback(session, 27, view)
                    }
                } else {
                    null
                }
            }

            2 -> Unit // Compose view attach (no-op)
            3 -> Unit // Subscription attach (no-op)

            // Logs the class names, then enables coroutines, registers the keyboard listener and
            // calls attachedView. Saved state is restored only when isStateful. The `view!!`
            // requires the controller's view to exist at attach.
            4 -> with(target as ViewController) {
                val message = this.javaClass.simpleName + " : " + this.view!!.javaClass.simpleName
                for (logger in CallbackRegistry.loggers) {
                    logger.log(getCallerLogInfo(message))
                }
                enableCoroutines()
                registerKeyboardListener(view)
                attachedView()
                if (isStateful) {
                    restoreControllerState()
                }
            }

            // One-shot: the first attach unhooks this listener and clears the tag, so later
            // attaches do nothing here.
            5 -> with(target as View) {
                removeOnAttachStateChangeListener(this@ViewAttachListener)
                ViewHelper.clearTag(this)
            }

            else -> Unit
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        when (kind) {
            0 -> with(target as TouchExplorationView) {
                // Removal runs only when both the callback and the manager are non-null.
                touchExplorationCallback?.takeIf { accessibilityManager != null }?.let { callback ->
                    accessibilityManager?.removeTouchExplorationStateChangeListener(TouchExplorationListener(callback))
                }
            }

            1 -> with(target as AccessibilityStateHelper) {
                // Cancels pendingRunnable so it cannot run after the view leaves the window.
                hostView.run {
                    removeCallbacks(pendingRunnable)
                }
                accessibilityManager.run {
                    removeAccessibilityStateChangeListener(stateChangeListener)
                    removeTouchExplorationStateChangeListener(touchListener)
                }
                contentCaptureCallback = null
            }

            2 -> with(target as ComposeViewWrapper) {
                // Disposal is skipped while any ancestor view carries a true Boolean tag
                val hasTag = ViewHierarchy.iterate(parent, ViewPredicates.nextParent)
                    .asSequence()
                    .filterIsInstance<View>()
                    .any { rootView -> rootView.getTag(2131362157) as? Boolean ?: false }

                if (!hasTag) {
                    disposeComposition()
                }
            }

            3 -> {
                view.removeOnAttachStateChangeListener(this)
                // Clearing the callback stops the subscription from reaching this view once it is
                // detached.
                with(target as Subscription) {
                    setCallback(null)
                }
            }

            4 -> {
                view.removeOnAttachStateChangeListener(this)
                // Undoes the attach work: keyboard listener first, then coroutines, then
                // detachedView. Because the listener is already removed, a later reattach does not
                // rerun kind 4.
                with(target as ViewController) {
                    unregisterKeyboardListener(view)
                    cancelCoroutines()
                    detachedView()
                }
            }

            5 -> {}

            6 -> {
                with(target as GlobalLayoutHost) {
                    // A dead stored observer is swapped for the view's current one before the
                    // global layout listener is removed. When treeObserver is null, nothing is
                    // removed, but this listener still unhooks.
                    treeObserver?.let { observer ->
                        if (!observer.isAlive) {
                            treeObserver = view.viewTreeObserver
                        }
                        treeObserver?.removeGlobalOnLayoutListener(globalLayoutListener)
                    }
                }
                view.removeOnAttachStateChangeListener(this)
            }

            else -> {
                // Every kind not matched above, 7 included, takes this path for a
                // LayoutListenerHost, the same steps as kind 6.
                with(target as LayoutListenerHost) {
                    treeObserver?.let { observer ->
                        if (!observer.isAlive) {
                            treeObserver = view.viewTreeObserver
                        }
                        treeObserver?.removeGlobalOnLayoutListener(globalLayoutListener)
                    }
                }
                view.removeOnAttachStateChangeListener(this)
            }
        }
    }
}

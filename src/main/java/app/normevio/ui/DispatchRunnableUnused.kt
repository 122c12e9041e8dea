// Cases of DispatchRunnable that nothing in the code constructs; kept out of the build.
package app.normevio.ui

import app.dispatch.CancelableTask
import app.adapter2.SearchFragment
import app.ui2.UiHelpers
import callbacks.Action
import callbacks.Callback
import callbacks.Listener
import android.content.Context
import com.google.android.material.carousel.CarouselLayoutManager
import android.view.inputmethod.InputMethodManager
import com.branerix.mobile.legacystyleguide.molecules.ClearableEditText
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views.YouTubePlayerSeekBar
import textinput.KeyboardRequest
import textinput.SearchSession
import updates.Updater
import progress.ProgressController
import scheduling.Dispatcher
import scheduling.Observer
import scheduling.Scheduler
import scheduling.ToggleTask

/**
 * Runs one deferred action on target, chosen by kind. Kinds 1 to 14 each have their own case, and
 * any other kind falls to the CarouselLayoutManager branch. target must be of the type its case
 * casts to, or run throws a ClassCastException.
 */
private class DispatchRunnableUnused(val target: Any, val kind: Int) {
    fun run() {
        when (kind) {
            1 -> (target as SearchSession).run {
                pendingRunnable = null
                // process the requests and determine the action needed
                val requestsList = requests.content
                var action: Boolean? = null
                var startInput: Boolean? = null
                // Requests are applied in order, so a later request overrides an earlier one.
                // Ordinal 0 sets both flags true and ordinal 1 sets both false. Ordinal 2 or 3
                // sets action to whether the request is ShowKeyboard, unless startInput is already
                // false. Example: ordinal 0 then ordinal 1 leaves both flags false.
                for (index in 0 until requests.size) {
                    val request = requestsList[index] as KeyboardRequest
                    when (request.ordinal) {
                        0 -> {
                            action = true
                            startInput = true
                        }

                        1 -> {
                            action = false
                            startInput = false
                        }

                        2, 3 -> {
                            if (startInput != false) {
                                action = request == KeyboardRequest.ShowKeyboard
                            }
                        }
                    }
                }
                // The queue is emptied after the loop, so each request takes effect in one run
                // only.
                requests.clear()

                // When input starts, it restarts before the keyboard is shown or hidden; when
                // input stops, it restarts afterwards (168). A null startInput causes no restart.
                if (startInput == true) {
                    inputMethodManager.manager.value.restartInput(inputMethodManager.view)
                }

                // A null action, as an empty queue leaves it, changes neither focus nor keyboard.
                if (action != null) {
                    if (action) {
                        inputMethodManager.keyboardController.impl.restoreFocus()
                    } else {
                        inputMethodManager.keyboardController.impl.hideKeyboard()
                    }
                }

                if (startInput == false) {
                    inputMethodManager.manager.value.restartInput(inputMethodManager.view)
                }
            }

            2 -> (target as SearchFragment).run {
                // The saved state is handed over once and then nulled, so a second run passes null
                // instead of replaying it.
                presenter.stateRegistry.restore(savedState)
                savedState = null
            }

            3 -> Updater.protectedToTarget(target as Updater)
            4 -> (target as ClearableEditText).run {
                edit.requestFocus()
                // getSystemService may return null, and the safe cast gives null for any other
                // type. Either way the field keeps its focus but no keyboard is requested.
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE)?.let {
                    it as? InputMethodManager
                }
                imm?.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT)
            }

            5 -> (target as ProgressController).setProgress(0f)
            6 -> (target as YouTubePlayerSeekBar).run {
                m0.text = ""
            }

            7 -> (target as Action).perform()
            8 -> (target as Callback).trigger()
            9 -> (target as ToggleTask).run {
                // A disabled task does nothing. The state check runs before the reopen, and
                // shouldForce chooses between forceReopen and reopen, both called with true.
                if (!disabled) {
                    UiHelpers.checkState(
                        null,
                        owner.component.state == 7,
                    )
                    if (owner.shouldForce()) {
                        owner.component.forceReopen(true)
                    } else {
                        owner.component.reopen(true)
                    }
                }
            }

            10 -> (target as Scheduler).start()
            11 -> (target as LinkedHashSet<Observer>).forEach {
                // Each observer receives itself as the argument of onClosed.
                it.onClosed(it)
            }

            12 -> (target as Observer).run { onFinished(this) }
            13 -> Dispatcher.dispatch(target as Dispatcher)
            14 -> (target as CancelableTask).cancel()
            else -> (target as CarouselLayoutManager).o0()
        }
    }

    /**
     * Builds kind 8, so run triggers the callback.
     */
    constructor(callback: Callback, listener: Listener) : this(callback, 8)
}

package app.ui.components

import android.view.KeyEvent
import input.ComposeKeyEvent
import input.Key
import input.KeyEvents
import keys.KeyCodes
import platform.KeyboardController

/** Handles the action keys of a text input while key handling is enabled. */
class InputKeyHandler(
    @JvmField val canHandleDPadKeys: Boolean,
    @JvmField val count: FormScope,
    @JvmField val onChange: KeyboardController?
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        val event = (o as ComposeKeyEvent).nativeKeyEvent
        var handled = false
        // When key handling is off, every key is reported unhandled and passes on; so is each
        // key-up, so one press runs the action once.
        if (canHandleDPadKeys && event.action == KeyEvent.ACTION_DOWN) {
            val isActionKey = Key.areEqual(KeyEvents.keyOf(event), Key.actionKey)
            val scope = count
            // The action key is checked first. The secondary key is only tried when the key is not
            // the action key.
            if (isActionKey) {
                scope.handleKeyAction(onChange)
                handled = true
            } else if (Key.areEqual(KeyCodes.keyFromCode(event.keyCode), Key.secondaryKey)) {
                scope.fallbackAction.invoke()
                handled = true
            }
        }
        // True consumes the event. False lets other handlers see it.
        return handled
    }
}

package app.actions2

import localization.LocalizationConfirm

// No-argument callbacks; the variant selects which action is emitted
class ActionEmitter(
    val onAction: (Any?) -> Any?,
    val variant: Int
) : () -> Any {
    /**
     * The result is Unit for every variant except 7, which returns true. Other variants emit
     * LocalizationConfirm; those that nothing constructs are in ActionEmitterUnused.kt.
     */
    override fun invoke(): Any {
        when (variant) {
            7 -> {
                // Dismiss accessibility action: start the dismiss animation, with nothing to run once
                // the sheet is hidden, and report it as handled
                onAction({})
                // ActionDispatcher casts this emitter to () -> Boolean for the dismiss semantics
                // action, so this branch must keep returning a Boolean.
                return true
            }
            else -> onAction(LocalizationConfirm)
        }
        return Unit
    }
}

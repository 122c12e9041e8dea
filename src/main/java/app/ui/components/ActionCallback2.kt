package app.ui.components

/**
 * Single-argument callback that ignores its argument and runs [action].
 * [kind] selects the call site the callback was created for.
 */
class ActionCallback2(
    val kind: Int,
    val action: (() -> Unit)?,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        // Only kind 6 tolerates a null action. Every other kind throws NullPointerException when
        // action is null. The argument is never read.
        when (kind) {
            // keyboard IME action
            0 -> action!!()
            1 -> action!!()
            // keyboard action clearing the search field focus
            2 -> action!!()
            // FAQ link click
            3 -> action!!()
            // click
            4 -> action!!()
            // main shipping details click
            5 -> action!!()
            // view click, the action is optional here
            6 -> action?.invoke()
            // completion
            else -> action!!()
        }
    }
}

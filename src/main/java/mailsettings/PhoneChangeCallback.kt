/*
 * Adapts a one-argument change event into a two-argument call that also passes the phone input
 * section it was made for.
 */
package mailsettings

import app.model.shared.CallingCode

class PhoneChangeCallback(
    private val callback: Function2<PhoneNumberInput, Any, Unit>,
    private val switchWrapper: PhoneNumberInput,
    private val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        // kind 0 casts the value to CallingCode and any other kind to String; a mismatched value
        // throws ClassCastException.
        when (kind) {
            0 -> callback.invoke(switchWrapper, p1 as CallingCode)
            else -> callback.invoke(switchWrapper, p1 as String)
        }
    }
}

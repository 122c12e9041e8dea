/*
 * Adapts a one-argument change event into onSwitchChanged, passing the section it was made for and
 * the value.
 */
package mailsettings

class SwitchChangeCallback(
    private val onSwitchChanged: Function2<MailSettingsSection, Boolean, Unit>,
    private val switchWrapper: MailSettingsSection,
    private val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        // Every kind casts the value to Boolean; a non-Boolean throws ClassCastException.
        when (kind) {
            0 -> onSwitchChanged.invoke(switchWrapper, p1 as Boolean)
            else -> onSwitchChanged.invoke(switchWrapper, p1 as Boolean)
        }
    }
}

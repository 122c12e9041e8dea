/*
 * Loaded screen state; withItems swaps only the section list, keeping the title and calling codes.
 */
package mailsettings

import app.model.shared.CallingCode

data class Content(
    val title: String,
    val items: List<SettingsSection>,
    val availableCallingCodes: List<CallingCode>
) : ContentState {
    fun withItems(items: List<SettingsSection>): Content =
        copy(items = items)
}

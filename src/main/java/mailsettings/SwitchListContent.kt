/*
 * Draws one row of a lazy list of settings sections, chosen by index. A Description becomes a
 * subtitle. A MailSettingsSection goes to a shared section entry along with the keys and every
 * change handler, so switch, phone and click events flow back through the adapters passed in.
 */
package mailsettings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.ui.bridge.ReceiverFunctionAdapter
import app.registration.ChangeHandlerFunction
import app.ui5.ScreenComponents
import theme.LocalSpacing
import app.store.ComposeUtils

class SwitchListContent(
    private val items: List<SettingsSection>,
    private val dividers: List<Any>,
    private val keys: List<Any>,
    private val onSwitchChanged: ReceiverFunctionAdapter,
    private val onPhoneInput: PhoneInputUpdater,
    private val onPhoneNumberChanged: PhoneInputUpdater,
    private val onItemClick: ChangeHandlerFunction
) : @Composable LazyItemScope.(Int) -> Unit {
    /**
     * The divider is drawn outside the Column, so item spacing does not apply to it. Its test uses
     * dividers, not items: with three dividers, only rows 0 and 1 get one.
     */
    @Composable
    override fun invoke(scope: LazyItemScope, i: Int) {
        Column(verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.itemSpacing)) {
            // An index outside items throws; a SettingsSection of any other kind leaves the Column
            // empty.
            when (val item = items[i]) {
                is Description ->
                    ScreenComponents.showSubtitle(
                        item = item
                    )

                is MailSettingsSection ->
                    ScreenComponents.showSectionEntry(
                        item = item,
                        keys = keys,
                        onSwitchChanged = onSwitchChanged,
                        onPhoneInput = onPhoneInput,
                        onPhoneNumberChanged = onPhoneNumberChanged,
                        onItemClick = onItemClick
                    )
            }
        }
        // No divider after the last row
        if (i < dividers.lastIndex) ComposeUtils.SpacerLine(thickness = 0.5.dp)
    }
}

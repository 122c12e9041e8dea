/*
 * A section holding just one switch; copyWith wraps the new switch and nothing else.
 */
package mailsettings

import com.branerix.mobile.model.api.response.MailSettingsSwitchDto

class SimpleSwitch(switch: MailSettingsSwitchDto) : MailSettingsSection(switch) {
    override fun copyWith(switch: MailSettingsSwitchDto): SimpleSwitch = SimpleSwitch(switch)
}

package mailsettings;

import com.branerix.mobile.model.api.response.MailSettingsSwitchDto;

public abstract class MailSettingsSection implements DetailItem {

    /**
     * Sections are replaced through withSwitchDto rather than changed in place, since this field
     * is final.
     */
    public final MailSettingsSwitchDto switchDto;

    public MailSettingsSection(MailSettingsSwitchDto switchDto) {
        this.switchDto = switchDto;
    }

    // Returns a section of the same kind holding the given switch.
    public abstract MailSettingsSection withSwitchDto(MailSettingsSwitchDto mailSettingsSwitchDto);
}

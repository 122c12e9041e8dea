package mailsettings;

import com.branerix.mobile.model.api.response.MailSettingsSwitchDto;

public abstract class MailSettingsSection implements SettingsSection {

    /**
     * Sections are replaced through copyWith rather than changed in place, since this field
     * is final.
     */
    public final MailSettingsSwitchDto settings;

    public MailSettingsSection(MailSettingsSwitchDto switchDto) {
        this.settings = switchDto;
    }

    // Returns a section of the same kind holding the given switch.
    public abstract MailSettingsSection copyWith(MailSettingsSwitchDto mailSettingsSwitchDto);
}

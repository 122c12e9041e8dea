package mailsettings

/**
 * One row of a mail settings list: a description or a switch section.
 */
interface SettingsSection

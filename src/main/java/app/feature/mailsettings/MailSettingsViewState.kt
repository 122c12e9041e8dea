package app.feature.mailsettings

/**
 * What the mail settings overview shows: loading, the loaded categories, or an error.
 */
interface MailSettingsViewState

package app.feature.mailsettings

/** The categories are being loaded. */
data object MailSettingsLoading : MailSettingsViewState {
    override fun toString(): String = "Loading"
}

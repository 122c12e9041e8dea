package localization

/** The user confirms the country, language and currency chosen in the localization settings. */
data object LocalizationConfirm

package app.prefs

/**
 * Whether settings may take the values that the backend keeps for the user, read once by each
 * setting on its first use.
 */
object PreferenceSettings {
    @JvmField
    var user_preferences_from_backend: Boolean = false
}

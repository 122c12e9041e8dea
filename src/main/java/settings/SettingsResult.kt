package settings

/**
 * What the settings screen shows: its groups once they are built.
 */
interface SettingsResult

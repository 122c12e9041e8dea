package settings

/**
 * One row of a settings group; the screen opens the page that belongs to the item's type.
 */
interface SettingsItem

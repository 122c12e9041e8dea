package app.prefs

/**
 * The app's preference storage, the three files that the settings stores read and write.
 */
interface ContentState

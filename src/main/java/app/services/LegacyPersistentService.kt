package app.services

/**
 * The app settings as Koin provides them: the store of the settings kept on the device.
 */
interface LegacyPersistentService

package app.services

/**
 * Keeps the backend's notification settings in step with the channels enabled on the device.
 */
interface NotificationSettingsService {
    /** Starts a sync with the stored push token; it runs on its own. */
    fun sync()
}

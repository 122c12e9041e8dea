package app.services

/**
 * Loads the backend's app status and keeps it for the app.
 */
interface AppStatusService

package app.services

/**
 * Starts AppsFlyer attribution once the user has consented.
 */
interface AppsFlyerService

package app.api

/**
 * API interface without endpoints of its own.
 */
interface PlaceholderApi : ApiService

package app.api

/**
 * Common type of the Retrofit service interfaces that the Koin definitions create.
 */
interface ApiService

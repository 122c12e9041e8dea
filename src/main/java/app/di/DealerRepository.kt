package app.di

/**
 * The dealers' profiles, imprints and contact requests, as the backend serves them.
 */
interface DealerRepository

package app.di

/**
 * The digital certificates of the user's watches, as the backend serves them.
 */
interface CertificateRepository

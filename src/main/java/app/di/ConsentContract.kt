package app.di

/**
 * Sends the user's consent choices to the backend and keeps the stored consent types in step with
 * what it accepted.
 */
interface ConsentContract

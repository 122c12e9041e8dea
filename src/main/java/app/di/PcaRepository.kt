package app.di

/**
 * Sends the contact requests of the buying-agent form.
 */
interface PcaRepository

package app.services

/**
 * Loads the telephone calling codes of the countries.
 */
interface CallingCodeService

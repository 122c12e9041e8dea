package app.di

/**
 * The telephone calling codes that the phone number fields offer.
 */
interface CallingCodeRepository

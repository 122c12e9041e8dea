package app.di

/**
 * The short-lived codes that sign the user in on another device.
 */
interface PinRepository

package app.di

/**
 * The surveys scheduled for sending and how far each has got.
 */
interface FunnelTracker

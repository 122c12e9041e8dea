package app.callbacks3

/**
 * The cached calling codes, kept with the time they were loaded.
 */
interface ClockSource

package app.di

/**
 * The market sentiment survey and when it was last shown.
 */
interface FilterRepository

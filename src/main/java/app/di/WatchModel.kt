package app.di

/**
 * A listing's data for the listing screens: the listing itself and the reasons a user can report it
 * for, as the screens read them from its implementation.
 */
interface WatchModel

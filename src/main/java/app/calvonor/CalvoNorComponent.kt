package app.calvonor

/**
 * The state that the screens of one listing edit share, held in the Koin scope of that listing.
 */
interface CalvoNorComponent

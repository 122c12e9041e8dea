package app.search4

/**
 * What the search field shows while no search runs.
 */
interface IdleState

package app.di

/**
 * The debug switches of the app: the test host and the tracking checks.
 */
interface DebugRepository

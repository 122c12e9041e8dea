package app.di

/**
 * The watch scanner's results and the feedback on them.
 */
interface LorsaNexRepository

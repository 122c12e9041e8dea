package app.di

/**
 * The listings the user looks at, with their details and the requests about them.
 */
interface ObdaLiaRepository

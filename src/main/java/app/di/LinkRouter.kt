package app.di

/**
 * The system information that the web login passes on with its links.
 */
interface LinkRouter

package app.di

/**
 * The videos that the app plays, as the backend lists them.
 */
interface YoutubeClient

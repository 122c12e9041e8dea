package app.di

/**
 * The listings the user looks at, with their details and the requests about them: the listing source that the built
 * Koin binds as [WatchModel].
 */
typealias ObdaLiaRepository = WatchModel

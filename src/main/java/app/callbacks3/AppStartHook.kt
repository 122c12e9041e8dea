package app.callbacks3

/**
 * The base URL source read at start: the stored debug URL, else the default.
 */
typealias AppStartHook = BaseUrlRepository

package app.imageloader

/**
 * What a content contract returns: a factory of the loader for the picked content or of the
 * failure.
 */
typealias Result = ImageLoaderConfigFactory

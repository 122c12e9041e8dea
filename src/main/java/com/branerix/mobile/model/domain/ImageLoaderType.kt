package com.branerix.mobile.model.domain

/**
 * The image loaders the app keeps: the default one, and the one for top-model pictures with its
 * own HTTP client and disk cache.
 */
enum class ImageLoaderType {
    Default,
    TopModel,
}

package com.branerix.mobile

import android.content.Context
import java.nio.file.Path

/**
 * The uses the app loads images for, each with the disk cache its loader writes to. The enabled
 * ones have their cache folder made at start, before the loaders are built.
 */
enum class ImageUsage(val enabled: Boolean, private val cacheDirectory: CacheDirectories) {
    Default(true, CacheDirectories.Coil),
    TopModel(true, CacheDirectories.CoilTopModels);

    fun load(context: Context): Path = cacheDirectory.directoryFor(context)

    companion object {
        val preloadable: List<ImageUsage> = entries
    }
}

package com.branerix.mobile

import android.content.Context
import java.nio.file.Path

/**
 * The folders under the app's cache directory that the image loaders keep their disk caches in.
 */
enum class CacheDirectories(private val directoryName: String) {
    Coil("coil"),
    CoilTopModels("coil_top_models");

    fun directoryFor(context: Context): Path = context.cacheDir.toPath().resolve(directoryName)
}

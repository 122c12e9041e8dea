package com.branerix.mobile

import android.content.Context
import java.nio.file.Path

/**
 * The folders under the app's cache directory: the image loaders' disk caches, camera pictures,
 * copies of picked content and the scanner's pictures.
 */
enum class CacheDirectories(private val directoryName: String) {
    Coil("coil"),
    CoilTopModels("coil_top_models"),
    Camera("camera"),
    ResolvedData("resolved_data"),
    LorsaNex("lorsanex");

    fun directoryFor(context: Context): Path = context.cacheDir.toPath().resolve(directoryName)

    fun resolvePath(context: Context): Path = directoryFor(context)

    fun path(context: Context): Path = directoryFor(context)
}

typealias CacheDirectory = CacheDirectories

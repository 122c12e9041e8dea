package app.imagecache

import android.content.Context
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.branerix.mobile.CacheDirectories

/**
 * Builds a cache of the app's image loader when invoked: kind 2 the disk cache in the image cache
 * directory, any other kind the memory cache. Both keep coil's default sizes.
 */
class ImageCacheProvider(private val context: Context, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2 -> DiskCache.Builder()
            .directory(CacheDirectories.Coil.directoryFor(context).toFile())
            .build()
        else -> MemoryCache.Builder(context).build()
    }
}

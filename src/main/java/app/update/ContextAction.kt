package app.update

import android.content.Context
import android.content.Intent
import app.chrono.ui.openPlayStore
import app.browser.di.startActivitySafely
import okio.Path
import Gc.d
import okio.Path.Companion.toOkioPath
import coil.disk.DiskCache
import coil.memory.MemoryCache

/**
 * Context-bound action selected by [variant]: the first two open system screens,
 * the others build the image disk cache and the image memory cache.
 */
class ContextAction : () -> Any? {

    val variant: Int
    val context: Context

    constructor(context: Context, variant: Int) {
        this.variant = variant
        this.context = context
    }

    override fun invoke(): Any? {
        val context = this.context
        // Variants 0 and 1 return Unit, while the cache variants return whatever the builder's a()
        // produces, so a caller has to cast the result by variant.
        return when (this.variant) {
            0 -> {
                openPlayStore(context)
                Unit
            }
            1 -> {
                context.startActivitySafely(Intent("android.settings.SYSTEM_UPDATE_SETTINGS"))
                Unit
            }
            2 -> {
                // Disk cache placed in the Coil cache directory
                val requestBuilder = DiskCache.Builder()
                val fileObject = com.branerix.mobile.CacheDirectories.Coil.directoryFor(context).toFile()
                val stubInstance = Path.d
                // The directory has to be set before a() is called so the built cache uses the
                // Coil cache directory of this context.
                requestBuilder.directory(fileObject.toOkioPath())
                requestBuilder.build()
            }
            else -> {
                // Memory cache limited to a quarter of the available memory
                val imageLoaderBuilder = MemoryCache.Builder(context)
                imageLoaderBuilder.maxSizePercent(0.25)
                imageLoaderBuilder.build()
            }
        }
    }
}

/*
 * Picks a fixed loader by kind: kind 0 (primary) yields DefaultImageLoader, and any other kind,
 * such as secondary, yields NoDataError. The context is not used.
 */
package app.imageloader

import android.content.Context
import app.ui.normevio.NormeVioHelpers

class ContextStoreFactory(private val kind: Int) : ImageLoaderConfigFactory() {

    companion object {

        val primary = ContextStoreFactory(0)

        val secondary = ContextStoreFactory(1)
    }

    override fun createLoader(context: Context): NormeVioHelpers {
        return when (kind) {
            0 -> DefaultImageLoader.INSTANCE
            else -> NoDataError.INSTANCE
        }
    }
}

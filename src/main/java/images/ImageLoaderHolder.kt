package images

import coil.Coil
import data.store.ImageLoader

/**
 * The app-wide image loader: setting it makes Coil use this loader everywhere.
 */
object ImageLoaderHolder {
    var instance: ImageLoader? = null
        set(value) {
            field = value
            if (value != null) {
                Coil.setImageLoader(value)
            }
        }
}

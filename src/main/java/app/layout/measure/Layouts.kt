package app.layout.measure

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/** The materializer that applies a layout's modifier to its node. */
object Layouts {
    @JvmStatic
    fun materializerOf(modifier: Modifier): Function3<SkippableUpdater<Any?>, Composer, Int, Unit> =
        U0.a0_2.materializerOf(modifier)
}

/** The ways an image is scaled into its bounds. */
object ScaleModes {
    @JvmField val crop: ContentScale = ContentScale.Crop
    @JvmField val fit: ContentScale = ContentScale.Fit
}

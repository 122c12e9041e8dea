package P0

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.center

/** Sizes as packed values, and the loading indicator. */
object c_2 {
    /** The packed center offset of a packed size. */
    @JvmStatic
    fun center(size: Long): Long = androidx.compose.ui.geometry.Size(size).center.packedValue

    @JvmStatic
    fun Size(width: Float, height: Float): Long = androidx.compose.ui.geometry.Size(width, height).packedValue

    /** The value at [fraction] of the way from [start] to [stop]. */
    @JvmStatic
    fun lerp(start: Float, stop: Float, fraction: Float): Float = androidx.compose.ui.util.lerp(start, stop, fraction)

    /** A loading indicator in the middle of the space it fills; a null [modifier] keeps the default. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun h(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer) {
        val indicator: @Composable () -> Unit = {
            Box((modifier ?: Modifier).fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
        (indicator as (Composer, Int) -> Unit)(composer, 0)
    }
}

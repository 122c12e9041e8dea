package app.state

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/** Savers of the chart's saveable state. */
object Savers {
    /** A saver that saves a value as [save] makes it and restores it by [restore]. */
    fun <T> create(save: SaverScope.(T) -> Any?, restore: (Any) -> T?): Saver<T, Any> = Saver(save, restore)
}

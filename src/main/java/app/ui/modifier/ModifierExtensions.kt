package app.ui.modifier

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

/** Modifiers that compiled code calls by these names. */
object ModifierExtensions {
    /** Fills [fraction] of the available width and height. */
    @JvmStatic
    fun fillFraction(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)
}

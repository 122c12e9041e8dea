package app.theme2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Holds the Dimens of the composition; screens read them through [current].
 */
object SpacingLocal {
    @JvmField
    val localDimens: ProvidableCompositionLocal<Dimens> = staticCompositionLocalOf { Dimens() }

    val current: Dimens
        @Composable
        @ReadOnlyComposable
        get() = localDimens.current
}

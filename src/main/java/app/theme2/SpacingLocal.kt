/*
 * Creates the one composition local for Dimens and publishes it under many field names, all
 * pointing to the same object, so providing through any of them reaches readers of every name. The
 * local is static and falls back to Dimens(), which gives the constructor's default scale when
 * nothing is provided. current reads it from within a composable.
 */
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

    /** The same local under the names that other compiled calls read it by. */
    @JvmField val local: ProvidableCompositionLocal<Dimens> = localDimens
    @JvmField val dimens: ProvidableCompositionLocal<Dimens> = localDimens
    @JvmField val spacing: ProvidableCompositionLocal<Dimens> = localDimens
    @JvmField val localSpacing: ProvidableCompositionLocal<Dimens> = localDimens
    @JvmField val localDimensions: ProvidableCompositionLocal<Dimens> = localDimens
    @JvmField val LocalDimens: ProvidableCompositionLocal<Dimens> = localDimens
    @JvmField val LocalSpacing: ProvidableCompositionLocal<Dimens> = localDimens
    @JvmField val DIMENS: ProvidableCompositionLocal<Dimens> = localDimens
    @JvmField val LOCAL: ProvidableCompositionLocal<Dimens> = localDimens

    val current: Dimens
        @Composable
        @ReadOnlyComposable
        get() = localDimens.current
}

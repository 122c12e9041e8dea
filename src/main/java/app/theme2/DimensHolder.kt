package app.theme2

import androidx.compose.runtime.ProvidableCompositionLocal

/** Holder of the dimens local, beside PaletteHolder's palette. */
object DimensHolder {
    @JvmField
    val dimens: ProvidableCompositionLocal<Dimens> = LocalDimens
}

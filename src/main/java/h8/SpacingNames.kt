package h8

import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The spacing scale, under the name the compiled calls cast to. */
typealias f_2 = app.theme2.Dimens

/** The extra small, small and medium steps of the scale. */
val f_2.c: Dp get() = extraSmall
val f_2.d: Dp get() = small
val f_2.e: Dp get() = medium

/** The large step of the scale. */
val f_2.f: Dp get() = large

/** The spacing local, under the name the compiled calls read it by. */
object g_2 {
    @JvmField val b: ProvidableCompositionLocal<app.theme2.Dimens> = app.theme2.SpacingLocal.localDimens
}

object w_2 {
    /** The window size class local. */
    @JvmField val a: ProvidableCompositionLocal<androidx.compose.material3.windowsizeclass.WindowSizeClass> = theme.LocalWindowSizeClass

    /** Keeps screen content to a readable width on wide windows. */
    @JvmStatic
    fun a(modifier: Modifier): Modifier = modifier.widthIn(max = 600.dp)
}

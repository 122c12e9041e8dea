/*
 * Gathers the composition locals that a screen reads: spacing, typography, shapes, colours and
 * window size class. Each one is forwarded from its holder or from the theme package, so every
 * name refers to the same local as its source. ColorsLocal and LocalProvider expose these locals
 * as fields for Java callers. LocalProvider.provide merges a text style into the current one
 * before providing it to the content.
 */
package app.theme2

import androidx.compose.runtime.ProvidableCompositionLocal
import theme.AppColors

/**
 * LocalSpacing and LocalDimens are one local object, so providing through either one changes what
 * both read.
 */
val LocalSpacing: ProvidableCompositionLocal<Dimens> = SpacingLocal.localDimens
val LocalDimens: ProvidableCompositionLocal<Dimens> = SpacingLocal.localDimens
val LocalTypography: ProvidableCompositionLocal<Typography> = TypographyLocal.LocalTypography
val LocalShapes: ProvidableCompositionLocal<Shapes> = ShapesLocal.LocalShapes
val LocalColors: ProvidableCompositionLocal<AppColors> = theme.LocalColors

val LocalWindowSizeClass = theme.LocalWindowSizeClass

/** The colour local with its current colours. */
object ColorsLocal {
    @JvmField val localColors: ProvidableCompositionLocal<AppColors> = theme.LocalColors

    val current: AppColors
        @androidx.compose.runtime.Composable
        @androidx.compose.runtime.ReadOnlyComposable
        get() = theme.LocalColors.current
}

/** The locals a screen reads its typography, text style and translations from, and the text-style provider. */
object LocalProvider {
    @JvmField val typography: ProvidableCompositionLocal<Typography> = TypographyLocal.LocalTypography
    @JvmField val local: ProvidableCompositionLocal<androidx.compose.ui.text.TextStyle> = androidx.compose.material.LocalTextStyle
    @JvmField val localTextStyle: ProvidableCompositionLocal<androidx.compose.ui.text.TextStyle> = androidx.compose.material.LocalTextStyle
    @JvmField val translations = localization.LocalTranslations

    /** Provides [style], merged into the current text style, to [content]. */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic
    fun provide(
        style: androidx.compose.ui.text.TextStyle,
        content: Any,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        // Merging onto the consumed style keeps every attribute that style leaves unset, so
        // providing only a font size keeps the inherited colour.
        val merged = composer.consume(localTextStyle).merge(style)
        // The flags keep only the 0x70 bits of changed and add 8: changed 0x35 becomes 0x30 or 8,
        // which is 0x38.
        p0.p_2.CompositionLocalProvider(localTextStyle.provides(merged), content as Function2<*, *, *>, composer, (changed and 0x70) or 8)
    }

    /**
     * Takes the same arguments as provide and only forwards them to it.
     */
    @JvmStatic
    fun provideTextStyle(
        style: androidx.compose.ui.text.TextStyle,
        content: Any,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = provide(style, content, composer, changed)
}

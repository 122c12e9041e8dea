/*
 * Keeps the app's named colours as Compose state, builds the light and dark sets from ColorPalette
 * values, and hands them down through LocalColors. Every stored colour is its own mutableStateOf
 * with structural equality. As a result, update writes all of them, but readers are invalidated
 * only where the new value differs. copy makes a detached instance with fresh states. The derived
 * getters read a stored colour on each access, so they follow it after an update instead of
 * keeping the value they had at construction.
 */
package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color
import app.theme2.ColorPalette

/**
 * The colours of the app theme. Each is held in a state, so a theme that keeps one instance and
 * [update]s it recomposes only the readers of the colours that changed.
 */
@Stable
class AppColors(
    primary: Color,
    onPrimary: Color,
    accent: Color,
    onAccent: Color,
    background: Color,
    onBackground: Color,
    surface: Color,
    secondarySurface: Color,
    cardBackground: Color,
    highlight: Color,
    textSecondary: Color,
    border: Color,
    divider: Color,
    success: Color,
    warning: Color,
    error: Color,
    ripple: Color,
    isLight: Boolean,
) {
    /**
     * Setters are private, so outside this class a colour changes only through update. Structural
     * equality compares the packed Color values: assigning a colour equal to the current one
     * records no change and recomposes nothing.
     */
    var primary by mutableStateOf(primary, structuralEqualityPolicy())
        private set
    var onPrimary by mutableStateOf(onPrimary, structuralEqualityPolicy())
        private set
    var accent by mutableStateOf(accent, structuralEqualityPolicy())
        private set
    var onAccent by mutableStateOf(onAccent, structuralEqualityPolicy())
        private set
    var background by mutableStateOf(background, structuralEqualityPolicy())
        private set
    var onBackground by mutableStateOf(onBackground, structuralEqualityPolicy())
        private set
    var surface by mutableStateOf(surface, structuralEqualityPolicy())
        private set
    var secondarySurface by mutableStateOf(secondarySurface, structuralEqualityPolicy())
        private set
    var cardBackground by mutableStateOf(cardBackground, structuralEqualityPolicy())
        private set
    var highlight by mutableStateOf(highlight, structuralEqualityPolicy())
        private set
    var textSecondary by mutableStateOf(textSecondary, structuralEqualityPolicy())
        private set
    var border by mutableStateOf(border, structuralEqualityPolicy())
        private set
    var divider by mutableStateOf(divider, structuralEqualityPolicy())
        private set
    var success by mutableStateOf(success, structuralEqualityPolicy())
        private set
    var warning by mutableStateOf(warning, structuralEqualityPolicy())
        private set
    var error by mutableStateOf(error, structuralEqualityPolicy())
        private set
    var ripple by mutableStateOf(ripple, structuralEqualityPolicy())
        private set
    /**
     * isDarkTheme in this package negates this flag, so LightColors counts as light and DarkColors
     * as dark.
     */
    var isLight by mutableStateOf(isLight, structuralEqualityPolicy())
        private set

    /** The colour of a rise, of a fall and of no change. */
    val positive: Color get() = success
    /**
     * These are getters over stored states, so a reader of negative is recomposed when update
     * changes error, and neutral changes with onBackground.
     */
    val negative: Color get() = error
    val neutral: Color get() = onBackground

    /** The colour of text and icons on a surface. */
    val onSurface: Color get() = onBackground

    /** The colour of a success. */
    val successColor: Color get() = success

    /** The colours of a badge and of its text. */
    val badgeBackground: Color get() = accent
    val onBadge: Color get() = onAccent

    /** The colour of an icon on a surface. */
    val iconColor: Color get() = onBackground

    /** The colour of an outline. */
    val outline: Color get() = border
    /**
     * A second name for textSecondary, with no state of its own, so it can never differ from it.
     */
    val secondaryText: Color get() = textSecondary

    /** The colour of the main text, and of a faint tint laid over images, packed as compiled calls pass colours. */
    fun textPrimary(): Long = onBackground.value.toLong()
    /**
     * Both return onBackground's packed ULong bits unchanged as a signed Long. For an sRGB colour
     * such as 0xFF121212 the packed value is 0xFF12121200000000, which reads as a negative Long.
     * paletteColor below turns such a Long back into the same Color.
     */
    fun overlay(): Long = onBackground.value.toLong()

    /**
     * Arguments are passed by position, so their order must match the constructor's. The copy gets
     * new states holding the current values, and later updates to either instance do not reach the
     * other. A colour added to the class has to be added here and in update.
     */
    fun copy(): AppColors = AppColors(
        primary, onPrimary, accent, onAccent, background, onBackground, surface, secondarySurface,
        cardBackground, highlight, textSecondary, border, divider, success, warning, error, ripple, isLight,
    )

    /** Takes over every colour of [other]. */
    fun update(other: AppColors) {
        // Each line copies one stored colour. Derived getters such as outline need no line here
        // because they read border.
        primary = other.primary
        onPrimary = other.onPrimary
        accent = other.accent
        onAccent = other.onAccent
        background = other.background
        onBackground = other.onBackground
        surface = other.surface
        secondarySurface = other.secondarySurface
        cardBackground = other.cardBackground
        highlight = other.highlight
        textSecondary = other.textSecondary
        border = other.border
        divider = other.divider
        success = other.success
        warning = other.warning
        error = other.error
        ripple = other.ripple
        isLight = other.isLight
    }
}

/**
 * The Long is taken as Color's packed value bits, not as an ARGB integer, so ColorPalette values
 * must already be in that layout; toULong changes no bits.
 */
private fun paletteColor(value: Long) = Color(value.toULong())

/**
 * onBackground is the brand colour here, so in the light set neutral, onSurface, iconColor,
 * textPrimary and overlay all resolve to the brand colour.
 */
val LightColors = AppColors(
    primary = paletteColor(ColorPalette.brandColorValue),
    onPrimary = paletteColor(ColorPalette.whiteColorValue),
    accent = paletteColor(ColorPalette.brandOnColorValue),
    onAccent = paletteColor(ColorPalette.whiteColorValue),
    background = paletteColor(ColorPalette.whiteColorValue),
    onBackground = paletteColor(ColorPalette.brandColorValue),
    surface = paletteColor(ColorPalette.surfaceColorValue),
    secondarySurface = paletteColor(ColorPalette.surfaceVariantColorValue),
    cardBackground = paletteColor(ColorPalette.surfaceHighlightColorValue),
    highlight = paletteColor(ColorPalette.brandOnColorValue),
    textSecondary = paletteColor(ColorPalette.mutedColorValue),
    border = paletteColor(ColorPalette.lineColorValue),
    divider = paletteColor(ColorPalette.lineColorValue),
    success = paletteColor(ColorPalette.successColorValue),
    warning = paletteColor(ColorPalette.warningColorValue),
    error = paletteColor(ColorPalette.errorColorValue),
    ripple = paletteColor(ColorPalette.brandColorValue),
    isLight = true,
)

/** The dark shades follow the dark colour scheme: white content on dark backgrounds and surfaces. */
val DarkColors = AppColors(
    primary = paletteColor(ColorPalette.whiteColorValue),
    onPrimary = paletteColor(ColorPalette.brandColorValue),
    accent = paletteColor(ColorPalette.brandOnColorValue),
    onAccent = paletteColor(ColorPalette.whiteColorValue),
    background = Color(0xFF121212),
    onBackground = paletteColor(ColorPalette.whiteColorValue),
    surface = Color(0xFF262626),
    secondarySurface = Color(0xFF404040),
    cardBackground = Color(0xFF333333),
    highlight = paletteColor(ColorPalette.brandOnColorValue),
    textSecondary = paletteColor(ColorPalette.mutedColorValue),
    border = paletteColor(ColorPalette.lineColorValue),
    divider = paletteColor(ColorPalette.lineColorValue),
    success = paletteColor(ColorPalette.successColorValue),
    warning = paletteColor(ColorPalette.warningColorValue),
    error = paletteColor(ColorPalette.errorColorValue),
    ripple = paletteColor(ColorPalette.whiteColorValue),
    isLight = false,
)

/**
 * Reading this with no provider above gives LightColors. Because the local is static, providing a
 * different instance recomposes the whole content below, while updating the provided instance
 * recomposes only readers of changed colours.
 */
val LocalColors: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf { LightColors }

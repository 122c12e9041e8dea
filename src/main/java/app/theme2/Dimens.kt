/*
 * Holds the shared spacing and size values in one immutable class whose constructor defaults form
 * the scale 2, 4, 8, 16, 24, 32, 48 and 64 dp, next to the common paddings and sizes. Each alias
 * is a getter that reads back a constructor value. A Dimens built with small = 10.dp therefore
 * also gives 10 dp for s, spacingS, spaceSmall, spacingSmall and paddingSmall. The companion's
 * current() reads the instance from LocalDimens.
 */
package app.theme2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The spacing scale, from extraSmall to xxLarge, and the paddings and sizes that screens share.
 */
@Immutable
class Dimens(
    val extraSmall: Dp = 4.dp,
    val small: Dp = 8.dp,
    val medium: Dp = 16.dp,
    val large: Dp = 24.dp,
    val extraLarge: Dp = 32.dp,
    val xxLarge: Dp = 48.dp,
    val padding: Dp = 16.dp,
    val contentPadding: Dp = 16.dp,
    val horizontalPadding: Dp = 16.dp,
    val verticalPadding: Dp = 8.dp,
    val itemSpacing: Dp = 8.dp,
    val sectionSpacing: Dp = 24.dp,
    val iconSpacing: Dp = 8.dp,
    val iconSize: Dp = 24.dp,
    val cornerRadius: Dp = 8.dp,
    val xxSmall: Dp = 2.dp,
    val huge: Dp = 64.dp,
) {
    // The scale under the other names that screens read it by.
    val tiny: Dp get() = xxSmall
    val spacingXxs: Dp get() = xxSmall
    /**
     * contentSpacing follows itemSpacing, not medium, so the two can differ when itemSpacing is
     * overridden.
     */
    val contentSpacing: Dp get() = itemSpacing
    val xSmall: Dp get() = extraSmall
    val xs: Dp get() = extraSmall
    val spacingXs: Dp get() = extraSmall
    val spacingXSmall: Dp get() = extraSmall
    val spaceExtraSmall: Dp get() = extraSmall
    val s: Dp get() = small
    val spacingS: Dp get() = small
    val spaceSmall: Dp get() = small
    val spacingSmall: Dp get() = small
    val m: Dp get() = medium
    val spacingM: Dp get() = medium
    val spaceMedium: Dp get() = medium
    val spacingMedium: Dp get() = medium
    val l: Dp get() = large
    val spacingL: Dp get() = large
    val spaceLarge: Dp get() = large
    val spacingLarge: Dp get() = large
    val spaceExtraLarge: Dp get() = extraLarge
    val spacingExtraLarge: Dp get() = extraLarge
    val extraExtraLarge: Dp get() = xxLarge
    val spacingXxl: Dp get() = xxLarge
    val xxl: Dp get() = xxLarge
    val xLarge: Dp get() = extraLarge
    val screenPadding: Dp get() = padding
    /**
     * spacing and spacing16 both follow medium rather than a fixed 16 dp, so with medium = 12.dp
     * both give 12 dp.
     */
    val spacing: Dp get() = medium
    val spacing16: Dp get() = medium
    val paddingSmall: Dp get() = small
    val paddingLarge: Dp get() = large
    val pad: Dp get() = medium
    val largePad: Dp get() = large
    /**
     * boxHeight reads large, so it is 24 dp by default and changes with large.
     */
    val boxHeight: Dp get() = large
    val spacingXl: Dp get() = extraLarge
    /** The size of an empty state's illustration. */
    val illustrationSize: Dp get() = 160.dp

    /**
     * current() can only be called from a composable, and without a provider it yields the local's
     * default Dimens() from SpacingLocal.
     */
    companion object {
        /** The dimens that the composition provides (LocalDimens). */
        @Composable
        fun current(): Dimens = LocalDimens.current
    }
}

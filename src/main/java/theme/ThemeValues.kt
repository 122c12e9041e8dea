package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The colours of the current theme. */
@Composable
@ReadOnlyComposable
fun appColors(): AppColors = LocalColors.current

/** The spacing scale of the current theme. */
@Composable
@ReadOnlyComposable
fun appSpacing(): Spacing = LocalSpacing.current

/** The text styles of the current theme. */
@Composable
@ReadOnlyComposable
fun appTypography(): AppTypography = LocalTypography.current

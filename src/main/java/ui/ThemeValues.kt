/*
 * Shortcuts that read the theme values from their composition locals; as read-only composables
 * they only read them.
 */
package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import theme.AppColors
import theme.AppShapes
import theme.AppTypography
import theme.LocalColors
import theme.LocalShapes
import theme.LocalSpacing
import theme.LocalTypography
import theme.Spacing

/** The theme values of the composition. */
@Composable
@ReadOnlyComposable
fun dimens(): Spacing = LocalSpacing.current

/**
 * The colours of the nearest LocalColors provider.
 */
@Composable
@ReadOnlyComposable
fun colors(): AppColors = LocalColors.current

@Composable
@ReadOnlyComposable
fun shapes(): AppShapes = LocalShapes.current

@Composable
@ReadOnlyComposable
fun typography(): AppTypography = LocalTypography.current

/*
 * Builds a fixed-height top bar. TopBar supplies the title style and default colors, and TopBarRow
 * wraps the content in a Surface with an animated container color. TopBarLayout places the
 * navigation icon, title and actions as three children tagged with layout ids and hands them to
 * TopBarMeasurePolicy. Each slot gets its own LocalContentColor, so icons and title are tinted
 * independently, and window insets are applied inside the Surface.
 */
package app.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

private val iconPadding = 4.dp
/**
 * Equals 12.dp: 16.dp minus the iconPadding that the slot boxes already add.
 */
internal val titleSpacing = 16.dp - iconPadding
/**
 * Used both as the layout height in pixels and, negated, as the collapse limit.
 */
private val barHeight = 64.dp

/**
 * By default the container and scrolled colors are the same surface color, and all three content
 * colors are its matching content color.
 */
@Composable
fun TopBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
    windowInsets: WindowInsets,
    colors: TopBarColors = MaterialTheme.colorScheme.surface.let { containerColor ->
        TopBarColors(
            containerColor,
            containerColor,
            contentColorFor(containerColor),
            contentColorFor(containerColor),
            contentColorFor(containerColor)
        )
    }
) {
    // The title always uses the theme's titleLarge style here; callers who need another style call
    // TopBarRow directly.
    TopBarRow(
        modifier = modifier,
        title = title,
        titleTextStyle = MaterialTheme.typography.titleLarge,
        navigationIcon = navigationIcon,
        actions = actions,
        windowInsets = windowInsets,
        colors = colors
    )
}

@Composable
fun TopBarRow(
    modifier: Modifier,
    title: @Composable () -> Unit,
    titleTextStyle: TextStyle,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    windowInsets: WindowInsets,
    colors: TopBarColors
) {
    // Collapse limit of the bar; nothing receives it while no scroll behavior is attached.
    val heightOffsetLimit = with(LocalDensity.current) { -barHeight.toPx() }
    SideEffect { }

    // With a lerp fraction of 0 the target is always containerColor, so the color only animates
    // when containerColor itself changes between compositions.
    val appBarContainerColor by animateColorAsState(
        targetValue = lerp(colors.containerColor, colors.scrolledContainerColor, 0f),
        animationSpec = spring(stiffness = Spring.StiffnessMediumLow)
    )

    // Wraps the RowScope actions in a Row, so the layout receives a plain composable slot.
    val actionsRow = @Composable {
        Row(content = actions)
    }

    // The Surface paints behind the inset area too, because the insets padding is applied to the
    // inner layout rather than to this modifier.
    Surface(modifier = modifier.then(Modifier), color = appBarContainerColor) {
        // The height is converted to pixels with the current density on each composition.
        TopBarLayout(
            modifier = Modifier.windowInsetsPadding(windowInsets),
            heightPx = with(LocalDensity.current) { barHeight.toPx() },
            navigationIconContentColor = colors.navigationIconContentColor,
            titleContentColor = colors.titleContentColor,
            actionIconContentColor = colors.actionIconContentColor,
            title = title,
            titleTextStyle = titleTextStyle,
            titleVerticalArrangement = Arrangement.Center,
            titleHorizontalArrangement = Arrangement.Start,
            navigationIcon = navigationIcon,
            actions = actionsRow
        )
    }
}

@Composable
fun TopBarLayout(
    modifier: Modifier,
    heightPx: Float,
    navigationIconContentColor: Color,
    titleContentColor: Color,
    actionIconContentColor: Color,
    title: @Composable () -> Unit,
    titleTextStyle: TextStyle,
    titleVerticalArrangement: Arrangement.Vertical,
    titleHorizontalArrangement: Arrangement.Horizontal,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable () -> Unit
) {
    // The policy is rebuilt only when the height or an arrangement changes. Color changes reuse
    // it.
    val measurePolicy = remember(titleHorizontalArrangement, heightPx, titleVerticalArrangement) {
        TopBarMeasurePolicy(heightPx, titleHorizontalArrangement, titleVerticalArrangement)
    }
    // Children are emitted in the order navigation icon, title, actions, each tagged with a layout
    // id for the measure policy. Each gets iconPadding on its outer side, and the title gets it on
    // both sides.
    Layout(
        content = {
            Box(Modifier.layoutId("navigationIcon").padding(start = iconPadding)) {
                CompositionLocalProvider(
                    LocalContentColor provides navigationIconContentColor,
                    content = navigationIcon
                )
            }
            Box(
                Modifier.layoutId("title")
                    .padding(horizontal = iconPadding)
                    .then(Modifier)
            ) {
                // The title style is applied before the content color, so the slot inherits both.
                ProvideTextStyle(value = titleTextStyle) {
                    CompositionLocalProvider(LocalContentColor provides titleContentColor, content = title)
                }
            }
            Box(Modifier.layoutId("actionIcons").padding(end = iconPadding)) {
                CompositionLocalProvider(
                    LocalContentColor provides actionIconContentColor,
                    content = actions
                )
            }
        },
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}

/*
 * Shows a dropdown menu in a popup and animates its opening and closing. DropdownMenu keeps a
 * transition state whose target follows `expanded`. It keeps the popup composed until the closing
 * animation finishes. The popup's position callback stores a transform origin in shared state,
 * computed from the parent and menu bounds. DropdownMenuContent reads that origin together with
 * the transition, so the menu scales from that point. DropdownMenuItem only forwards its arguments
 * to DropdownMenuItemContent, which builds a clickable, size-bounded row.
 */
package app.ui.components

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppDimens
import app.ui.theme.LocalAppShapes
import app.ui.theme.LocalAppTypography
import app.ui.theme.ProvideTextStyle
import androidx.compose.ui.Alignment

val MenuItemHorizontalPadding = 12.dp
val MenuVerticalPadding = 8.dp
/**
 * Width bounds passed to `sizeIn` on every item row, together with the dimens-provided minimum
 * height.
 */
val MenuItemMinWidth = 112.dp
val MenuItemMaxWidth = 280.dp
/**
 * Tonal elevation of the menu surface.
 */
val MenuElevation = 3.dp

/**
 * Dropdown menu shown in a popup while [expanded] is true or its closing animation is running.
 */
@Composable
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    properties: PopupProperties = PopupProperties(focusable = true),
    content: @Composable ColumnScope.() -> Unit,
) {
    // Remembered so the transition survives recomposition; starting at false means the first time
    // `expanded` is true the menu animates in rather than appearing at full size.
    val expandedStates = remember { MutableTransitionState(false) }
    expandedStates.targetState = expanded

    // After `expanded` turns false, targetState is false but currentState stays true until the
    // transition settles, so the popup stays up for the closing animation; it leaves composition
    // only once both are false.
    if (expandedStates.currentState || expandedStates.targetState) {
        // Remembered inside the branch, so it starts at Center each time the popup re-enters
        // composition, until the position callback overwrites it.
        val transformOriginState = remember { mutableStateOf(TransformOrigin.Center) }
        val density = LocalDensity.current
        Popup(
            popupPositionProvider = DropdownMenuPositionProvider(offset, density) { parentBounds, menuBounds ->
                transformOriginState.value = calculateTransformOrigin(parentBounds, menuBounds)
            },
            onDismissRequest = onDismissRequest,
            properties = properties,
        ) {
            // The same transition state object is passed down, so the content's animations follow
            // the `expanded` value set above.
            DropdownMenuContent(expandedStates, transformOriginState, modifier, content)
        }
    }
}

/**
 * Menu item with the default modifier, no icons and the default content padding.
 */
@Composable
fun DropdownMenuItem(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    contentPadding: PaddingValues = MenuItemContentPadding,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    DropdownMenuItemContent(
        text,
        onClick,
        modifier,
        leadingIcon,
        trailingIcon,
        enabled,
        contentPadding,
        interactionSource,
    )
}

/**
 * Menu surface that scales and fades in and out with the expanded transition.
 */
@Composable
fun DropdownMenuContent(
    expandedStates: MutableTransitionState<Boolean>,
    transformOriginState: MutableState<TransformOrigin>,
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Driving the transition from the shared MutableTransitionState lets DropdownMenu see when
    // currentState catches up with the target.
    val transition = updateTransition(expandedStates, "DropDownMenu")

    // Opening scales from 0.8 to 1 over 120 ms. Closing holds full size for 74 ms, then jumps to
    // 0.8 in 1 ms. That is 75 ms in total, so the size stays put while the 75 ms fade-out runs.
    val scale by transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) {
                // Expanding
                tween(durationMillis = 120, easing = X.A_2.b)
            } else {
                // Collapsing
                tween(durationMillis = 1, delayMillis = 74)
            }
        },
    ) { expanded ->
        if (expanded) 1f else 0.8f
    }

    // Fades in within 30 ms, well before the 120 ms scale-up ends, and fades out over 75 ms,
    // matching the closing scale timing.
    val alpha by transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) {
                tween(durationMillis = 30)
            } else {
                tween(durationMillis = 75)
            }
        },
    ) { expanded ->
        if (expanded) 1f else 0f
    }

    // The animated values are read inside the layer block, so each frame only updates the layer
    // instead of recomposing the surface.
    Surface(
        modifier = Modifier.graphicsLayer {
            scaleX = scale
            scaleY = scale
            this.alpha = alpha
            // Set by the popup's position callback, so the scale grows from and shrinks toward the
            // point computed from the parent and menu bounds.
            transformOrigin = transformOriginState.value
        },
        shape = LocalAppShapes.current.menu,
        color = LocalAppColors.current.surface,
        tonalElevation = MenuElevation,
    ) {
        // The caller's modifier goes on the inner Column, not the animated surface.
        Column(modifier = modifier, content = content)
    }
}

/**
 * Clickable full-width row holding the item's icons and text.
 */
@Composable
fun DropdownMenuItemContent(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    enabled: Boolean,
    contentPadding: PaddingValues,
    interactionSource: MutableInteractionSource,
) {
    // `clickable` comes first, so the ripple and click area cover the whole sized row. Because
    // padding is applied last, the content padding lies inside the clickable area.
    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = rememberRipple(bounded = true),
                enabled = enabled,
                onClick = onClick,
            )
            .fillMaxWidth()
            .sizeIn(
                minWidth = MenuItemMinWidth,
                minHeight = LocalAppDimens.current.menuItemHeight,
                maxWidth = MenuItemMaxWidth,
            )
            .padding(contentPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // One text style covers the icons and the text. Children are laid out leading, text,
        // trailing, and a null icon adds nothing.
        ProvideTextStyle(LocalAppTypography.current.menuItem) {
            leadingIcon?.invoke()
            text()
            trailingIcon?.invoke()
        }
    }
}

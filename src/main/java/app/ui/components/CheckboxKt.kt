/*
 * Turns a checked flag or a tri-state value into a drawn, animated checkbox. Checkbox maps the
 * Boolean to ToggleableState.On or Off and builds a click lambda that inverts it, then hands off
 * to CheckboxWithState. CheckboxWithState adds click handling, the ripple, the Checkbox role and
 * the minimum touch size, but only when a click action exists. CheckboxContent animates the
 * check-mark fractions and the colours from the state, then paints them on a fixed 24.dp Canvas.
 * Stroke width and corner radius both derive from CheckboxBorderWidth, so changing it changes all
 * three sizes.
 */
package app.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp

val CheckboxBorderWidth = 2.dp

val CheckboxSize = 24.dp

val CheckboxPadding = 1.dp

/**
 * Tied to the border width, so the drawn stroke matches the padding that CheckboxWithState applies
 * around the box.
 */
val CheckboxStrokeWidth = CheckboxBorderWidth

/**
 * Follows the stroke width, so the corners are rounded by 2.dp.
 */
val CheckboxCornerRadius = CheckboxStrokeWidth

@Composable
fun Checkbox(
  checked: Boolean,
  onCheckedChange: ((Boolean) -> Unit)?,
  modifier: Modifier,
  enabled: Boolean = true,
  isError: Boolean = false,
  colors: CheckboxColors = secondaryCheckboxColorScheme(),
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
  val toggleState = if (checked) ToggleableState.On else ToggleableState.Off
  val onAction = if (onCheckedChange != null) {
    // Keyed on both values so the lambda always sends the inverse of the current flag; with
    // checked = true it calls onCheckedChange(false).
    remember(onCheckedChange, checked) { { onCheckedChange(!checked) } }
  } else {
    // A null callback makes the checkbox display-only: no toggle modifier, ripple or minimum touch
    // size is added.
    null
  }
  CheckboxWithState(
    toggleState,
    onAction,
    modifier,
    enabled,
    isError,
    colors,
    interactionSource,
  )
}

@Composable
fun CheckboxWithState(
  state: ToggleableState,
  onAction: (() -> Unit)?,
  modifier: Modifier,
  enabled: Boolean,
  isError: Boolean,
  colors: CheckboxColors,
  interactionSource: MutableInteractionSource,
) {
  // The ripple is unbounded with a 24.dp radius, so it can spread beyond the drawn box.
  val toggleableModifier = if (onAction != null) {
    Modifier.triStateToggleable(
      state = state,
      interactionSource = interactionSource,
      indication = rememberRipple(bounded = false, radius = CheckboxSize),
      enabled = enabled,
      role = Role.Checkbox,
      onClick = onAction,
    )
  } else {
    Modifier
  }
  // The modifier order matters: the enlarged touch area comes first, so clicks anywhere in it
  // toggle, and the border-width padding comes last, just around the drawn content.
  CheckboxContent(
    enabled,
    isError,
    state,
    modifier
      .then(if (onAction != null) Modifier.minimumInteractiveComponentSize() else Modifier)
      .then(toggleableModifier)
      .padding(CheckboxBorderWidth),
    colors,
  )
}

@Composable
private fun CheckboxContent(
  enabled: Boolean,
  isError: Boolean,
  state: ToggleableState,
  modifier: Modifier,
  colors: CheckboxColors,
) {
  // One transition drives both fractions, so the draw progress and the centre shift change
  // together on each state change.
  val transition = updateTransition(state, label = "Parent state")
  val checkDrawFraction = transition.animateFloat(
    transitionSpec = {
      when {
        // Leaving Off, the check draws in over 100 ms. Entering Off, it vanishes at once after 100
        // ms, the same time the check colour takes to fade. A change between On and Indeterminate
        // uses a spring.
        initialState == ToggleableState.Off -> tween(durationMillis = 100)
        targetState == ToggleableState.Off -> snap(delayMillis = 100)
        else -> spring()
      }
    },
  ) {
    when (it) {
      ToggleableState.On -> 1f
      ToggleableState.Off -> 0f
      // Indeterminate is fully drawn like On; only the centre-shift fraction below tells them
      // apart.
      ToggleableState.Indeterminate -> 1f
    }
  }
  // Only the indeterminate state pulls the check mark towards the centre line
  val checkCenterGravitationShiftFraction = transition.animateFloat(
    transitionSpec = {
      when {
        // Leaving Off, this snaps at once, so Off to Indeterminate shows the centred line straight
        // away instead of morphing from a check.
        initialState == ToggleableState.Off -> snap()
        targetState == ToggleableState.Off -> snap(delayMillis = 100)
        else -> tween(durationMillis = 100)
      }
    },
  ) {
    when (it) {
      ToggleableState.On -> 0f
      ToggleableState.Off -> 0f
      ToggleableState.Indeterminate -> 1f
    }
  }
  // Remembered across recompositions and passed to every drawCheck call.
  val checkCache = remember { CheckDrawingCache() }

  // Fades over 100 ms towards Off and over 50 ms towards a checked state.
  val checkColor = animateColorAsState(
    if (state == ToggleableState.Off) colors.uncheckedCheckmarkColor else colors.checkedCheckmarkColor,
    tween(durationMillis = if (state == ToggleableState.Off) 100 else 50),
    label = "checkmarkColorAnimation",
  )

  // Indeterminate shares the checked colour while enabled but has its own colour when disabled.
  val boxColorTarget = if (enabled) {
    when (state) {
      ToggleableState.On, ToggleableState.Indeterminate -> colors.checkedBoxColor
      ToggleableState.Off -> colors.uncheckedBoxColor
    }
  } else {
    when (state) {
      ToggleableState.On -> colors.disabledCheckedBoxColor
      ToggleableState.Off -> colors.disabledUncheckedBoxColor
      ToggleableState.Indeterminate -> colors.disabledIndeterminateBoxColor
    }
  }
  val boxColor = if (enabled) {
    animateColorAsState(
      boxColorTarget,
      tween(durationMillis = if (state == ToggleableState.Off) 100 else 50),
      label = "boxColorAnimation",
    )
  } else {
    // Disabled colours switch at once, with no animation, while still giving a State like the
    // enabled branch.
    rememberUpdatedState(boxColorTarget)
  }

  // An error overrides both the enabled and disabled border colours.
  val borderColorTarget = when {
    isError -> colors.errorBorderColor
    enabled -> when (state) {
      ToggleableState.On, ToggleableState.Indeterminate -> colors.checkedBorderColor
      ToggleableState.Off -> colors.uncheckedBorderColor
    }
    else -> when (state) {
      ToggleableState.On, ToggleableState.Off -> colors.disabledBorderColor
      ToggleableState.Indeterminate -> colors.disabledIndeterminateBorderColor
    }
  }
  val borderColor = if (enabled) {
    animateColorAsState(
      borderColorTarget,
      tween(durationMillis = if (state == ToggleableState.Off) 100 else 50),
      label = "borderColorAnimation",
    )
  } else {
    rememberUpdatedState(borderColorTarget)
  }

  // wrapContentSize centres the fixed 24.dp canvas when the touch-size modifier makes the layout
  // larger.
  Canvas(
    modifier
      .wrapContentSize(Alignment.Center)
      .requiredSize(CheckboxSize),
  ) {
    // Converted to pixels once and used for both the box border and the check stroke.
    val strokeWidthPx = CheckboxStrokeWidth.toPx()
    drawBox(boxColor.value, borderColor.value, CheckboxCornerRadius.toPx(), strokeWidthPx)
    drawCheck(
      checkColor.value,
      checkDrawFraction.value,
      checkCenterGravitationShiftFraction.value,
      strokeWidthPx,
      checkCache,
    )
  }
}

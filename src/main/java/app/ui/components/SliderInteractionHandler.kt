/*
 * Builds slider callbacks: one clears the interaction flag and ignores its Boolean argument, and
 * the other cancels first, then stores the new value.
 */
package app.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

internal fun interactionEndHandler(
  isInteracted: MutableState<Boolean>,
  onInteractionEnd: (() -> Unit)?,
): (Boolean) -> Unit = {
  isInteracted.value = false
  onInteractionEnd?.invoke()
}

internal fun SliderInteractionHandler(
  onSimilarityChangeCancel: () -> Unit,
  sliderValueState: MutableState<Float?>,
): (Float) -> Unit {
  var sliderValue by sliderValueState
  return { newValue ->
    onSimilarityChangeCancel()
    sliderValue = newValue
  }
}

package app.ui.anchoring

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.AnchoredDraggableDefaults
import androidx.compose.foundation.gestures.AnchoredDraggableState

typealias SwipeAnchorState<T> = AnchoredDraggableState<T>

/**
 * A swipe state with the given thresholds and snap animation; a fling settles with the library's
 * default decay.
 */
@Suppress("DEPRECATION")
fun <T> SwipeAnchorState(
    initialValue: T,
    positionalThreshold: (Float) -> Float,
    velocityThreshold: () -> Float,
    animationSpec: AnimationSpec<Float>,
    confirmValueChange: (T) -> Boolean,
): AnchoredDraggableState<T> = AnchoredDraggableState(
    initialValue,
    positionalThreshold,
    velocityThreshold,
    animationSpec,
    AnchoredDraggableDefaults.DecayAnimationSpec,
    confirmValueChange,
)

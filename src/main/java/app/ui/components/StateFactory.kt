/*
 * Builds a sheet drag state on demand as a lambda object. When invoked, it creates either an
 * AnchoredDraggableState starting partially expanded or a SwipeAnchorState starting at a chosen
 * value. Both share the same thresholds, animation spec and confirmation callback. The public
 * constructors set the private kind tag, and invoke dispatches on it.
 */
package app.ui.components

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import app.bottomsheet.SwipeAnchorState
import app.bottomsheet.SwipeAnchorValue
import app.ui.scroll.SheetValue

/**
 * Factory for the drag state of a sheet: a [SwipeAnchorState] for a given
 * [SwipeAnchorValue], or an [AnchoredDraggableState] starting at [SheetValue.PartiallyExpanded].
 */
@OptIn(ExperimentalFoundationApi::class)
class StateFactory private constructor(
    val kind: Int,
    val initialValue: Any,
    val positionalThreshold: (Float) -> Float,
    val velocityThreshold: () -> Float,
    val animationSpec: AnimationSpec<Float>,
    val confirmValueChange: (Any?) -> Boolean,
) : () -> Any {

    /**
     * Sets kind 1, so invoke builds a SwipeAnchorState. The typed parameter is what guarantees
     * that the cast in invoke succeeds.
     */
    constructor(
        initialValue: SwipeAnchorValue,
        positionalThreshold: (Float) -> Float,
        velocityThreshold: () -> Float,
        animationSpec: AnimationSpec<Float>,
        confirmValueChange: (Any?) -> Boolean,
    ) : this(1, initialValue, positionalThreshold, velocityThreshold, animationSpec, confirmValueChange)

    /**
     * Sets kind 0 and fixes the initial value at SheetValue.PartiallyExpanded, so invoke builds an
     * AnchoredDraggableState.
     */
    constructor(
        positionalThreshold: (Float) -> Float,
        velocityThreshold: () -> Float,
        animationSpec: AnimationSpec<Float>,
        confirmValueChange: (Any?) -> Boolean,
    ) : this(0, SheetValue.PartiallyExpanded, positionalThreshold, velocityThreshold, animationSpec, confirmValueChange)

    /**
     * Each call creates a new state object; nothing is cached between calls.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> AnchoredDraggableState(
                initialValue,
                positionalThreshold,
                velocityThreshold,
                animationSpec,
                confirmValueChange,
            )
            else -> SwipeAnchorState(
                initialValue as SwipeAnchorValue,
                positionalThreshold,
                velocityThreshold,
                animationSpec,
                confirmValueChange,
            )
        }
    }
}

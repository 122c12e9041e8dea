package app.ui.components

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.AnchoredDraggableDefaults
import androidx.compose.material3.SwipeToDismissBoxValue

/** The value of a swipe-to-dismiss state: settled, or dismissed towards one side. */
typealias CollectionType = SwipeToDismissBoxValue

/** The side a swipe-to-dismiss row is dismissed towards. */
typealias AnalyticsEvent = SwipeToDismissBoxValue

val SwipeAnimationSpec: AnimationSpec<Float> = AnchoredDraggableDefaults.SnapAnimationSpec

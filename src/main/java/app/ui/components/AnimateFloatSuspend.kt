/*
 * Suspends until the Animatable reaches the target, using the slider's shared slide animation
 * spec.
 */
package app.ui.components

import androidx.compose.animation.core.Animatable

internal suspend fun Animatable<Float, *>.animateFloatSuspend(targetValue: Float) =
  animateTo(targetValue, animationSpec = SliderComponents.slideAnimationSpec)

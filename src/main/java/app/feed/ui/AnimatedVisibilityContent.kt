/*
 * Holds an animated-visibility content lambda that ignores its scope and flags and renders
 * OnboardingText(0).
 */
package app.feed.ui

import animation.AnimatedVisibilityScope
import hints.OnboardingText
import runtime.Composer

val AnimatedVisibilityContent10: (AnimatedVisibilityScope, Composer, Int) -> Unit =
    { _: AnimatedVisibilityScope, composer: Composer, _: Int ->
        OnboardingText(0, composer)
    }

/*
 * Builds a composition local from FixtureProvider and ComposeEmptyStateFactory, plus a modifier
 * extension composed through applyComposed.
 */
package app.ui.components

import graphics.Color3
import inspection.noInspectorInfo
import modifiers.applyComposed
import app.callbacks.FixtureProvider
import runtime.ComposeEmptyStateFactory
import runtime.ProvidableCompositionLocal
import ui.Modifier2

internal object AnimationDefaults {
    @JvmField
    val LocalSlideAnimationProvider = ProvidableCompositionLocal(
        FixtureProvider(22),
        ComposeEmptyStateFactory
    )

    /**
     * Passes the receiver to applyComposed with no inspector info and a FluctuatingFactory that
     * takes enabled, Color3.baseColor, 600 and 1200.
     */
    @JvmStatic
    fun Modifier2.fluctuating(
        enabled: Boolean
    ): Modifier2 = applyComposed(
        this,
        noInspectorInfo,
        FluctuatingFactory(enabled, Color3.baseColor, 600, 1200)
    )
}

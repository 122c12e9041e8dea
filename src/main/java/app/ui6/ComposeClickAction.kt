package app.ui6

import com.branerix.mobile.controls.LocalizedButtonCompose

/**
 * Adapts performClick to a no-argument function usable as a callback.
 */
class ComposeClickAction(private val compose: LocalizedButtonCompose, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Every variant performs the same click
        compose.performClick()
    }

}

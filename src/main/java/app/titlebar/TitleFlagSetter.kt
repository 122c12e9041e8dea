/*
 * When run, casts the owner's calvoNorComponent to ScreenVisibilityStore and sets the Title
 * screen's visibility to false; a failed cast throws.
 */
package app.titlebar

import app.calvonor.ScreenType
import app.calvonor.ScreenVisibilityStore
import kotlinx.coroutines.CoroutineScope

/** Hides the title screen of the edit flow. */
class TitleFlagSetter(private val owner: TitleEditViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (owner.calvoNorComponent as ScreenVisibilityStore).setScreenVisible(ScreenType.Title, false)
    }
}

/*
 * Turns one of three composable calls into a (Composer, Int) function, with caseIndex choosing the
 * call and the type that payload must have. Case 0 calls ContentItem.Content, case 1 calls
 * ConsentWidgets.SelectableContent, and any other index calls SettingsSection.SectionTitle.
 */
package app.ui.components

import app.ui.settings.SettingsSection
import app.lambdas.ConsentWidgets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class DelegatingLambda(
    private val payload: Any,
    private val flag: Boolean,
    private val changedFlags: Int,
    private val caseIndex: Int) : Function2<Composer, Int, Unit> {

    /**
     * Fixes caseIndex at 1, so payload is always the given x0.a_2 and the selectable content
     * branch runs.
     */
    constructor(flag: Boolean, content: x0.a_2, changedFlags: Int) : this(content, flag, changedFlags, 1)

    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                val scope = payload as ContentItem
                // The changed argument is ignored in every branch. Flags come from the captured
                // changedFlags with bit 0 set, so 4 becomes 5 before updateChangedFlags.
                val flags = updateChangedFlags(changedFlags or 1)
                scope.Content(flags, composer, flag)
            }
            1 -> {
                val header = payload as x0.a_2
                val flags = updateChangedFlags(changedFlags or 1)
                ConsentWidgets.SelectableContent(flag, header, composer, flags)
            }
            else -> {
                val title = payload as String
                val flags = updateChangedFlags(changedFlags or 1)
                SettingsSection.SectionTitle(title, flag, composer, flags)
            }
        }
    }
}

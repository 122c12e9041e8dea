/*
 * No-argument action that casts the stored item to a TeaserItem and passes its teaser to onClick;
 * both kinds do this, so the item must be a TeaserItem or the cast throws.
 */
package app.normevio.ui2

import app.searchtasks.SearchTaskListItem
import app.searchtasks.TeaserItem
import com.branerix.mobile.model.api.response.Teaser

class ItemClickAction(
    val onClick: (Teaser) -> Unit,
    val item: SearchTaskListItem,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> onClick((item as TeaserItem).teaser)
            else -> onClick((item as TeaserItem).teaser)
        }
    }
}

/*
 * Re-invokes one list composable with the stored items and the stored flags OR'd with 1 and run
 * through updateChangedFlags. caseIndex 0 restarts BulletList, and any other value restarts
 * DealerBadges2.renderBadges.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.lists.BulletList
import app.obdevik.DealerBadges2

/** Restart lambda for the list composables; [caseIndex] selects bullet list or dealer badges. */
class ItemListLambda : Function2<Composer, Int, Unit> {
    /**
     * The changed argument is ignored; only the flags given to the constructor reach the restarted
     * call.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                val restart: @Composable () -> Unit = {
                    BulletList(
                        items
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(flags or 1))
            }
            else -> {
                val restart: @Composable () -> Unit = {
                    DealerBadges2.renderBadges(
                        items
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(flags or 1))
            }

        }
    }

    private var caseIndex: Int = 0

    private var items: List<*> = emptyList<Any>()

    /**
     * For example, flags 4 becomes 5 before updateChangedFlags.
     */
    private var flags: Int = 0

    constructor(
        flags: Int,
        caseIndex: Int,
        items: List<*>
    ) {
        this.caseIndex = caseIndex
        this.items = items
        this.flags = flags
    }

}

/*
 * Re-runs a top-list section when its composition scope restarts. Kind 0 calls BrandsList and any
 * other kind calls ModelsRow, both with the stored list, flag and callbacks.
 */
package app.explore

import androidx.compose.runtime.Composable
import com.branerix.mobile.model.api.response.TopBrand
import com.branerix.mobile.model.api.response.TopModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class TopListContent(
    val topList: List<*>,
    val showAll: Boolean,
    val onAllClick: () -> Unit,
    val onItemClick: Function1<*, Unit>,
    val onSwipe: () -> Unit,
    val changedBits: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The list and the item callback are cast without checking elements at runtime. A kind 0
     * instance must therefore hold TopBrand data, and any other kind must hold TopModel data.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> BrandsList(
                topList as List<TopBrand>, showAll, onAllClick,
                onItemClick as (TopBrand) -> Unit,
                onSwipe, composer,
                updateChangedFlags(changedBits or 1),
            )
            else -> {
                // ModelsRow is wrapped in a composable lambda, which is then called with the
                // composer and the stored flags with bit 0 set.
                val restart: @Composable () -> Unit = {
                    ModelsRow(
                        topList as List<TopModel>, showAll, onAllClick,
                        onItemClick as (TopModel) -> Unit,
                        onSwipe
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedBits or 1))
            }
        }
    }
}

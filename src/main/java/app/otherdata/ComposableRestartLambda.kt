/*
 * Re-runs a screen during recomposition by wrapping it in a composable lambda and calling that
 * with the given composer. Each branch passes the stored changed value, with its lowest bit set,
 * through updateChangedFlags.
 */
package app.otherdata

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.compose2.showKeyedItem
import app.explore.SellerScreen
import app.ui.ViewModelScreen
import app.normevio.purchasedata.PurchaseDataViewModel
import kotlin.reflect.KProperty1

// Recompose-scope restart lambda shared by three composables; [variant] selects which one is re-invoked.
class ComposableRestartLambda(
    private val changed: Int,
    private val variant: Int,
    private val target: Any,
) : (Composer, Int) -> Unit {
    /**
     * The incoming flags are ignored, so only the stored changed value reaches the restarted
     * composable.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (variant) {
            // Target must be an EditOtherDataViewModel here, or the cast throws when the lambda
            // runs, which happens immediately.
            0 -> {
                val restart: @Composable () -> Unit = {
                    ViewModelScreen(target as EditOtherDataViewModel)
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changed or 1))
            }
            1 -> {
                val restart: @Composable () -> Unit = {
                    showKeyedItem(target as KProperty1<*, *>)
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changed or 1))
            }
            else -> {
                // Every variant other than 0 or 1 ends up here, so target must then be a
                // PurchaseDataViewModel.
                val restart: @Composable () -> Unit = {
                    SellerScreen(target as PurchaseDataViewModel)
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changed or 1))
            }
        }
    }
}

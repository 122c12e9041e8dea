/*
 * Holds three arguments and a switchIndex so that one class can restart any of ten composables
 * when Compose calls it with a Composer. invoke picks the composable by switchIndex, casts the
 * stored arguments to that composable's parameter types and calls it with changed, its lowest bit
 * set. Each index expects its own argument types and order, so a caller must pair the index with
 * matching values.
 */
package app.presets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.actions.ActionItem
import app.catalog.watchhint.ItemList
import app.catalog.watchhint.LabeledAction
import app.catalog.watchhint.SecurityImagesContent
import app.chrono24.ui.AgentRemoveSheet
import app.chrono24.ui.SellOptionItem
import app.chrono24.ui.TabContent
import app.collection.update.Content
import app.talrora.CalvoNorContent
import app.addetail.ui.Available
import app.ui.components.FormState
import app.ui.helpers.YourRevenueSection
import app.ui.screens.EmptyState
import app.ui.normevio.editItemEntryScreen
import app.ui.normevio.saveAndBackBar
import com.branerix.mobile.feature.normevio.edit.entrypoint.EditNormeVioItemEntryPointViewModel
import com.branerix.mobile.model.api.response.EmptyListInfo
import com.branerix.mobile.model.api.shared.JalnoRa
import com.branerix.mobile.viewcontroller.TabState

// Calls one of several composables again with its captured arguments when its scope recomposes
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val changed: Int,
    val switchIndex: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Takes changed and switchIndex first and requires third to be a () -> Unit, then reorders the
     * values for the primary constructor.
     */
    constructor(
        changed: Int,
        switchIndex: Int,
        first: Any?,
        second: Any?,
        third: () -> Unit,
    ) : this(first, second, third, changed, switchIndex)

    /**
     * The Int that Compose passes is not used; the stored changed value is used instead. A stored
     * value of the wrong type throws ClassCastException only when the restart lambda runs.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // Indices 0 to 8 each name one composable; any other value, such as 9 or -1, reaches
        // SellOptionItem.
        when (switchIndex) {
            // Index 0: first is a FormState, second a PriceLoadedState and third the callback.
            0 -> {
                // The cast lets the composable lambda be called directly with the composer and the
                // flags; changed or 1 sets bit 0, e.g. 4 becomes 5, before updateChangedFlags.
                val restart: @Composable () -> Unit = {
                    YourRevenueSection(
                        first as FormState,
                        second as PriceLoadedState,
                        third as () -> Unit
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changed or 1))
            }
            1 -> {
                val restart: @Composable () -> Unit = {
                    EmptyState(
                        first as EmptyListInfo,
                        second as Modifier,
                        third as () -> Unit
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changed or 1))
            }
            2 -> {
                val restart: @Composable () -> Unit = {
                    SecurityImagesContent(
                        first as CalvoNorContent,
                        second as (Any?) -> Unit,
                        third as (Any?) -> Unit
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changed or 1))
            }
            // Index 3 passes third before second, so the callback held in third becomes
            // AgentRemoveSheet's second argument.
            3 -> {
                val restart: @Composable () -> Unit = {
                    AgentRemoveSheet(
                        first as JalnoRa,
                        third as () -> Unit,
                        second as () -> Unit
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changed or 1))
            }
            // Indices 4 and 7 cast lists only to List<*>, so element types are not checked here.
            4 -> {
                val restart: @Composable () -> Unit = {
                    TabContent(
                        first as TabState<*>,
                        second as List<*>,
                        third as (Any?) -> Unit
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changed or 1))
            }
            // Index 5 expects a two-argument callback in second.
            5 -> {
                val restart: @Composable () -> Unit = {
                    editItemEntryScreen(
                        first as EditNormeVioItemEntryPointViewModel,
                        second as (Any?, Any?) -> Unit,
                        third as () -> Unit
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changed or 1))
            }
            // Index 6 takes its Modifier from third, not from second as index 1 does.
            6 -> {
                val restart: @Composable () -> Unit = {
                    saveAndBackBar(
                        first as Content,
                        second as (Any?) -> Unit,
                        third as Modifier
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changed or 1))
            }
            7 -> {
                val restart: @Composable () -> Unit = {
                    ItemList(
                        first as List<*>,
                        second as List<*>,
                        third as (Any?) -> Unit
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changed or 1))
            }
            8 -> {
                val restart: @Composable () -> Unit = {
                    LabeledAction(
                        first as String,
                        second as ActionItem,
                        third as (Any?) -> Unit
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changed or 1))
            }
            else -> {
                // Like index 3, third goes before second here, and second is a Modifier.
                val restart: @Composable () -> Unit = {
                    SellOptionItem(
                        first as Available,
                        third as () -> Unit,
                        second as Modifier
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changed or 1))
            }
        }
    }
}

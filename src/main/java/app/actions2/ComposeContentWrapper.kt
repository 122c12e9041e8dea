/*
 * Holds the arguments of one composable call so it can be replayed when the Compose runtime
 * recomposes that scope. invoke picks the target by switchCase and calls it with the stored
 * content, flag and callback. The four constructors differ only in parameter order, and the first
 * always fixes switchCase to 1 for a TitleRow. content and callback are untyped, so each branch
 * casts them to what its composable needs.
 */
package app.actions2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import animation.AnimationState
import certificateui.CertificateRow
import com.branerix.mobile.feature.mychrono.MyChronoActionAdapter
import com.branerix.mobile.feature.normevio.show.details.DetailSection
import com.branerix.mobile.model.api.response.Certificate
import com.branerix.mobile.model.api.response.ItemData
import com.branerix.mobile.model.api.response.TopBrand
import com.branerix.mobile.model.api.response.TopModel
import com.branerix.mobile.model.api.response.VisitorCategory
import common.CommonComposables
import explore.BrandRow
import explore.CategoryList
import explore.ModelCard
import filterrows.FilterRow
import handlers.UiActionHandler
import inputs.InputComposables
import itemui.ItemRow
import lambdas.ContentCallback
import mychronoui.MyChronoItemRow
import searchbar.SearchBarComposables
import searchmodel.SearchQuery
import searchresult.AnimatedHint
import searchresult.SearchSummary
import app.questionnaire.SurveyState
import surveyui.SurveyCard
import titles.TitleRow
import uicomponents.HeaderSection
import uicomponents.PriceFilterSection
import uimodel.FilterUiItem
import uimodel.HeaderUiItem
import uimodel.MyChronoUiItem
import app.result.PriceFilterValue
import watchconfig.CustomWatchConfig
import androidx.compose.ui.Modifier
import androidx.compose.foundation.interaction.MutableInteractionSource

// Restart lambda that re-invokes one of several composables; switchCase selects which.
class ComposeContentWrapper : Function2<Composer, Int, Unit> {
    /**
     * Selects the branch in invoke: 0 to 17 each map to one composable, and any other value falls
     * to the SearchSummary branch.
     */
    val switchCase: Int
    /**
     * Typed as Any so one class can carry handlers, adapters or configs; the branch casts it, so a
     * mismatch throws at recomposition time, not at construction.
     */
    val callback: Any
    /**
     * The data argument of the wrapped composable; branches 1, 6 and the default accept null,
     * while the others cast to non-null types and throw on null.
     */
    val content: Any?
    val flag: Boolean
    /**
     * The change flags captured when the scope was recorded; invoke reuses them instead of the
     * changed value it receives.
     */
    val changedFlags: Int

    /**
     * Fixed to branch 1: title becomes content and the TitleRow becomes callback, so render is
     * later called on that stored instance.
     */
    constructor(titleRow: TitleRow, title: String?, flag: Boolean, changedFlags: Int) {
        switchCase = 1
        callback = titleRow
        content = title
        this.flag = flag
        this.changedFlags = changedFlags
    }

    /**
     * Parameter order is content, callback, flag; the caller supplies switchCase and must pass a
     * callback matching that branch's cast.
     */
    constructor(content: Any?, callback: Any, flag: Boolean, changedFlags: Int, switchCase: Int) {
        this.switchCase = switchCase
        this.content = content
        this.callback = callback
        this.flag = flag
        this.changedFlags = changedFlags
    }

    /**
     * Narrows callback to ContentCallback with flag before it, but the field is still stored as
     * Any.
     */
    constructor(content: Any?, flag: Boolean, callback: ContentCallback, changedFlags: Int, switchCase: Int) {
        this.switchCase = switchCase
        this.content = content
        this.flag = flag
        this.callback = callback
        this.changedFlags = changedFlags
    }

    /**
     * Flag-first order; otherwise the same in effect as the other general constructors.
     */
    constructor(flag: Boolean, content: Any?, callback: Any, changedFlags: Int, switchCase: Int) {
        this.switchCase = switchCase
        this.flag = flag
        this.content = content
        this.callback = callback
        this.changedFlags = changedFlags
    }

    /**
     * The changed parameter is never read. With changedFlags 6, each branch passes
     * updateChangedFlags(7); with 7 it stays 7, because bit 0 is already set.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (switchCase) {
            0 -> {
                // Branch 0 casts content to a non-null String, so a null value would throw here
                // even though the field allows null.
                val restart: @Composable () -> Unit = {
                    InputComposables.inputRow(content as String, flag, callback as Function1<*, *>)
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
            // The only branch that calls a method on the stored object itself, passing composer
            // and the adjusted flags directly instead of through a restart lambda.
            1 -> (callback as TitleRow).render(content as String?, flag, composer, updateChangedFlags(changedFlags or 1))
            2 -> {
                val restart: @Composable () -> Unit = {
                    CommonComposables.favoriteButton(flag, content as Function0<*>, callback as Function0<*>)
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
            3 -> {
                // Here content is not data but a no-argument function, and callback is a
                // CustomWatchConfig.
                val restart: @Composable () -> Unit = {
                    SearchBarComposables.searchHeader(flag, content as Function0<*>, callback as CustomWatchConfig)
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
            4 -> {
                val restart: @Composable () -> Unit = {
                    SearchBarComposables.resetFiltersButton(flag, content as MutableInteractionSource, callback as Function0<*>)
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
            5 -> {
                val restart: @Composable () -> Unit = {
                    MyChronoItemRow.render(content as MyChronoUiItem, flag, callback as MyChronoActionAdapter)
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
            6 -> {
                // Branch 6 passes content as an optional Modifier first and takes its HeaderUiItem
                // from callback, so the two fields swap their usual roles.
                val restart: @Composable () -> Unit = {
                    HeaderSection.render(content as Modifier?, callback as HeaderUiItem, flag)
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
            7 -> {
                // Branches 7 and 8 share the UiActionHandler callback type and differ only in the
                // content model they cast to.
                val restart: @Composable () -> Unit = {
                    FilterRow.render(content as FilterUiItem, flag, callback as UiActionHandler)
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
            8 -> {
                val restart: @Composable () -> Unit = {
                    PriceFilterSection.render(content as PriceFilterValue, flag, callback as UiActionHandler)
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
            9 -> {
                // Branch 9, like branch 13, passes callback before flag in the call.
                val restart: @Composable () -> Unit = {
                    SurveyCard.render(content as SurveyState, callback as Function1<*, *>, flag)
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
            10 -> {
                val restart: @Composable () -> Unit = {
                    DetailSection.render(flag, content as String, callback as x0.a_2)
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
            11 -> {
                // The certificate callback is cast to a two-argument function, unlike the
                // one-argument callbacks of most other branches.
                val restart: @Composable () -> Unit = {
                    CertificateRow.render(content as Certificate, flag, callback as Function2<*, *, *>)
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
            12 -> {
                val restart: @Composable () -> Unit = {
                    BrandRow.render(content as TopBrand, flag, callback as Function1<*, *>)
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
            13 -> {
                val restart: @Composable () -> Unit = {
                    ModelCard.render(content as TopModel, callback as Function1<*, *>, flag)
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
            14 -> {
                // Branches 14 and 15 both target CategoryList: 14 renders a whole list from
                // content, 15 a single VisitorCategory.
                val restart: @Composable () -> Unit = {
                    CategoryList.categories(content as List<*>, flag, callback as Function1<*, *>)
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
            15 -> {
                val restart: @Composable () -> Unit = {
                    CategoryList.category(content as VisitorCategory, flag, callback as Function1<*, *>)
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
            16 -> {
                val restart: @Composable () -> Unit = {
                    ItemRow.render(content as ItemData, flag, callback as Function0<*>)
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
            17 -> {
                val restart: @Composable () -> Unit = {
                    AnimatedHint.render(content as AnimationState, flag, callback as Function1<*, *>)
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
            else -> {
                // Default branch: any switchCase outside 0 to 17, such as 18 or -1, renders
                // SearchSummary, and a null content passes the nullable cast.
                val restart: @Composable () -> Unit = {
                    SearchSummary.render(content as SearchQuery?, flag, callback as Function1<*, *>)
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
        }
    }
}

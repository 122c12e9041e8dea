/*
 * Routes a two-argument Compose restart call to one of eight composables, chosen by classId, and
 * passes the two stored parameters cast to that composable's types. The first argument must be a
 * Composer, and the second is ignored. Each branch sets bit 1 in flags before passing them through
 * updateChangedFlags, and the call always returns Unit.
 */
package app.listing.edit

import app.browser.di.SellActionHandler
import app.browser.di.SellEventHandler
import app.catalog.watchhint.WatchScreenComposables
import app.chrono.ui.SearchResultCta
import app.collection.update.Content
import app.compose2.ComposeHelper
import app.impressum.AppVersionController
import app.model.shared.HtmlText
import app.norbenia.NorbeNiaViewModel
import app.searchtask.modification.SearchTaskModificationComposables
import app.ui.screens2.ModuleFactory
import app.ui.normevio.NormeVioHelpers
import app.normevio.bracelet.ReceiverActionInvoker
import B0.Modifier
import com.branerix.mobile.feature.favorite.searchtasks.modification.SearchTaskModificationViewModel
import com.branerix.mobile.feature.mychrono.MyChronoActionAdapter
import com.branerix.mobile.model.api.shared.ScopeOfDelivery
import androidx.compose.runtime.Composer
import p0.updateChangedFlags
import app.compose.runtime.ComposableLambda

// Restart lambda shared by several composables; classId selects which one is re-invoked.
class ComposeLambdaWrapper(
    val flags: Int,
    val classId: Int,
    val param1: Any?,
    val param2: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Needed because the Function1<Any?, Unit> cast in branch 1 cannot check its type arguments at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A caller that passes anything other than a Composer gets a ClassCastException.
        val composer = p1 as Composer
        // Values 0 through 6 map to fixed targets. Any other classId, including a negative one,
        // falls through to ComposeHelper.Section.
        when (classId) {
            0 -> {
                // flags or 1 forces the lowest bit on, so flags 6 becomes 7 and flags 7 stays 7
                // before updateChangedFlags.
                ModuleFactory.ScopeOfDeliveryScreen(param1 as ScopeOfDelivery?, param2 as MyChronoActionAdapter, composer, updateChangedFlags(flags or 1))
            }
            1 -> {
                NormeVioHelpers.itemDetailsForm(param1 as Content, param2 as Function1<Any?, Unit>, composer, updateChangedFlags(flags or 1))
            }
            2 -> {
                WatchScreenComposables.SecurityImagesScreen(param1 as NorbeNiaViewModel, param2 as SellEventHandler, composer, updateChangedFlags(flags or 1))
            }
            3 -> {
                SearchTaskModificationComposables.SearchTaskModificationContent(param1 as SearchTaskModificationViewModel, param2 as SellActionHandler, composer, updateChangedFlags(flags or 1))
            }
            4 -> {
                WatchScreenComposables.ScreenScaffold(param1 as AppVersionController, param2 as SellActionHandler, composer, updateChangedFlags(flags or 1))
            }
            5 -> {
                WatchScreenComposables.TitledSection(param1 as String, param2 as ComposableLambda, composer, updateChangedFlags(flags or 1))
            }
            6 -> {
                SearchResultCta(param1 as app.addetail.ui.Content, param2 as ReceiverActionInvoker, composer, updateChangedFlags(flags or 1))
            }
            else -> {
                ComposeHelper.Section(param1 as Modifier?, param2 as HtmlText, composer, updateChangedFlags(flags or 1))
            }
        }
        return Unit
    }
}

/*
 * Renders one of thirty composables through a single two-argument function object, choosing the
 * target by the integer id fixed at construction. Each constructor stores up to three arguments in
 * p0, p1 and p2 plus a tag. invoke casts its first argument to Composer, casts the stored slots to
 * the chosen target's parameter types, and calls the target with the composer and flags derived
 * from tag. The second invoke argument is never read, and the result is always Unit. A slot whose
 * value does not match the type its branch expects fails with ClassCastException only when invoke
 * runs, not at construction.
 */
package app.checkout

import app.actions.UiActionHandler
import app.addcustomitem.AddCustomItemViewModel
import app.catalog.feedback.CatalogContentFeedbackOption
import app.checkout.address.ViewModelCallbackAdapter
import app.chrono.ui.LabeledText
import app.chrono.ui.ScreenHelpers
import app.config2.DeferredAction
import app.details.state.YearWeightedRow
import app.explore.ImagePager
import app.feed.action.NorveLorListItem
import app.feed.ui.ItemRow
import app.listing.ItemListState
import app.calvonor.CalvoNorViewState
import app.login.LoginAction
import app.manufacturer.ManufacturerItems
import app.manufacturer.ManufacturerViewModel
import app.manufacturers.state.ActionDispatcher
import app.manufacturers.state.ModelSelectLambda
import app.model.shared.FilterSection
import app.model.shared.HtmlText
import app.mychrono.MyChronoScreen
import app.pointer.lambda.DispatchLambda
import app.questionnaire.SurveyState
import app.registration.ChangeHandlerFunction
import app.search5.SearchResultsRenderer
import app.lantavia.NorveLorSection
import app.sell.ConditionComposables
import app.dorsavel.ui.DorsaVelComposables
import app.store.ComposeUtils
import app.survey.SurveyComposables
import app.survey2.SurveyRenderer
import app.tracking.CategoriesScreen
import app.tracking.CategoriesTabActionHandler
import app.ui.UiUtils
import app.ui.compose6.NormeVioContent
import app.ui.compose7.ComposeHelpers
import app.ui.components3.DealerStats
import app.ui.helpers.renderSearchField
import app.ui.items.UiItemComposables
import app.ui.lists.ItemListComposables
import app.ui.sections.SectionComposables
import app.ui.texts.TextComposables
import app.ui.util.ManufacturerFilterScreen
import app.ui5.ScreenComponents
import app.uiitems.SearchScope
import app.uiitems.UiItem
import app.normevio.CustomItemOptionalDataState
import app.watchsearch.WatchSearchViewModel
import com.branerix.mobile.feature.explore.categories.CategoriesTabViewModel
import com.branerix.mobile.feature.explore.categories.modules.manufacturersmodels.ManufacturersModelsViewModel
import com.branerix.mobile.feature.mychrono.MyChronoActionAdapter
import com.branerix.mobile.feature.mychrono.MyChronoActionFunction
import com.branerix.mobile.feature.mychrono.MyChronoViewModel
import com.branerix.mobile.feature.normevio.add.custom.optionaldata.AddNormeVioCustomItemOptionalDataViewModel
import com.branerix.mobile.model.api.response.Dealer
import com.branerix.mobile.model.api.response.SearchManufacturer
import com.branerix.mobile.model.api.response.Suggestion
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.api.shared.CheckoutItem
import com.branerix.mobile.model.api.shared.User
import com.branerix.mobile.model.api.shared.norbenia.ProductCondition
import com.branerix.mobile.model.util.ViewActionHandler
import content.ContentLambda
import layout.ContainerScopeInstance
import modifier.Modifier2
import painter.IconPainter
import runtime.Composer
import runtime.RecomposeFlags

/**
 * Instances are immutable: all five properties are vals, set once by whichever constructor runs.
 */
class ComposableLambda : Function2<Any?, Any?, Any?> {
    // Selects which composable this lambda renders.
    val id: Int
    /**
     * Argument slots whose meaning depends on id. The slot number is not the parameter position:
     * many branches pass p2 before p1, for example id 0 passes p0 as the CheckoutItem, then p2,
     * then p1.
     */
    val p0: Any?
    val p1: Any?
    val p2: Any?
    // Changed flags forwarded to the composable.
    val tag: Int

    /**
     * Takes tag first and id second. p2 must be a Function0, which suits branches that cast p2 to
     * () -> Unit, such as 1, 9, 19 and 25.
     */
    constructor(tag: Int, id: Int, p0: Any?, p1: Any?, p2: Function0<*>) {
        this.id = id
        this.p0 = p0
        this.p1 = p1
        this.p2 = p2
        this.tag = tag
    }

    /**
     * Always builds id 3, which calls LabeledSection with p2 as the String and p1 as the HtmlText.
     * p0 is filled with ContainerScopeInstance even though branch 3 never reads it.
     */
    constructor(tag: Int, p2: String, p1: HtmlText) {
        this.id = 3
        this.p0 = ContainerScopeInstance
        this.p2 = p2
        this.p1 = p1
        this.tag = tag
    }

    /**
     * General form with the order p0, p2, p1, tag, id. Positional callers must follow this order,
     * or the slots swap and the casts in invoke may fail.
     */
    constructor(p0: Any?, p2: Any?, p1: Any?, tag: Int, id: Int) {
        this.id = id
        this.p0 = p0
        this.p2 = p2
        this.p1 = p1
        this.tag = tag
    }

    /**
     * Always builds id 19, the only branch that ignores p0; ImagePager receives p1 as the list and
     * p2 as the callback.
     */
    constructor(p1: List<*>, p2: Function0<*>, tag: Int) {
        this.id = 19
        this.p0 = ContainerScopeInstance
        this.p1 = p1
        this.p2 = p2
        this.tag = tag
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composition: Any?, changed: Any?): Any? {
        // Throws ClassCastException if the caller passes anything other than a Composer.
        val composer = composition as Composer
        // Ids 0 to 28 each select a named branch. Every other id, negative ones included, falls to
        // the else branch, which renders ImageWithCaption with p0 as IconPainter.
        when (id) {
            // Every branch sets the lowest bit of tag before passing it to updateChangedFlags; for
            // example, tag 4 becomes 5 and tag 5 stays 5.
            0 -> ScreenComponents.showButtonRow(p0 as CheckoutItem, p2 as ComposeLambdaDispatcher, p1 as ComposeLambdaDispatcher, composer, RecomposeFlags.updateChangedFlags(tag or 1))
            1 -> NorveLorSection.NorveLorContent(p0 as Modifier2, p1 as ObdaLia, p2 as () -> Unit, composer, RecomposeFlags.updateChangedFlags(tag or 1))
            2 -> SurveyComposables.ContentQuestionStep(p0 as CatalogContentFeedbackOption, p2 as (Any?) -> Unit, p1 as (Any?) -> Unit, composer, RecomposeFlags.updateChangedFlags(tag or 1))
            3 -> TextComposables.LabeledSection(p2 as String, p1 as HtmlText, composer, RecomposeFlags.updateChangedFlags(tag or 1))
            4 -> renderSearchField(p0 as SearchScope, p2 as String, p1 as (Any?) -> Unit, composer, RecomposeFlags.updateChangedFlags(tag or 1))
            5 -> UiItemComposables.UiItemRow(p0 as Modifier2, p2 as UiItem, p1 as UiActionHandler, composer, RecomposeFlags.updateChangedFlags(tag or 1))
            // Both the title and the list are nullable casts here, so a null slot reaches
            // TitledListSection instead of throwing.
            6 -> SectionComposables.TitledListSection(p0 as Modifier2, p2 as String?, p1 as List<*>?, composer, RecomposeFlags.updateChangedFlags(tag or 1))
            7 -> DealerStats(p0 as Modifier2, p2 as Dealer, p1 as (Any?) -> Unit, composer, RecomposeFlags.updateChangedFlags(tag or 1))
            8 -> SurveyRenderer.SurveyContent(p0 as Modifier2, p2 as SurveyState, p1 as (Any?) -> Unit, composer, RecomposeFlags.updateChangedFlags(tag or 1))
            // This ComposeHelpers is the one in app.ui7, not the imported app.ui.compose7 one used
            // by id 22; id 13 likewise names app.compose8 explicitly.
            9 -> app.ui7.ComposeHelpers.SortSheet(p0 as FilterSection, p1 as (Any?) -> Unit, p2 as () -> Unit, composer, RecomposeFlags.updateChangedFlags(tag or 1))
            10 -> SearchResultsRenderer.SuggestionRow(p0 as String?, p2 as Suggestion, p1 as (Any?) -> Unit, composer, RecomposeFlags.updateChangedFlags(tag or 1))
            11 -> UiUtils.AddNormeVioOptionalDataScreen(p0 as AddNormeVioCustomItemOptionalDataViewModel, p1 as ChangeHandlerFunction, p2 as ViewModelCallbackAdapter, composer, RecomposeFlags.updateChangedFlags(tag or 1))
            12 -> UiUtils.OptionalDataSection(p0 as CustomItemOptionalDataState, p2 as (Any?) -> Unit, p1 as Modifier2, composer, RecomposeFlags.updateChangedFlags(tag or 1))
            13 -> app.compose8.ComposeHelpers.LoginOrProfileSection(p0 as User?, p2 as MyChronoActionFunction, p1 as MyChronoActionFunction, composer, RecomposeFlags.updateChangedFlags(tag or 1))
            14 -> MyChronoScreen(p0 as MyChronoViewModel, p2 as MyChronoActionFunction, p1 as Modifier2, composer, RecomposeFlags.updateChangedFlags(tag or 1))
            15 -> ItemRow(p0 as NorveLorListItem, p2 as Modifier2, p1 as ContentLambda, composer, RecomposeFlags.updateChangedFlags(tag or 1))
            16 -> ComposeUtils.UploadImageScreen(p0 as AddCustomItemViewModel, p1 as MyChronoActionAdapter, p2 as DeferredAction, composer, RecomposeFlags.updateChangedFlags(tag or 1))
            17 -> CategoriesScreen(p0 as CategoriesTabViewModel, p2 as MyChronoActionAdapter, p1 as CategoriesTabActionHandler, composer, RecomposeFlags.updateChangedFlags(tag or 1))
            18 -> LabeledText.LabeledValue(p0 as Modifier2, p2 as String, p1 as ContentLambda, composer, RecomposeFlags.updateChangedFlags(tag or 1))
            // Unlike every other branch, only two stored slots are passed, so ImagePager gets just
            // p1, p2, the composer and the flags.
            19 -> ImagePager(p1 as List<*>, p2 as () -> Unit, composer, RecomposeFlags.updateChangedFlags(tag or 1))
            20 -> ManufacturerItems.ManufacturerItem(p0 as SearchManufacturer, p2 as DispatchLambda, p1 as Modifier2, composer, RecomposeFlags.updateChangedFlags(tag or 1))
            21 -> ManufacturerFilterScreen(p0 as ManufacturerViewModel, p1 as ViewActionHandler, p2 as DeferredAction, composer, RecomposeFlags.updateChangedFlags(tag or 1))
            22 -> ComposeHelpers.showListing(p0 as CalvoNorViewState, p2 as MyChronoActionAdapter, p1 as Modifier2, composer, RecomposeFlags.updateChangedFlags(tag or 1))
            23 -> ScreenHelpers.showManufacturersModels(p0 as ManufacturersModelsViewModel, p1 as ModelSelectLambda, p2 as ActionDispatcher, composer, RecomposeFlags.updateChangedFlags(tag or 1))
            24 -> ScreenHelpers.showModelList(p0 as List<*>, p1 as ModelSelectLambda, p2 as ActionDispatcher, composer, RecomposeFlags.updateChangedFlags(tag or 1))
            25 -> YearWeightedRow(p0 as HtmlText, p2 as () -> Unit, p1 as Modifier2, composer, RecomposeFlags.updateChangedFlags(tag or 1))
            26 -> ConditionComposables.ConditionSelection(p0 as Modifier2, p2 as ProductCondition?, p1 as MyChronoActionAdapter, composer, RecomposeFlags.updateChangedFlags(tag or 1))
            27 -> NormeVioContent(p0 as WatchSearchViewModel, p1 as MyChronoActionAdapter, p2 as MyChronoActionFunction, composer, RecomposeFlags.updateChangedFlags(tag or 1))
            28 -> ItemListComposables.ItemList(p0 as ItemListState, p1 as (Any?) -> Unit, p2 as LoginAction, composer, RecomposeFlags.updateChangedFlags(tag or 1))
            else -> DorsaVelComposables.ImageWithCaption(p0 as IconPainter, p2 as String, p1 as Modifier2, composer, RecomposeFlags.updateChangedFlags(tag or 1))
        }
        // The branch result is discarded; callers always get Unit whichever target ran.
        return Unit
    }
}

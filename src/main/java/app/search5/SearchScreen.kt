/*
 * Builds the search screen from a SearchViewModel. SearchView turns the view model's flows into
 * Compose state, remembers a derived list state, starts a locale-keyed effect and shows a survey
 * dialog when one is pending. It then hands plain snapshot values to ListingView, which places a
 * top bar lambda and a ListingContent body into its layout. Both functions open a restart group
 * and, on exit, register a lambda with the same arguments so that Compose can rerun either one
 * alone.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.search5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import app.analytics.SearchHistoryViewModel
import app.analytics.CatalogExperimentViewModel
import app.analytics.ScreenController
import app.ui.components.MultiScreenContentLambda
import app.ui.components.AlertDialog
import app.registration.ChangeHandlerFunction
import app.ui.compose.ControllerActionLambda
import app.ui.compose6.ListingViewRestartLambda
import app.search2.SearchViewModel
import app.search2.SearchCallbackAdapter
import app.checkout.address.ViewModelCallbackAdapter
import app.ui4.ScreenActionHandler
import app.marker.ListingState
import app.catalog.feedback.FeedbackSurveyValues
import app.questionnaire.SearchFilterConfig
import app.model.shared.EvsaTecPriceContent
import app.topbar.TopBarState
import app.chrono.ui.collectStateOfFlow
import app.chrono.ui.collectStateInCurrentLifecycle
import app.compose.runtime.ComposableLambdas
import app.feature.mailsettings.ScreenLambda
import app.effects.launchedEffect
import app.locals.LocalCurrency
import app.locals.LocalLocaleTag
import app.layout.VideoEligibilityResult
import com.branerix.mobile.model.api.response.Survey
import com.branerix.mobile.model.domain.PriceFormat

/**
 * Search screen composable that hosts multiple content states.
 *
 * Shows the survey dialog when a survey is pending and delegates content to [ListingView].
 *
 * @param viewModel Search ViewModel
 * @param onItemClick Handler for an item click
 * @param onFavoriteWatch Handler for favoriting a watch
 * @param onSaveSearch Handler for saving a search
 * @param onOpenWebView Handler for opening a web view
 * @param onOpenExternalBrowser Handler for opening an external browser
 * @param onFilterClick Handler for a filter click
 * @param onCarouselItemClick Handler for a carousel item click
 * @param onModelClick Handler for a model click
 */
fun SearchView(
    viewModel: SearchViewModel,
    onItemClick: SearchCallbackAdapter,
    onFavoriteWatch: SearchCallbackAdapter,
    onSaveSearch: ControllerActionLambda,
    onOpenWebView: ChangeHandlerFunction,
    onOpenExternalBrowser: ChangeHandlerFunction,
    onFilterClick: ViewModelCallbackAdapter,
    onCarouselItemClick: ChangeHandlerFunction,
    onModelClick: ChangeHandlerFunction,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-835765756)
    // Each collect call reads its flow through the composer, so a new emission recomposes this
    // function. The two lifecycle-bound collects start from an empty set and from false.
    val state = viewModel.uiState.collectStateOfFlow(composer)
    val topBarState = viewModel.topBar.state.collectStateOfFlow(composer)
    // The search history and screen controller are cast to concrete view model types, so any other
    // implementation fails here with ClassCastException.
    val explanation =
        (viewModel.searchHistory as SearchHistoryViewModel).searchDatasource.searchResultDisplayMode
            .collectStateOfFlow(composer)
    val selectedIds =
        (viewModel.screenController as ScreenController).selectedState
            .collectStateInCurrentLifecycle(emptySet(), composer)
    val items = viewModel.listItems.collectStateOfFlow(composer)
    val enabled = viewModel.showBanner.collectStateInCurrentLifecycle(false, composer)
    val filterState = viewModel.filter.state.collectStateOfFlow(composer)
    val sortOrder = viewModel.filterState.collectStateOfFlow(composer)
    val query = viewModel.query.collectStateOfFlow(composer)
    val survey = viewModel.selectedItemState.collectStateOfFlow(composer)

    // List state is derived again whenever the search parameters change
    val searchParams = viewModel.searchParameters()
    // composer.changed compares searchParams with the value from the previous composition. An
    // equal value keeps the old derived state; only a different one builds a fresh derivedStateOf
    // over ViewModelCallback code 0.
    composer.startReplaceableGroup(-1984393935)
    val paramsChanged = composer.changed(searchParams)
    var rememberedListState = composer.rememberedValue()
    if (paramsChanged || rememberedListState === Composer.Empty) {
        rememberedListState = derivedStateOf(ViewModelCallback(viewModel, 0))
        composer.updateRememberedValue(rememberedListState)
    }
    val listState = rememberedListState as State<EvsaTecPriceContent>
    composer.endReplaceableGroup()

    // The current currency and locale tag are read from composition locals and passed together as
    // the keys for SearchLocaleEffect.
    val keys = arrayOf<Any?>(composer.consume(LocalCurrency), composer.consume(LocalLocaleTag))
    launchedEffect(keys, SearchLocaleEffect(viewModel, null), composer, 72)

    val surveyValue: Survey? = survey.value
    // The group is opened whether or not a survey is pending, which keeps the slot layout after it
    // the same in both cases.
    composer.startReplaceableGroup(-1984381951)
    if (surveyValue != null) {
        // The first argument is ViewModelCallback code 1. The two ScreenLambda contents get the
        // survey together with either onOpenExternalBrowser or the view model, and
        // SurveyDialogText codes 0 and 1 supply two further slots.
        AlertDialog(
            ViewModelCallback(viewModel, 1),
            ComposableLambdas.composableLambda(
                composer,
                -1135157946,
                ScreenLambda(surveyValue, 11, onOpenExternalBrowser),
            ),
            null,
            ComposableLambdas.composableLambda(composer, -919117624, ScreenLambda(surveyValue, 12, viewModel)),
            ComposableLambdas.composableLambda(composer, 1336386185, SurveyDialogText(surveyValue, 0)),
            ComposableLambdas.composableLambda(composer, -703077302, SurveyDialogText(surveyValue, 1)),
            null,
            0L,
            null,
            composer,
            224304,
            452,
        )
    }
    composer.endReplaceableGroup()

    val stateValue = state.value
    val sortOrderValue = sortOrder.value
    val queryValue = query.value
    val topBarValue = topBarState.value
    // The feedback-submitted flag is passed as ListingView's highlighted argument, the search
    // result display mode is passed as its model, and both travel on into ListingContent.
    val catalogSurveyDatasource = (viewModel.catalogExperiment as CatalogExperimentViewModel).catalogSurveyDatasource
    // A new ScreenActionHandler combining the view model and all navigation callbacks is built on
    // every recomposition. ListingContent rebuilds its remembered callbacks whenever
    // composer.changed reports this handler as changed.
    ListingView(
        stateValue,
        sortOrderValue,
        queryValue,
        catalogSurveyDatasource.feedbackSubmitted.value,
        topBarValue,
        explanation.value,
        selectedIds.value,
        items.value,
        filterState.value,
        listState.value,
        enabled.value,
        ScreenActionHandler(
            viewModel,
            onOpenWebView,
            onCarouselItemClick,
            onFavoriteWatch,
            onFilterClick,
            onItemClick,
            onSaveSearch,
            onModelClick,
            1,
        ),
        composer,
        18874368,
        0,
    )
    // When endRestartGroup returns a scope, the registered lambda replays SearchView with the same
    // view model, handlers and flags.
    composer.endRestartGroup()?.updateScope(
        MultiScreenContentLambda(
            viewModel,
            onItemClick,
            onFavoriteWatch,
            onSaveSearch,
            onOpenWebView,
            onOpenExternalBrowser,
            onFilterClick,
            onCarouselItemClick,
            onModelClick,
            changed,
        ),
    )
}

/**
 * Renders the scaffold with a top bar and delegates content to [ListingContent].
 */
fun ListingView(
    state: ListingState,
    sortOrder: FeedbackSurveyValues,
    query: String,
    highlighted: Boolean,
    topBarState: TopBarState,
    model: PriceFormat,
    selectedIds: Set<*>,
    items: List<*>,
    filterState: SearchFilterConfig,
    listState: EvsaTecPriceContent,
    enabled: Boolean,
    onAction: ScreenActionHandler,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(545696659)
    // The top bar is ScreenLambda code 13 over topBarState and onAction. The body is a
    // ListingContent carrying every listing value. Both are wrapped as composable lambdas with
    // fixed keys.
    VideoEligibilityResult(
        null,
        ComposableLambdas.composableLambda(composer, 1115271554, ScreenLambda(topBarState, 13, onAction)),
        null,
        null,
        null,
        0L,
        0L,
        null,
        ComposableLambdas.composableLambda(
            composer,
            -398697992,
            ListingContent(
                state,
                items,
                selectedIds,
                enabled,
                onAction,
                model,
                filterState,
                listState,
                sortOrder,
                highlighted,
                query,
            ),
        ),
        composer,
        100663344,
        253,
    )
    // The restart lambda captures every parameter, including changed and defaults, so a restart
    // redraws the listing with the values from the last call.
    composer.endRestartGroup()?.updateScope(
        ListingViewRestartLambda(
            state,
            sortOrder,
            query,
            highlighted,
            topBarState,
            model,
            selectedIds,
            items,
            filterState,
            listState,
            enabled,
            onAction,
            changed,
            defaults,
        ),
    )
}

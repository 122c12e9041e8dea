/*
 * Renders one of three Compose screens through a single content-slot type, picking the screen by
 * the kind value that each constructor fixes. Kind 0 draws a search bar over a box whose body
 * follows a watch UI state, plus an optional overlay slot. Kind 1 draws a tab row and one of two
 * scrollable tab bodies for a profile-style content state. Any other kind collects a scan view
 * model's state and shows loading, error, a primary result or a result list. All callers go
 * through invoke, whose three untyped arguments are cast to the types that kind needs, so a screen
 * built by one constructor must only be invoked with the arguments its branch expects.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.search

import android.support.v4.media.session.ScrollSupport
import androidx.compose.foundation.layout.BoxScopes
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.CoroutineScopeHolders
import androidx.compose.ui.input.nestedscroll.nestedScroll
import app.actions.ScrollResetAction
import app.callbacks.ValueCallback
import app.checkout.address.FilterOption
import app.chrono.ui.CatalogScreenKt
import app.compose.errors.BranchErrors
import app.compose.groups.GroupCalls
import app.compose.helpers.LayoutGroups
import app.compose.runtime.ComposeApplier
import app.compose.runtime.ComposerCalls
import app.compose.runtime.ComposerEmpty
import app.compose.runtime.ComposerState
import app.compose.runtime.NodeUpdater
import app.content.ErrorContentLambda
import app.coroutines.ContextTaskScope
import app.details.DetailSections
import app.events.SearchKeyAction
import app.flows.StateCollectors
import app.footer.FooterLinks
import app.functions.ContentSlot
import app.gestures.PointerInputs
import app.input.KeyActions
import app.input.KeyOptions
import app.layout.Materializers
import app.layout.foundation.Arrangements
import app.layout.foundation.BoxRules
import app.layout.foundation.ColumnRules
import app.layout.foundation.ContentInsets
import app.locale.TranslationLocals
import app.nested.ScrollConnection
import app.scan.ScanError
import app.scan.ScanLoading
import app.scan.ScanOutcome
import app.scan.ScanResultList
import app.scan.ScanResultPrimary
import app.scan.ScanState
import app.scanner.callback.OtherProductsClickHandler
import app.scanner.callback.PrimaryResultActionHandler
import app.scanner.callback.PrimaryResultTrackingHandler
import app.scanresult.ScanResultScreens
import app.spacer.Spacers
import app.filter.ComposeScreenLambda
import app.tabcontent.TabItemsLambda
import app.tabs.Tabs
import app.theme2.C24ColorScheme
import app.theme2.C24Themes
import app.theme2.Dimens
import app.theme2.SpacingLocal
import app.threading.SwitchModel
import app.ui.common.Alignments
import app.ui.common.WindowSizePresets
import app.compose.runtime.ComposableLambdas
import app.ui.screens.ComposeSlot
import app.checkout.address.ContentState
import app.camera.capture.ComposeUi
import app.widgets.Widgets
import com.branerix.mobile.feature.explore.youtube.ExploreActionLambda
import com.branerix.mobile.feature.watchscannerresult.LorsaNexResultViewModel
import com.branerix.mobile.model.domain.Translations
import kotlin.coroutines.EmptyCoroutineContext
import ui.composables.ComposeComponentsKt
import app.layout.ComposeNodeSetters

/**
 * The same twelve fields hold different types per kind, so each invoke branch casts them back to
 * the types its own constructor stored.
 */
class ScreenContentLambda : ContentSlot {
    /**
     * Chooses the invoke branch: 0, 1, or anything else for the scan-result screen; set once per
     * constructor and never changed.
     */
    private val kind: Int
    /**
     * Kind 0 holds an optional slot invoked inside the outer box, kind 1 holds the ComposeSlot
     * whose ordinal picks the tab, and the last kind holds the scan result view model.
     */
    private val content: Any?
    private val state: Any?
    private val onQueryChange: kotlin.jvm.functions.Function1<*, *>
    /**
     * For kinds 0 and 2 this field holds objects that are not plain function types at construction
     * (a FilterOption or a PrimaryResultActionHandler), and invoke casts them as needed.
     */
    private val onSearch: kotlin.jvm.functions.Function0<*>
    /**
     * In kind 0 this field carries the CustomWatchUiState that decides the body content, not a
     * retry action.
     */
    private val onRetry: Any?
    private val onItemClick: Any?
    private val onSelect: kotlin.jvm.functions.Function1<*, *>
    private val onTabClick: kotlin.jvm.functions.Function0<*>
    private val onClear: kotlin.jvm.functions.Function0<*>
    private val onLoadMore: kotlin.jvm.functions.Function0<*>
    private val onRefresh: kotlin.jvm.functions.Function0<*>
    private val onOpenDetails: kotlin.jvm.functions.Function0<*>

    /**
     * Builds kind 0; state must be the current query text, onSearch the FilterOption used both for
     * keyboard search and for taps on the content, and onRetry the watch UI state to render.
     */
    constructor(content: ContentSlot?, state: String, onQueryChange: kotlin.jvm.functions.Function1<*, *>, onSearch: FilterOption, onRetry: CustomWatchUiState, onItemClick: EmptyMarker, onSelect: kotlin.jvm.functions.Function1<*, *>, onTabClick: kotlin.jvm.functions.Function0<*>, onClear: kotlin.jvm.functions.Function0<*>, onLoadMore: kotlin.jvm.functions.Function0<*>, onRefresh: kotlin.jvm.functions.Function0<*>, onOpenDetails: kotlin.jvm.functions.Function0<*>) {
        this.kind = 0
        this.content = content
        this.state = state
        this.onQueryChange = onQueryChange
        this.onSearch = onSearch
        this.onRetry = onRetry
        this.onItemClick = onItemClick
        this.onSelect = onSelect
        this.onTabClick = onTabClick
        this.onClear = onClear
        this.onLoadMore = onLoadMore
        this.onRefresh = onRefresh
        this.onOpenDetails = onOpenDetails
    }

    /**
     * Builds kind 1; state is the ContentState both tabs read, and content is the ComposeSlot
     * whose ordinal must be 0 or 1 when invoked.
     */
    constructor(content: ComposeSlot, onQueryChange: kotlin.jvm.functions.Function1<*, *>, state: ContentState, onSearch: kotlin.jvm.functions.Function0<*>, onTabClick: kotlin.jvm.functions.Function0<*>, onClear: kotlin.jvm.functions.Function0<*>, onSelect: kotlin.jvm.functions.Function1<*, *>, onLoadMore: kotlin.jvm.functions.Function0<*>, onRefresh: kotlin.jvm.functions.Function0<*>, onOpenDetails: kotlin.jvm.functions.Function0<*>, onRetry: kotlin.jvm.functions.Function0<*>, onItemClick: kotlin.jvm.functions.Function0<*>) {
        this.kind = 1
        this.content = content
        this.onQueryChange = onQueryChange
        this.state = state
        this.onSearch = onSearch
        this.onTabClick = onTabClick
        this.onClear = onClear
        this.onSelect = onSelect
        this.onLoadMore = onLoadMore
        this.onRefresh = onRefresh
        this.onOpenDetails = onOpenDetails
        this.onRetry = onRetry
        this.onItemClick = onItemClick
    }

    /**
     * Builds the scan-result kind; onItemClick must be the SwitchModel used for "other products"
     * clicks, and onSelect must be a PrimaryResultTrackingHandler because the list branch casts it
     * back to that type.
     */
    internal constructor(content: LorsaNexResultViewModel, state: ScanOutcome, onQueryChange: PrimaryResultTrackingHandler, onSearch: PrimaryResultActionHandler, onTabClick: PrimaryResultActionHandler, onClear: PrimaryResultActionHandler, onLoadMore: PrimaryResultActionHandler, onRefresh: PrimaryResultActionHandler, onOpenDetails: PrimaryResultActionHandler, onRetry: PrimaryResultActionHandler, onItemClick: SwitchModel, onSelect: PrimaryResultTrackingHandler) {
        this.kind = 2
        this.content = content
        this.state = state
        this.onQueryChange = onQueryChange
        this.onSearch = onSearch
        this.onTabClick = onTabClick
        this.onClear = onClear
        this.onLoadMore = onLoadMore
        this.onRefresh = onRefresh
        this.onOpenDetails = onOpenDetails
        this.onRetry = onRetry
        this.onItemClick = onItemClick
        this.onSelect = onSelect
    }

    /**
     * p0 is padding insets for kinds 0 and 2 and a nested-scroll connection for kind 1, p1 is the
     * composer and p2 the changed-flags integer; every path returns Unit.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        // Sentinel a remembered slot holds before anything was stored, so comparing against it
        // detects the first composition of a remember group.
        val composable = ComposerEmpty.value
        val queryChange = this.onQueryChange
        val selectCallback = this.onSelect
        val onRetry = this.onRetry
        val onItemClick = this.onItemClick
        // Base modifier that every modifier chain below starts from.
        val spacingLocal = WindowSizePresets.instance
        val navHost = this.content
        val responseState = this.state
        when (this.kind) {
            0 -> {
                val innerPadding = p0 as ContentInsets
                val composer = p1 as ComposerState
                val changed = (p2 as Number).toInt()

                // Adds 4 to the flags if the padding changed and 2 if not, unless the caller
                // already set bits in 0xe; for example changed=16 with unchanged padding gives 18,
                // and 18 and 0x5b is 18, so the body is skipped while the composer is skipping,
                // whereas changed padding gives 20, masked to 16, forcing recomposition.
                if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(innerPadding)) 4 else 2) else changed) and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Outer box
                    val boxModifier = spacingLocal.padding(innerPadding)
                    // Every startGroup below must be matched by an endGroup or endGroups call in
                    // the same order, or the composer's slot table would go out of step on the
                    // next recomposition.
                    composer.startGroup(733328855)
                    val topStart = Alignments.topStart
                    val boxRule = BoxRules.boxRule(topStart, false, composer)
                    composer.startGroup(-1323940314)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentLocals()
                    val nodeFactory = ComposeNodeSetters.nodeFactory
                    val boxMaterializer = Materializers.materializerOf(boxModifier)
                    // The node setters below only work with this applier type, so any other
                    // applier stops composition with an exception instead of emitting a layout
                    // node.
                    val validApplier = composer.applier is ComposeApplier
                    if (!validApplier) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // On first insertion a new layout node is created; on recomposition the
                    // existing node is reused and only its setters are rerun.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasureRule = ComposeNodeSetters.setMeasureRule
                    ComposerCalls.updateNode(boxRule, setMeasureRule, composer)
                    val setLocals = ComposeNodeSetters.setLocals
                    ComposerCalls.updateNode(boxLocals, setLocals, composer)
                    val setKeyHash = ComposeNodeSetters.setKeyHash
                    // The compound key hash is written only on insertion or when the stored value
                    // differs, so an unchanged hash does not trigger a node update.
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        LayoutGroups.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    LayoutGroups.applyMaterializer(0, boxMaterializer, NodeUpdater(composer), composer, 2058660585)
                    // Kept for the trailing overlay slot, which is invoked as if placed inside
                    // this outer box.
                    val boxScope = BoxScopes.INSTANCE

                    // Column with search bar and content
                    composer.startGroup(-483455358)
                    val columnRule = ColumnRules.columnRule(Arrangements.top, Alignments.start, composer)
                    composer.startGroup(-1323940314)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentLocals()
                    // The column gets only the base modifier, so all padding comes from the outer
                    // box.
                    val columnMaterializer = Materializers.materializerOf(spacingLocal)
                    if (!validApplier) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerCalls.updateNode(columnRule, setMeasureRule, composer)
                    ComposerCalls.updateNode(columnLocals, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        LayoutGroups.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    LayoutGroups.applyMaterializer(0, columnMaterializer, NodeUpdater(composer), composer, 2058660585)
                    val dimensLocal = SpacingLocal.dimens
                    // The spacer height comes from the Dimens composition local, so it follows
                    // whatever spacing the surrounding theme provides.
                    Spacers.spacer(spacingLocal.height((composer.consume(dimensLocal) as Dimens).verticalSpacing), composer)
                    composer.startGroup(239720436)
                    // The query callback is rebuilt only when the onQueryChange function changes
                    // or on first composition; otherwise the remembered wrapper is reused so the
                    // search bar sees a stable lambda.
                    val queryChanged = composer.changed(queryChange)
                    var queryCallback = composer.rememberedValue()
                    if (queryChanged || queryCallback === composable) {
                        queryCallback = ValueCallback(queryChange, 17)
                        composer.updateRememberedValue(queryCallback)
                    }
                    val onValueChange = queryCallback as kotlin.jvm.functions.Function1<*, *>
                    composer.endGroup(false)
                    // Full-width search bar inset horizontally by the theme's horizontal padding.
                    val searchModifier = spacingLocal.fillMaxWidth(1.0f).padding(horizontal = (composer.consume(dimensLocal) as Dimens).horizontalPadding)
                    val textFieldColors = Widgets.textFieldColors((composer.consume(C24Themes.colors) as C24ColorScheme).inputBackground(), composer, 0, 67108859)
                    val translations = composer.consume(TranslationLocals.translations) as Translations
                    // The placeholder is looked up through the Translations local, so it changes
                    // with the provided translation set.
                    val placeholder = translations.translate("catalog-search.searchbar.placeholder")
                    val keyOptions = KeyOptions(0, 0, 7, 23)
                    composer.startGroup(239737854)
                    val searchAction = this.onSearch
                    val searchChanged = composer.changed(searchAction)
                    var searchCallback = composer.rememberedValue()
                    if (searchChanged || searchCallback === composable) {
                        // The keyboard search action wraps the same FilterOption as the tap
                        // handler further down, and both are keyed on that object.
                        searchCallback = SearchKeyAction(2, searchAction as FilterOption)
                        composer.updateRememberedValue(searchCallback)
                    }
                    val onKeyboardAction = searchCallback as kotlin.jvm.functions.Function1<*, *>
                    composer.endGroup(false)
                    val keyActions = KeyActions(onKeyboardAction, null, 62)
                    // The state field holds the query text in this kind; a non-String value fails
                    // this cast.
                    val query = responseState as String
                    ComposeComponentsKt.searchBar(query, onValueChange, searchModifier, textFieldColors, placeholder, keyOptions, keyActions, composer, 196608, 0)
                    // Remembers one coroutine scope holder for the lifetime of this group,
                    // creating it with an empty context only when the slot still holds the
                    // sentinel.
                    val remembered = GroupCalls.startAndRemembered(773894976, -492369756, composer)
                    val scopeHolder = if (remembered === composable) GroupCalls.rememberScope(ComposerCalls.createScope(EmptyCoroutineContext, composer), composer) else remembered
                    composer.endGroup(false)
                    val coroutineScope = CoroutineScopeHolders.scopeOf(scopeHolder)
                    composer.endGroup(false)
                    // Remembered here so the results branch can hand it both to the list and to
                    // the scroll-to-top action.
                    val scrollState = ScrollSupport.rememberScroll(composer)
                    val fillModifier: Modifier = androidx.compose.foundation.layout.d_2.c
                    // A constant key never changes between compositions, so only the remembered
                    // tap handler decides what a tap does.
                    val gestureKey = Unit
                    composer.startGroup(239748051)
                    val tapChanged = composer.changed(searchAction)
                    var tapHandler = composer.rememberedValue()
                    if (tapChanged || tapHandler === composable) {
                        // Rebuilt only when the search FilterOption changes, matching the keyboard
                        // action so both inputs drive the same option.
                        tapHandler = TapGestureHandler(searchAction as FilterOption, null)
                        composer.updateRememberedValue(tapHandler)
                    }
                    val onTap = tapHandler as kotlin.jvm.functions.Function2<*, *, *>
                    composer.endGroup(false)
                    val contentModifier = PointerInputs.pointerInput(fillModifier, gestureKey, onTap)

                    // Box holding the state dependent content
                    composer.startGroup(733328855)
                    // Body box that fills the rest of the column and takes the tap gesture from
                    // contentModifier.
                    val contentRule = BoxRules.boxRule(topStart, false, composer)
                    composer.startGroup(-1323940314)
                    val contentKeyHash = composer.compoundKeyHash
                    val contentLocals = composer.currentLocals()
                    val contentMaterializer = Materializers.materializerOf(contentModifier)
                    if (!validApplier) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerCalls.updateNode(contentRule, setMeasureRule, composer)
                    ComposerCalls.updateNode(contentLocals, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != contentKeyHash) {
                        LayoutGroups.updateKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash)
                    }
                    LayoutGroups.applyMaterializer(0, contentMaterializer, NodeUpdater(composer), composer, 2058660585)
                    // Exactly one branch below runs, each in its own group, so switching state
                    // swaps the whole group instead of mixing slots from two branches.
                    val uiState = onRetry as CustomWatchUiState
                    if (uiState is WatchResultsState) {
                        composer.startGroup(900114556)
                        val openDetails = onOpenDetails
                        val taskScope = coroutineScope as ContextTaskScope
                        // Combines the remembered scope, onOpenDetails and the shared scroll state
                        // into one action handed to the results list.
                        val scrollToTop = ScrollResetAction(taskScope, openDetails, scrollState, 16)
                        // The query passed here is the same text shown in the search bar, so the
                        // results and the field stay in step.
                        CatalogScreenKt.resultsContent(uiState, searchAction, query, onItemClick as EmptyMarker, scrollState, this.onSelect, scrollToTop, onTabClick, onClear, onLoadMore, onRefresh, composer, 8, 0)
                        composer.endGroup(false)
                    } else if (uiState is EmptyWatchState) {
                        composer.startGroup(721809565)
                        ComposeComponentsKt.emptyState(0, composer)
                        composer.endGroup(false)
                    } else if (uiState is LoadingWatchState) {
                        composer.startGroup(721812467)
                        ComposeComponentsKt.loadingIndicator(0, 1, null, composer)
                        composer.endGroup(false)
                    } else {
                        // Any state outside these four subtypes ends composition with an exception
                        // instead of drawing nothing.
                        if (uiState !is ErrorWatchState) {
                            throw BranchErrors.noMatch(721770017, composer, false)
                        }
                        composer.startGroup(721815255)
                        // The error body is wrapped as a composable lambda holding the error
                        // state, and the error layout draws it in its content slot.
                        ComposeUi.errorLayout(null, null, ComposableLambdas.create(composer, 1871779099, ErrorContentLambda(uiState, 20)), composer, 384, 3)
                        composer.endGroup(false)
                    }
                    // Closes the body box, then the next call closes the column, leaving only the
                    // outer box open.
                    LayoutGroups.endGroups(composer, false, true, false, false)
                    LayoutGroups.endGroups(composer, false, true, false, false)
                    // The optional slot is composed after the column inside the outer box, so it
                    // is laid out over the search screen; when it is null nothing is drawn here.
                    composer.startGroup(-1656308850)
                    val slot = navHost as ContentSlot?
                    slot?.invoke(boxScope, composer, 6)
                    // Closes the outer box opened at the start of this branch.
                    LayoutGroups.endGroups(composer, false, false, true, false)
                    composer.endGroup(false)
                }
            }
            // This kind reads the changed flags but never skips, so it recomposes its body every
            // time it is invoked.
            1 -> {
                val connection = p0 as ScrollConnection
                val composer = p1 as ComposerState
                (p2 as Number).toInt()

                composer.startGroup(-483455358)
                val top = Arrangements.top
                val start = Alignments.start
                val columnRule = ColumnRules.columnRule(top, start, composer)
                composer.startGroup(-1323940314)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocals()
                val nodeFactory = ComposeNodeSetters.nodeFactory
                val columnMaterializer = Materializers.materializerOf(spacingLocal)
                val validApplier = composer.applier is ComposeApplier
                if (!validApplier) {
                    ComposerCalls.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasureRule = ComposeNodeSetters.setMeasureRule
                ComposerCalls.updateNode(columnRule, setMeasureRule, composer)
                val setLocals = ComposeNodeSetters.setLocals
                ComposerCalls.updateNode(columnLocals, setLocals, composer)
                val setKeyHash = ComposeNodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    LayoutGroups.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                // Applies the column's materializer through a different helper than kind 0 but
                // with the same arguments for group bookkeeping.
                GroupCalls.materialize(composer, columnMaterializer, composer, 0, 2058660585)
                // One scroll state per tab
                val firstTabScroll = ScrollSupport.rememberScroll(composer)
                val secondTabScroll = ScrollSupport.rememberScroll(composer)
                // The content field must be a ComposeSlot here; its ordinal is both the selected
                // tab index and the branch key below.
                val tab = navHost as ComposeSlot
                // Tab items get the current tab and the onQueryChange function, which in this kind
                // acts as the tab selection callback.
                Tabs.tabRow(tab.ordinal, spacingLocal.fillMaxWidth(1.0f), 0L, 0L, null, null,
                    ComposableLambdas.create(composer, -826300362, TabItemsLambda(tab, 20, queryChange)), composer, 1572912, 60)
                Widgets.divider(0.0f, 0, 7, 0L, null, composer)
                val ordinal = tab.ordinal
                val contentState = responseState as ContentState
                // Ordinal 0 shows the profile tab, 1 the overview tab, and any other ordinal
                // throws rather than leaving the area empty.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw BranchErrors.noMatch(379414198, composer, false)
                    }
                    composer.startGroup(-1121557380)
                    // Nested scroll is attached before vertical scroll, so scroll deltas reach the
                    // outer connection passed in p0.
                    val tabModifier = ScrollSupport.verticalScroll(spacingLocal.nestedScroll(connection, null), secondTabScroll)
                    composer.startGroup(-483455358)
                    val tabRule = ColumnRules.columnRule(top, start, composer)
                    composer.startGroup(-1323940314)
                    val tabKeyHash = composer.compoundKeyHash
                    val tabLocals = composer.currentLocals()
                    val tabMaterializer = Materializers.materializerOf(tabModifier)
                    if (!validApplier) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerCalls.updateNode(tabRule, setMeasureRule, composer)
                    ComposerCalls.updateNode(tabLocals, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != tabKeyHash) {
                        LayoutGroups.updateKeyHash(tabKeyHash, composer, tabKeyHash, setKeyHash)
                    }
                    GroupCalls.materialize(composer, tabMaterializer, composer, 0, 2058660585)
                    // In this kind onRetry and onItemClick hold plain function objects and are
                    // cast back to no-argument functions here.
                    DetailSections.overview(contentState, null, onOpenDetails, onRetry as kotlin.jvm.functions.Function0<*>, composer, 8)
                    Widgets.divider(0.0f, 0, 7, 0L, null, composer)
                    ComposeComponentsKt.actionsSection(contentState, onItemClick as kotlin.jvm.functions.Function0<*>, composer, 8)
                    LayoutGroups.endGroups(composer, false, true, false, false)
                    composer.endGroup(false)
                } else {
                    composer.startGroup(-1123026935)
                    val tabModifier = ScrollSupport.verticalScroll(spacingLocal.nestedScroll(connection, null), firstTabScroll)
                    composer.startGroup(-483455358)
                    val tabRule = ColumnRules.columnRule(top, start, composer)
                    composer.startGroup(-1323940314)
                    val tabKeyHash = composer.compoundKeyHash
                    val tabLocals = composer.currentLocals()
                    val tabMaterializer = Materializers.materializerOf(tabModifier)
                    if (!validApplier) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerCalls.updateNode(tabRule, setMeasureRule, composer)
                    ComposerCalls.updateNode(tabLocals, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != tabKeyHash) {
                        LayoutGroups.updateKeyHash(tabKeyHash, composer, tabKeyHash, setKeyHash)
                    }
                    GroupCalls.materialize(composer, tabMaterializer, composer, 0, 2058660585)
                    val user = contentState.profile.user
                    val name = user.details.name
                    // A missing user name becomes an empty title instead of failing the header
                    // call.
                    val headerTitle = name ?: ""
                    val tabClick = onTabClick
                    // onSearch, onTabClick and onClear serve here as the header's three actions.
                    CatalogScreenKt.profileHeader(headerTitle, user.description, this.onSearch, tabClick, onClear, null, composer, 0)
                    composer.startGroup(-2013308160)
                    val profile = contentState.profile
                    // The divider and items row appear only when the profile has at least one
                    // item; the group around them is always opened and closed.
                    if (!(profile.items as Collection<*>).isEmpty()) {
                        Widgets.divider(0.0f, 0, 7, 0L, null, composer)
                        composer.startGroup(-2013297774)
                        // The item callback is remembered and rebuilt only when onSelect changes,
                        // the same way the search query callback is handled in kind 0.
                        val selectChanged = composer.changed(selectCallback)
                        var itemCallback = composer.rememberedValue()
                        if (selectChanged || itemCallback === composable) {
                            itemCallback = ValueCallback(selectCallback, 18)
                            composer.updateRememberedValue(itemCallback)
                        }
                        val onItemSelected = itemCallback as kotlin.jvm.functions.Function1<*, *>
                        composer.endGroup(false)
                        val totalCount = profile.totalCount
                        CatalogScreenKt.itemsRow(null, profile.items, totalCount, onItemSelected, composer, 64)
                    }
                    composer.endGroup(false)
                    Widgets.divider(0.0f, 0, 7, 0L, null, composer)
                    // Footer links sit below the last divider and use onLoadMore and onRefresh as
                    // their actions.
                    FooterLinks.links(onLoadMore, onRefresh, composer, 0)
                    LayoutGroups.endGroups(composer, false, true, false, false)
                    composer.endGroup(false)
                }
                // Closes the outer column that holds the tab row and the selected tab body.
                LayoutGroups.endGroups(composer, false, true, false, false)
            }
            else -> {
                val contentPadding = p0 as ContentInsets
                val composer = p1 as ComposerState
                var changed = (p2 as Number).toInt()

                // Same flag merge as kind 0, written in two steps: the padding's changed bit is
                // added only if the caller left bits 0xe clear.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(contentPadding)) 4 else 2)
                }

                // With unchanged padding and bit 4 from the caller the masked flags equal 18 and
                // the whole screen is skipped while skipping.
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val viewModel = navHost as LorsaNexResultViewModel
                    // Collecting the view model's state ties this composition to it, so each new
                    // ScanState value recomposes the branch below.
                    val value = StateCollectors.collect(viewModel.state, composer).value as ScanState

                    // Loading, error, primary result and result list are handled in that order;
                    // any other state throws.
                    if (value is ScanLoading) {
                        composer.startGroup(22188069)
                        ComposeComponentsKt.loadingIndicator(0, 0, spacingLocal.padding(contentPadding), composer)
                        composer.endGroup(false)
                    } else if (value is ScanError) {
                        composer.startGroup(22191538)
                        // Shifts the caller's padding flag into the error layout's second argument
                        // slot and adds fixed bits; for example changed=4 gives 4 shl 3 = 32,
                        // masked to 32, or 0x180 gives 416.
                        ComposeUi.errorLayout(null, contentPadding, ComposableLambdas.create(composer, 1388981864, ComposeScreenLambda(value, 28, viewModel)), composer,
                            changed shl 3 and 0x70 or 0x180, 1)
                        composer.endGroup(false)
                    } else {
                        // The SwitchModel stored in onItemClick is reused by both result branches
                        // to build their "other products" click handlers.
                        val isPrimary = value is ScanResultPrimary
                        val switchLambda = onItemClick as kotlin.jvm.functions.Function2<*, *, *>
                        if (isPrimary) {
                            composer.startGroup(688140854)
                            val primary = value as ScanResultPrimary
                            val resultModifier = spacingLocal.padding(contentPadding)
                            val switchModel = switchLambda as SwitchModel
                            // The last argument tells the handler which result type it serves: 0
                            // for the primary result here, 1 for the list below.
                            val otherProductsClick = OtherProductsClickHandler(switchModel, primary, 0)
                            val loadMore = onLoadMore
                            val refresh = onRefresh
                            ScanResultScreens.primaryResult(responseState as ScanOutcome, primary, onQueryChange, this.onSearch, otherProductsClick, onTabClick, onClear, loadMore, refresh, resultModifier, composer, 64, 0)
                            composer.endGroup(false)
                        } else {
                            // Reaching this point means the state is neither loading, error nor
                            // primary, so only a result list is accepted.
                            if (value !is ScanResultList) {
                                throw BranchErrors.noMatch(22186752, composer, false)
                            }
                            composer.startGroup(22216599)
                            val switchModel = switchLambda as SwitchModel
                            val otherProductsClick = OtherProductsClickHandler(switchModel, value, 1)
                            val tracking = selectCallback as PrimaryResultTrackingHandler
                            // Wraps the tracking handler and the current list so explore actions
                            // are reported with the list they came from.
                            val exploreAction = ExploreActionLambda(17, tracking, value, false)
                            val resultModifier = spacingLocal.padding(contentPadding)
                            val refresh = onRefresh
                            // The same handlers reach both result screens, but here in a different
                            // order and with onOpenDetails and onRetry added.
                            ScanResultScreens.resultList(value, responseState as ScanOutcome, onOpenDetails, this.onSearch, onQueryChange, otherProductsClick, onTabClick, exploreAction,
                                onRetry as kotlin.jvm.functions.Function0<*>, onClear, onLoadMore, refresh, resultModifier, composer, 8, 0, 0)
                            composer.endGroup(false)
                        }
                    }
                }
            }
        }

        // Every kind draws through the composer as a side effect, so the result is always Unit.
        return Unit
    }
}

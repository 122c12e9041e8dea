/*
 * Exercises search at two levels. Some tests drive view models taken from Koin or built directly;
 * others start MainActivity and act on views and Compose semantics nodes the way a user would.
 * Every test runs against the stub server started by StubServerTest, and StartedAppTest completes
 * startup before each one. The private results helper is the shared wait: it idles the main looper
 * until a search view model settles on results, an empty search or a failure, and it fails unless
 * it got results. The tests for saved searches, filters and the mail switch sign in the demo
 * account first.
 */
package app.search2

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import api.request.OptInRequest
import api.request.OptInRequestItem
import app.callbacks3.RatingRepository
import app.di.AppRatingRepository
import app.di.UserSettingsRepository
import app.marker.EmptySearch
import app.marker.FailureNoContent
import app.marker.SearchContent
import app.marker.SearchStatus
import app.search3.WatchSearchViewModel
import app.search4.RecentSearch
import app.search5.WatchItem
import app.searchtask.modification.SearchParamsRequest
import app.searchtask.modification.SearchRequest
import app.searchtasks.Initialized
import app.searchtasks.SearchTaskItem
import app.di.AppStartRepository
import com.branerix.mobile.MainActivity
import com.branerix.mobile.RootController
import com.branerix.mobile.StartedAppTest
import com.branerix.mobile.clickText
import com.branerix.mobile.feature.favorite.searchtasks.modification.SearchTaskModificationFullscreenController
import com.branerix.mobile.feature.search.SearchResultController
import com.branerix.mobile.feature.search.filters.FilterNavigationController
import com.branerix.mobile.finishViewAnimations
import com.branerix.mobile.screenTexts
import com.branerix.mobile.viewcontroller.NavigationController
import com.branerix.mobile.awaitThat
import com.branerix.mobile.awaitValue
import com.branerix.mobile.collected
import com.branerix.mobile.model.api.response.Suggestion
import com.branerix.mobile.feature.favorite.searchtasks.SearchTaskViewModel
import com.branerix.mobile.feature.favorite.searchtasks.modification.SearchTaskModificationViewModel
import com.branerix.mobile.feature.search.model.LoadMore
import com.branerix.mobile.feature.search.model.SortOrderSelect
import com.branerix.mobile.model.api.shared.SearchParameters
import com.branerix.mobile.model.domain.SearchHistoryEntry
import com.branerix.mobile.model.domain.search.SearchSortModeDo
import com.branerix.mobile.model.util.getParam
import app.model.shared.SearchType
import com.branerix.mobile.signInDemoAccount
import kotlinx.collections.immutable.persistentMapOf
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.offMain
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import search.SearchAction
import search.UICapabilityState
import java.util.concurrent.TimeUnit

/**
 * Text search, filters narrowing the results (the filter screens on screen: choose, reset, apply, save), paging, sort
 * order, recent searches, and saved searches (save, rename, notify, delete).
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest : StartedAppTest() {
    /**
     * Accepting all three end states, not only results, makes an empty or failed search fail at
     * once with its state in the message, instead of running out the 60-second default timeout.
     */
    private fun SearchViewModel.results(what: String): List<WatchItem> {
        val state = uiState.awaitValue(what) {
            (it is SearchContent && it.status == SearchStatus.Results) || it is EmptySearch || it is FailureNoContent
        }
        assertTrue("$what: $state", state is SearchContent)
        // Only WatchItem rows are returned; any other items in the list are dropped.
        return (state as SearchContent).items.filterIsInstance<WatchItem>()
    }

    @Test
    fun savedSearchSavedRenamedAndDeleted() {
        // Saved searches: save a text search with notifications, rename and switch mail off, delete.
        signInDemoAccount()
        val params = SearchParameters(persistentMapOf("query" to "Submariner"))
        val tab = SearchTaskViewModel()
        // A SearchParamsRequest starts a new saved search from parameters and a name, while the
        // SearchRequest further down edits an existing one.
        val create = SearchTaskModificationViewModel(SearchParamsRequest(params, "Submariner"))
        create.set(name = "My Submariner")
        create.save()
        // save runs asynchronously, and the loading flag turning false is taken as the end of the
        // save.
        awaitThat("saving") { !create.viewState.value.isLoading }
        // The list is reloaded so that the new entry comes from the server.
        tab.load()
        // Waits until the tab's state is Initialized and holds an item with this name, then
        // returns that saved search; single fails if two share the name.
        fun saved(name: String) = tab.getViewState().awaitValue("saved search $name") { s ->
            s is Initialized && s.items.any { (it as? SearchTaskItem)?.value?.name == name }
        }.let { s -> (s as Initialized).items.filterIsInstance<SearchTaskItem>().single { it.value.name == name }.value }
        val task = saved("My Submariner")
        // Mail notifications were never set by the test, so this asserts that they are on by
        // default.
        assertTrue(task.emailNotificationsEnabled)

        val edit = SearchTaskModificationViewModel(SearchRequest(task))
        edit.set(name = "Submariner, no mails", mailEnabled = false)
        edit.save()
        awaitThat("renaming") { !edit.viewState.value.isLoading }
        tab.load()
        val renamed = saved("Submariner, no mails")
        assertEquals(false, renamed.emailNotificationsEnabled)
        assertTrue("push kept while its channel is on", renamed.pushNotificationsEnabled)
        // The id is unchanged, so the edit changed the saved search in place rather than adding
        // another.
        assertEquals(task.id, renamed.id)

        // The entry is marked for removal first; executeDelete then deletes it.
        tab.setPendingRemove(renamed, true)
        tab.executeDelete()
        // Any state other than Initialized also counts, so an emptied list shown in another state
        // passes too.
        fun gone() = tab.getViewState().awaitValue("deleted search") { s ->
            s !is Initialized || s.items.none { (it as? SearchTaskItem)?.value?.id == renamed.id }
        }
        gone()
        // Reloading and checking again shows that the delete reached the server, not only the
        // local list.
        tab.load()
        gone()
    }

    @Test
    fun filterScreensChooseResetApplyAndSave() {
        signInDemoAccount()
        GlobalContext.get().get<AppStartRepository>().settings.didShowInitialLoginDialog.value = true
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        awaitThat("the tabs show") { RootController.tabController?.view?.isShown == true }
        // Pausing and resuming around newIntent hands the ShowSearchResult intent to the running
        // activity; the empty query gives the full set of listings.
        activity.pause().newIntent(Intent("ShowSearchResult").putExtra("query", "")).resume()
        val tabs = RootController.tabController!!
        fun shown() = (tabs.children[tabs.selection] as NavigationController).lastController()
        awaitThat("the results show") { shown() is SearchResultController }
        // This controller and its view model stay in place while the filter screens open over it,
        // so the filtered results are read from it later.
        val results = shown() as SearchResultController
        val all = results.viewModel.results("all listings")

        // The results' filter button opens the filter categories; Brand opens its values, Rolex is ticked.
        results.onFilterClick()
        // The filter screens are the root controller's top modal; the cast fails if anything else
        // is on top.
        val filters = RootController.topModal as FilterNavigationController
        // Finishes pending view animations across the whole window before returning the filter
        // modal's view, so texts are read from settled views.
        fun view(): View = finishViewAnimations(activity.get().window.decorView).let { filters.view!! }
        fun texts() = screenTexts(view())
        fun awaitTexts(what: String, accept: (List<String>) -> Boolean) =
            try { awaitThat(what) { accept(texts()) } } catch (e: AssertionError) { throw AssertionError("$what: ${texts()}") }
        awaitTexts("the categories show") { "Brand" in it }
        // The brand values open on a controller pushed inside the filter navigation, so the click
        // goes to lastController's view; back returns to the categories.
        fun chooseRolex() {
            clickText(view(), "Brand")
            awaitTexts("the brands show") { "Rolex" in it }
            clickText(view().let { filters.lastController().view!! }, "Rolex")
            activity.get().onBackPressedDispatcher.onBackPressed()
            // Back on the categories, the brand row names the chosen value and the footer offers a reset.
            awaitTexts("Rolex chosen") { "Rolex" in it && "Reset" in it && "Condition" in it }
        }
        chooseRolex()
        // Unticked in its group, the value is taken off again.
        clickText(view(), "Brand")
        awaitTexts("the brands show") { "Rolex" in it }
        clickText(view().let { filters.lastController().view!! }, "Rolex")
        activity.get().onBackPressedDispatcher.onBackPressed()
        // Condition must also show, so the check passes only once the category list is back, not
        // on a blank screen.
        awaitTexts("Rolex taken off") { "Rolex" !in it && "Reset" !in it && "Condition" in it }
        chooseRolex()
        clickText(view(), "Reset")
        // After Reset the chosen brand no longer shows and the footer's reset button is gone.
        awaitTexts("the filters reset") { "Rolex" !in it && "Reset" !in it }

        // Chosen again, the footer's result count applies the filter to the results and closes the filter screens.
        chooseRolex()
        // The button text carries the result count before " watches"; the count is not known in
        // advance, so only the suffix is matched.
        clickText(view(), " watches")
        val rolex = results.viewModel.results("brand filter")
        // The filter must narrow the results without emptying them: fewer listings than the
        // unfiltered set, each titled Rolex.
        assertTrue("${all.size} -> ${rolex.map { it.watch.title }}",
            rolex.isNotEmpty() && rolex.size < all.size && rolex.all { it.watch.title.startsWith("Rolex") })
        awaitThat("the filter screens close") { RootController.topModal == null }

        // Saved from the filtered results (the handler of the results bar's save button): the form, once named, saves
        // the search with its brand filter.
        results.saveSearch()
        awaitThat("the saved-search form shows") { RootController.topModal is SearchTaskModificationFullscreenController }
        val form = RootController.topModal!!
        // Gathers semantics nodes from every Compose root inside the form's view, measuring and
        // laying out each root first so that the nodes match the current state.
        fun formNodes() = finishViewAnimations(activity.get().window.decorView).let {
            composeRoots(form.view!!)
                .onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
        }
        awaitThat("the name field shows") { formNodes().any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        // Sets the name through the node's SetText action, as typing would.
        formNodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Rolex only"))
        fun save() = formNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Save" } && n.config.getOrNull(SemanticsActions.OnClick) != null }
        // Polls until the Disabled property leaves the Save button's node, because the form can
        // only be saved once it is named.
        awaitThat("Save enabled") { SemanticsProperties.Disabled !in save().config }
        save().config[SemanticsActions.OnClick].action!!.invoke()
        awaitThat("the form closes") { RootController.topModal == null }
        // Reads what the server stored across all users and expects exactly one search with the
        // new name.
        val saved = server.state.userData.values.flatMap { it.searchTasks }.single { it.name == "Rolex only" }
        // manufacturerId in the stored parameters shows that the brand filter was saved with the
        // search.
        assertTrue("${saved.searchParameters}", "manufacturerId" in saved.searchParameters)
    }

    /**
     * Depth-first collection of the Compose roots under v; the search stops at a root and does not
     * look inside it.
     */
    private fun composeRoots(v: View): List<RootForTest> = when (v) {
        is RootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { composeRoots(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun searchFieldSuggestsAndOpensResults() {
        val koin = GlobalContext.get()
        // The field's events flow carries the query that the field submits.
        val field = koin.get<WatchSearchViewModel>()
        // Collection starts before any action, so no emitted query is missed.
        val queries = collected(field.events)
        field.onAction(SearchAction.TextChanged("Submariner"))
        // The field holds its loading rows for half a second: the looper's clock is moved past that.
        field.uiState.awaitValue("loading rows") { it is UICapabilityState.SearchLoading }
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        val suggested = field.uiState.awaitValue("suggestions") { it is UICapabilityState.SearchResults }
        val texts = (suggested as UICapabilityState.SearchResults).items
            .mapNotNull { ((it as? UICapabilityState.SearchResultItem)?.item as? Suggestion)?.query }
        assertTrue("$suggested", "Rolex Submariner" in texts)

        // Submitting the text opens the results of the query that the field emits.
        field.onAction(SearchAction.Submit)
        awaitThat("query emitted") { queries.isNotEmpty() }
        // Exactly one query is expected. It goes to a new SearchViewModel as its parameter, as
        // opening the results screen would.
        val found = koin.get<SearchViewModel> { parametersOf(queries.single()) }.results("submitted text")
        assertTrue("$found", found.isNotEmpty() && found.all { "Submariner" in it.watch.title })

        // The submitted text shows up among the recent searches on the search home.
        field.onAction(SearchAction.Open.Empty)
        // Opened empty, the field shows the search home, where the submitted text must appear as a
        // RecentSearch of type Watch.
        val home = field.uiState.awaitValue("search home") { it is UICapabilityState.Suggestions }
        assertTrue("$home", (home as UICapabilityState.Suggestions).suggestions
            .contains(RecentSearch(SearchHistoryEntry("Submariner", SearchType.Watch))))
    }

    @Test
    fun searchFieldDismissedWhileLoadingStaysIdle() {
        val koin = GlobalContext.get()
        val field = koin.get<WatchSearchViewModel>()
        // A second field runs the same search and stays open; its suggestions mark the point where
        // the dismissed field's search would also have finished.
        val open = koin.get<WatchSearchViewModel>()
        for (it in listOf(field, open)) {
            it.onAction(SearchAction.TextChanged("Submariner"))
            it.uiState.awaitValue("loading rows") { s -> s is UICapabilityState.SearchLoading }
        }
        // Dismissed while its search loads, the field stays idle once the same search, left open, has its suggestions.
        field.onAction(SearchAction.Dismiss)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        open.uiState.awaitValue("suggestions") { it is UICapabilityState.SearchResults }
        // Waits two seconds for any state other than Idle. The expected outcome is this wait
        // failing: a success would mean a late result reached the dismissed field.
        val late = runCatching { field.uiState.awaitValue("late search state", 2_000) { it != UICapabilityState.Idle } }
        assertTrue("${late.getOrNull()}", late.isFailure)
    }

    @Test
    fun savedSearchMailSwitch() {
        signInDemoAccount()
        // Each call builds a fresh view model and fetches the mail switch again, so the value
        // comes from the server rather than from an earlier instance's state.
        fun mailSwitch() = SearchTaskModificationViewModel(SearchParamsRequest(SearchParameters(persistentMapOf("query" to "Daytona")), "Daytona")).run {
            fetchToggle()
            awaitThat("mail switch") { !viewState.value.isLoading }
            this to viewState.value.mailSwitchDto!!
        }
        // Switched off in the mail settings, as their screen sends it; the saved-search sheet switches it on again.
        val (sheet, switch) = mailSwitch()
        val settings = GlobalContext.get().get<UserSettingsRepository>()
        // Runs off the main thread while the looper keeps going; first waits past the loading
        // state for the request's result.
        offMain { settings.modifyUserSettings(OptInRequest(listOf(OptInRequestItem(switch.id, false)))).first { it != RequestState.LoadingState } }
        assertEquals(false, mailSwitch().second.checked)
        // The switch handed back is the one fetched before it was turned off, and saving it
        // through the sheet is expected to turn mail on again.
        sheet.saveGlobalToggle(switch)
        // Fetches again on every poll until the server reports the switch as checked.
        awaitThat("mail switch on") { mailSwitch().second.checked }
    }

    @Test
    fun listEndLoadsNextPage() {
        // The catalogue holds more listings than one page of 30: the list's end asks for the second page.
        val results = GlobalContext.get().get<SearchViewModel> { parametersOf(SearchParameters(persistentMapOf("query" to ""))) }
        val first = results.results("first page")
        // A full first page of exactly DEFAULT_PAGE_SIZE items, so there is a further page to
        // load.
        assertEquals(SearchViewModel.DEFAULT_PAGE_SIZE, first.size)
        results.onAction(LoadMore)
        val both = results.uiState.awaitValue("second page") {
            // pagesLoaded reaching 2 shows that the second page has been merged into the list.
            it is SearchContent && it.status == SearchStatus.Results && it.resultInfo?.pagesLoaded == 2
        } as SearchContent
        val all = both.items.filterIsInstance<WatchItem>()
        // After two pages every listing is loaded, so the count must equal the reported total.
        assertTrue("${all.size} of ${both.resultInfo?.total}", all.size > first.size && all.size == both.resultInfo?.total)
        // The first page stays unchanged at the front and no id repeats, so the second page is
        // appended without replacing or overlapping the first.
        assertEquals(first, all.take(first.size))
        assertEquals(all.size, all.map { it.watch.id }.distinct().size)
    }

    @Test
    fun sortOrderReachesServerAndReorders() {
        val results = GlobalContext.get().get<SearchViewModel> { parametersOf(SearchParameters(persistentMapOf("query" to "Rolex"))) }
        val relevance = results.results("by relevance")
        // As the sort sheet of the results hands the picked order on.
        results.onAction(SortOrderSelect(SearchSortModeDo.ByPriceAsc.value))
        val byPrice = results.results("by price")
        // Prices are text, so only their digits are kept: for example, "12,500" gives 12500.
        fun List<WatchItem>.prices() = map { it.watch.price!!.filter(Char::isDigit).toLong() }
        // ByPriceAsc must reach the search parameters as sortorder 1.
        assertEquals(1, results.searchParameters().getParam<Int>("sortorder"))
        // The relevance prices, once sorted, must equal the new order, so the same listings now
        // come in ascending price.
        assertEquals(relevance.prices().sorted(), byPrice.prices())
        // Rules out a pass where the relevance order was already ascending, which would show no
        // reordering.
        assertTrue("${relevance.prices()}", relevance.prices() != byPrice.prices())
    }

    @Test
    fun appRatingOfferedAfterASearchOncePerVersion() {
        val koin = GlobalContext.get()
        val rating = koin.get<AppRatingRepository>()
        var offered = 0
        // The counter records each time withAppRatingPopup runs its block, which is when the
        // rating is offered.
        rating.withAppRatingPopup { offered++ }
        assertEquals("before any search", 0, offered)
        // Only creating the SearchViewModel stands for the search here; the test does not wait for
        // its results.
        koin.get<SearchViewModel> { parametersOf(SearchParameters(persistentMapOf("query" to "Rolex"))) }
        rating.withAppRatingPopup { offered++ }
        assertEquals("after a search", 1, offered)
        // Once the review flow ran, this version counts as rated, even after another search.
        rating.reset()
        koin.get<SearchViewModel> { parametersOf(SearchParameters(persistentMapOf("query" to "Omega"))) }
        rating.withAppRatingPopup { offered++ }
        assertEquals(1, offered)
        // A lastRatedVersion above zero shows that a version was recorded as rated, and the popup
        // stayed off after the second search.
        assertTrue(koin.get<RatingRepository>().lastRatedVersion.value > 0)
    }
}

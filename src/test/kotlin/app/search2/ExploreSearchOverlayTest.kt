package app.search2

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.di.AppStartRepository
import app.di.FilterState
import app.model.shared.SearchType
import com.branerix.mobile.model.domain.SearchHistoryEntry
import app.marker.SearchContent
import app.marker.SearchStatus
import app.search5.WatchItem
import app.ui6.SearchField
import com.branerix.mobile.MainActivity
import com.branerix.mobile.RootController
import com.branerix.mobile.StartedAppTest
import com.branerix.mobile.awaitThat
import com.branerix.mobile.feature.search.SearchResultController
import com.branerix.mobile.finishViewAnimations
import com.branerix.mobile.screenTexts
import com.branerix.mobile.viewcontroller.NavigationController
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The Explore search field's overlay draws its suggestions, recent and popular searches, and a tap
 * searches one; back from the results returns to the Explore tab.
 */
// A tall screen, so that the overlay's rows all come into view.
@Config(qualifiers = "h1400dp")
@RunWith(RobolectricTestRunner::class)
class ExploreSearchOverlayTest : StartedAppTest() {

    @Test
    fun overlayShowsSuggestionsAndSearchesTappedOnes() {
        GlobalContext.get().get<AppStartRepository>().settings.didShowInitialLoginDialog.value = true
        // A returning user who searched before.
        GlobalContext.get().get<FilterState>().addToHistory(SearchHistoryEntry("Daytona", SearchType.Watch))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        awaitThat("the tabs show") { RootController.tabController?.view?.isShown == true }
        val tabs = RootController.tabController!!
        fun shown() = (tabs.children[tabs.selection] as NavigationController).lastController()
        fun decor() = activity.get().window.decorView.also { finishViewAnimations(it) }
        fun field(v: View = decor()): SearchField? = when {
            !v.isShown -> null
            v is SearchField -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { field(v.getChildAt(it)) }
            else -> null
        }
        fun awaitTexts(what: String, accept: (List<String>) -> Boolean) =
            try { awaitThat(what) { ShadowLooper.idleMainLooper(); accept(screenTexts(decor())) } }
            catch (e: AssertionError) { throw AssertionError("$what: ${screenTexts(decor())}") }
        // The overlay lies over the recommended watches (drawn before it in the same view): its row is the last node of that text.
        fun tapRow(text: String) {
            fun roots(v: View): List<RootForTest> = when (v) {
                is RootForTest -> listOf(v)
                is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
                else -> emptyList()
            }
            roots(decor()).filter { (it as View).isShown }.onEach { it.measureAndLayoutForTest() }
                .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
                .last { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
                .config[SemanticsActions.OnClick].action!!.invoke()
            ShadowLooper.idleMainLooper()
        }
        fun awaitResults(what: String, accept: (List<String>) -> Boolean) = awaitThat(what) {
            val state = (shown() as? SearchResultController)?.viewModel?.uiState?.value
            state is SearchContent && state.status == SearchStatus.Results &&
                accept(state.items.filterIsInstance<WatchItem>().map { it.watch.title })
        }

        // Focused, the empty field shows the recent and the popular searches.
        field()!!.edit.requestFocus()
        awaitTexts("the recent and popular searches") { listOf("Recent searches", "Daytona", "Popular searches", "Omega Speedmaster").all { t -> t in it } }

        // Typed text shows the suggestions after their loading rows; a tapped suggestion opens its results.
        field()!!.edit.setText("Submariner")
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        awaitTexts("the suggestions") { "Rolex Submariner" in it }
        tapRow("Rolex Submariner")
        awaitResults("Submariner results") { titles -> titles.isNotEmpty() && titles.all { "Submariner" in it } }

        // Back, a frame after the results show (as on a device), brings the Explore tab back with its sub-tabs.
        decor()
        activity.get().onBackPressedDispatcher.onBackPressed()
        awaitTexts("the Explore tab again, without the search overlay") {
            listOf("Feed", "Categories", "Videos").all { t -> t in it } && "Popular searches" !in it && "Recent searches" !in it
        }
    }
}

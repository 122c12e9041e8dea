/*
 * Searches from the Explore tab, then searches again from the field on the results screen, and
 * checks that the second search replaces the first. The local helpers close over the activity:
 * fields collects every shown SearchField, type and done act on the single field expected on
 * screen, and results waits until the shown controller's view model holds results whose watch
 * titles pass a check. After each typed query the looper's clock moves half a second, so the
 * field's delayed suggestion step can run.
 */
package app.search2

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import app.di.AppStartRepository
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The results screen's own search field shows suggestions for the text typed into it and searches the text on Done. */
@RunWith(RobolectricTestRunner::class)
class ResultsSearchFieldTest : StartedAppTest() {

    @Test
    fun resultsFieldSearchesTypedTextOnDone() {
        GlobalContext.get().get<AppStartRepository>().settings.didShowInitialLoginDialog.value = true
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        awaitThat("the tabs show") { RootController.tabController?.view?.isShown == true }
        val tabs = RootController.tabController!!
        fun shown() = (tabs.children[tabs.selection] as NavigationController).lastController()
        fun decor() = activity.get().window.decorView.also { finishViewAnimations(it) }
        fun fields(v: View): List<SearchField> = when {
            !v.isShown -> emptyList()
            v is SearchField -> listOf(v)
            v is ViewGroup -> (0 until v.childCount).flatMap { fields(v.getChildAt(it)) }
            else -> emptyList()
        }
        // single() fails if no field or more than one is shown, so each step also checks that
        // exactly one search field is visible; after the first search, that is the results
        // screen's own field.
        fun type(text: String) = fields(decor()).single().edit.run {
            requestFocus()
            setText(text)
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        }
        fun done() {
            fields(decor()).single().edit.onEditorAction(EditorInfo.IME_ACTION_DONE)
            ShadowLooper.idleMainLooper()
        }
        // Waits on view model state rather than on views: the state must be SearchContent with
        // status Results, and only WatchItem rows reach the check.
        fun results(what: String, accept: (List<String>) -> Boolean) = awaitThat(what) {
            val state = (shown() as? SearchResultController)?.viewModel?.uiState?.value
            state is SearchContent && state.status == SearchStatus.Results &&
                accept(state.items.filterIsInstance<WatchItem>().map { it.watch.title })
        }

        // The Explore tab's field opens the results of "Submariner".
        type("Submariner")
        done()
        results("Submariner results") { titles -> titles.isNotEmpty() && titles.all { "Submariner" in it } }

        // In the results screen's own field, "Omega" shows its suggestions over the results; Done searches it.
        type("Omega")
        // Suggestions are read from the rendered texts, idling the looper on each pass; on timeout
        // the error lists what the screen showed.
        try { awaitThat("the suggestions") { ShadowLooper.idleMainLooper(); "Omega Seamaster" in screenTexts(decor()) } }
        catch (e: AssertionError) { throw AssertionError("suggestions: ${screenTexts(decor())}") }
        done()
        results("Omega results") { titles -> titles.isNotEmpty() && titles.all { "Omega" in it } }
        awaitThat("the Omega listings show") { screenTexts(decor()).any { "Omega" in it } }
        // Checked only after the Omega listings show, so an empty screen cannot pass: no text may
        // still mention Submariner, meaning the first search's listings are gone.
        assertTrue(screenTexts(decor()).none { "Submariner" in it })
    }
}

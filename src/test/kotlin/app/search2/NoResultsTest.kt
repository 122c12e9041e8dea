/*
 * Drives the whole app under Robolectric: the main activity starts, the test waits for the tab
 * controller's view, finds the visible search field by walking the decor view, types a query and
 * submits it. It then checks two layers in order: first the results controller's view model must
 * reach the EmptySearch state, and only then must the screen texts show the no-results message
 * together with the Filters entry.
 */
package app.search2

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import app.di.AppStartRepository
import app.marker.EmptySearch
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
import org.robolectric.shadows.ShadowLooper

/** A search with no match shows the no-results state. */
@RunWith(RobolectricTestRunner::class)
class NoResultsTest : StartedAppTest() {

    @Test
    fun searchWithoutMatchShowsNoResults() {
        // Set before the activity is built, so the activity starts with this flag already true.
        GlobalContext.get().get<AppStartRepository>().settings.didShowInitialLoginDialog.value = true
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        awaitThat("the tabs show") { RootController.tabController?.view?.isShown == true }
        val tabs = RootController.tabController!!
        fun shown() = (tabs.children[tabs.selection] as NavigationController).lastController()
        fun decor() = activity.get().window.decorView.also { finishViewAnimations(it) }
        // Depth-first search for the first shown SearchField; a view that is not shown ends its
        // branch, so a field behind another screen is not picked.
        fun field(v: View): SearchField? = when {
            !v.isShown -> null
            v is SearchField -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { field(v.getChildAt(it)) }
            else -> null
        }

        field(decor())!!.edit.run {
            requestFocus()
            setText("xyzxyz")
            // Done submits the typed text, as the keyboard's action key would.
            onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        awaitThat("the empty search") { ((shown() as? SearchResultController)?.viewModel?.uiState?.value is EmptySearch) }
        try {
            // Idling the main looper on each pass lets pending layout and Compose work run before
            // the texts are read; on timeout the new error lists the texts found.
            awaitThat("the no-results state") { ShadowLooper.idleMainLooper(); screenTexts(decor()).containsAll(listOf("No watches found", "Filters")) }
        } catch (e: AssertionError) { throw AssertionError("no-results: ${screenTexts(decor())}") }
    }
}

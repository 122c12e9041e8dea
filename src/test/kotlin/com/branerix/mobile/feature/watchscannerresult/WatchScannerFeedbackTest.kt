/*
 * Drives scan feedback through the real screens. The camera is fed the bytes of a listing photo
 * fetched from the stub server, the capture shows the result, and "No" opens a manual entry form.
 * Its brand and model fields open pick lists, and Submit sends the form, which is then read back
 * from the server's recorded scan feedback. The shown helper collects visible views, while
 * awaitText and awaitShown advance the main looper's clock until a text or a view type appears.
 * The form is fetched again after each pick rather than kept.
 */
package com.branerix.mobile.feature.watchscannerresult

import android.Manifest
import android.view.View
import android.view.ViewGroup
import app.di.AppStartRepository
import app.normevio.ui.CameraScannerView
import app.normevio.ui.ManualEntryView
import app.ui6.SearchField
import com.branerix.mobile.MainActivity
import com.branerix.mobile.R
import com.branerix.mobile.RootController
import com.branerix.mobile.StartedAppTest
import com.branerix.mobile.awaitThat
import com.branerix.mobile.clickText
import com.branerix.mobile.finishViewAnimations
import com.branerix.mobile.screenTexts
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.camera.CameraScene
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * A wrong scan result is answered "No"; the feedback form names a brand and a model picked from the lists
 * and a typed reference, and sends them.
 */
@RunWith(RobolectricTestRunner::class)
class WatchScannerFeedbackTest : StartedAppTest() {
    /**
     * Walks the view tree depth first, parent before children, and drops any view that is not
     * shown together with its whole subtree. Hidden screens under the current one are therefore
     * never searched.
     */
    private fun shown(view: View): List<View> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> listOf(view)
    }

    /** Runs the main looper, its clock going on so that screen animations end, until [text] shows. */
    private fun awaitText(screen: View, text: String) {
        // Gives up after 400 rounds: 400 × 50 ms is 20 s of looper clock, and 400 × 20 ms is 8 s
        // of real time. The real sleep lets work on other threads move on.
        repeat(400) {
            // Animations are ended before reading, so texts in a view still animating in count as
            // soon as it is added.
            finishViewAnimations(screen)
            if (screenTexts(screen).any { text in it }) return
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        throw AssertionError("$text does not show: ${screenTexts(screen)}")
    }

    /**
     * Reified so the filter can use T. The lambda writes found, and the !! relies on awaitThat
     * returning once the block gave true, right after found was set non-null.
     */
    private inline fun <reified T : View> awaitShown(screen: View, what: String): T {
        var found: T? = null
        awaitThat(what) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            finishViewAnimations(screen)
            found = shown(screen).filterIsInstance<T>().firstOrNull()
            found != null
        }
        return found!!
    }

    @Test
    fun noOnTheResultSendsTheBrandModelAndReferencePicked() {
        // Granted up front so that the scanner opens its camera instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The camera sees the photo of listing 30001, a Submariner Date.
        CameraScene.picture = URL("${server.baseUrl}img/watch/30001/640.jpg").readBytes()
        GlobalContext.get().get<AppStartRepository>().settings.didShowInitialLoginDialog.value = true
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        awaitThat("the tabs show") { RootController.tabController?.view?.isShown == true }

        // Explore's search field: its camera button opens the scanner, whose capture button takes the picture.
        awaitShown<SearchField>(screen, "the search field").findViewById<View>(R.id.trailing_icon).performClick()
        // Advances the looper clock by 20 × 50 ms = 1 s before the camera view is searched for.
        repeat(20) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) }
        awaitShown<CameraScannerView>(screen, "the camera").captureButton.performClick()
        // The recognised model's name showing means the upload and lookup have finished.
        awaitText(screen, "Submariner Date")

        clickText(screen, "No")
        var form = awaitShown<ManualEntryView>(screen, "the feedback form")
        // Brand and model are chosen from lists, each opened by clicking its input's
        // clickPreventer. Only the reference is typed.
        form.brandInput.input.clickPreventer.performClick()
        awaitText(screen, "Tudor")
        clickText(screen, "Tudor")
        // Looked up again after the list closes instead of reusing the earlier reference.
        form = awaitShown(screen, "the feedback form")
        assertEquals("Tudor", form.brandInput.text)
        form.modelInput.input.clickPreventer.performClick()
        awaitText(screen, "Pelagos")
        clickText(screen, "Pelagos")
        form = awaitShown(screen, "the feedback form")
        assertEquals("Pelagos", form.modelInput.text)
        form.refNoInput.edit.setText("M25407N-0001")
        // Checks the form's labels, including Type, which the test leaves untouched.
        assertTrue(screenTexts(form).toString(), screenTexts(form).containsAll(listOf("Manufacturer", "Model", "Reference number", "Type")))
        clickText(screen, "Submit")

        awaitThat("the feedback is received") { synchronized(server.state) { server.state.scanFeedback.isNotEmpty() } }
        // single() also fails unless exactly one feedback arrived.
        val sent = server.state.scanFeedback.single()
        assertEquals("No", sent["vote"]!!.jsonPrimitive.content)
        assertEquals("Tudor", sent["brandName"]!!.jsonPrimitive.content)
        // The model id comes from the picked Pelagos entry in the stub server's data, not from
        // anything typed.
        assertEquals("8702", sent["modelId"]!!.jsonPrimitive.content)
        assertEquals("Pelagos", sent["modelName"]!!.jsonPrimitive.content)
        assertEquals("M25407N-0001", sent["refId"]!!.jsonPrimitive.content)
    }
}

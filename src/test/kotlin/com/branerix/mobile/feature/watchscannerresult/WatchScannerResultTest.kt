package com.branerix.mobile.feature.watchscannerresult

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.core.content.FileProvider
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import api.request.LorsaNexFeedbackRequest
import app.di.AppStartRepository
import app.di.LorsaNexRepository
import app.lorsanex.FeedbackSelection
import app.lorsanex.ManufacturersContent
import app.lorsanex.ModelsContent
import app.scan.ScanMatch
import app.normevio.ui.CameraScannerView
import com.branerix.mobile.MainActivity
import com.branerix.mobile.R
import com.branerix.mobile.RootController
import com.branerix.mobile.StartedAppTest
import com.branerix.mobile.awaitThat
import com.branerix.mobile.awaitValue
import com.branerix.mobile.finishViewAnimations
import com.branerix.mobile.feature.lorsanex.LorsaNexManufacturersViewModel
import com.branerix.mobile.feature.lorsanex.LorsaNexModelsViewModel
import com.branerix.mobile.feature.lorsanex.WsController
import com.branerix.mobile.feature.lorsanex.views.SegmentedControlView
import com.branerix.mobile.feature.lorsanex.views.WsStatisticsView
import com.branerix.mobile.model.api.response.Certainty
import com.branerix.mobile.model.api.response.Model
import com.branerix.mobile.model.api.response.SearchManufacturer
import com.branerix.mobile.model.domain.FileData
import com.branerix.mobile.feature.normevio.add.catalog.requireddata.AddNormeVioItemRequiredDataController
import com.branerix.mobile.feature.normevio.add.entrypoint.AddNormeVioItemEntryPointController
import com.branerix.mobile.feature.normevio.add.AddNormeVioItemNavigationController
import com.branerix.mobile.feature.normevio.show.overview.ShowNormeVioOverviewController
import com.branerix.mobile.feature.watchscannerresult.other.LorsaNexOtherProductController
import com.branerix.mobile.offMain
import com.branerix.mobile.screenTexts
import com.branerix.mobile.viewcontroller.NavigationController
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
import java.io.File
import java.util.concurrent.TimeUnit
import java.net.URL

/**
 * The scanner, opened where the app opens it, is given a picture picked from the gallery or taken with the
 * camera (the stand-in in stubs/camera), uploads it to the watch-scanner lookup and shows the watch it recognises; from the result another of the similar
 * watches can be chosen; a wrong result is answered with feedback naming the manufacturer and model picked by hand.
 */
@RunWith(RobolectricTestRunner::class)
class WatchScannerResultTest : StartedAppTest() {
    /** A picture of the photo of listing 30001 (a Submariner Date), as the camera hands it over. */
    private fun picture(): FileData {
        val file = File.createTempFile("scan", ".png").apply { deleteOnExit() }
        file.writeBytes(URL("${server.baseUrl}img/watch/30001/640.jpg").readBytes())
        return FileData(file, "image/png", file.name, file.length())
    }

    /** The app on its tabs, with the camera allowed and the watch of listing 30001 in front of it. */
    private fun openAppBeforeTheWatch(): Activity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        CameraScene.picture = picture().file.readBytes()
        // A first start puts the sign-in layer over the app; a returning user's start goes on to the tabs.
        GlobalContext.get().get<AppStartRepository>().settings.didShowInitialLoginDialog.value = true
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitThat("the tabs show") { RootController.tabController?.view?.isShown == true }
        return activity
    }

    /** Presses the camera's capture button once the scanner's camera shows it (the clock going on a second, so that it opens). */
    private fun capture(activity: Activity) {
        repeat(20) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) }
        var camera: CameraScannerView? = null
        awaitThat("the camera shows") { camera = shown(activity.window.decorView).filterIsInstance<CameraScannerView>().firstOrNull(); camera != null }
        camera!!.captureButton.performClick()
    }

    /** Taps the scanner's gallery button and answers the picker with the picture as the app's own content Uri. */
    private fun pickFromGallery(activity: Activity) {
        repeat(20) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) }
        var camera: CameraScannerView? = null
        awaitThat("the camera shows") { camera = shown(activity.window.decorView).filterIsInstance<CameraScannerView>().firstOrNull(); camera != null }
        camera!!.myPictures.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, picker.intent.action)
        val file = File(activity.cacheDir, "picked/watch.jpg").apply { parentFile!!.mkdirs(); writeBytes(picture().file.readBytes()) }
        val picked = Intent().setData(FileProvider.getUriForFile(activity, "com.branerix.mobile.fileprovider", file))
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, picked)
    }

    private fun shown(view: View): List<View> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> listOf(view)
    }

    /** Clicks the shown Compose element in [screen] whose texts include [text]. */
    private fun click(screen: View, text: String) {
        val node = shown(screen).filterIsInstance<RootForTest>()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .first { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null &&
                    node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
            }
        node.config[SemanticsActions.OnClick].action!!()
    }

    /** Runs the main looper, its clock going on so that screen animations end, until [text] shows. */
    private fun awaitText(screen: View, text: String) {
        repeat(400) {
            if (screenTexts(screen).any { text in it }) return
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        throw AssertionError("$text does not show: ${screenTexts(screen)}")
    }

    @Test
    fun scannerShowsTheWatchPickedOrTakenAndAnotherCanBeChosen() {
        val activity = openAppBeforeTheWatch()
        RootController.tabController!!.showLorsaNexCam()
        pickFromGallery(activity)
        // The camera closes and the scanner shows what the lookup recognised in the picked picture.
        awaitText(activity.window.decorView, "Submariner Date")
        assertTrue(shown(activity.window.decorView).none { it is CameraScannerView })
        // The estimate opens on the used prices; its "new" side shows the unworn ones' average.
        val statistics = shown(activity.window.decorView).filterIsInstance<WsStatisticsView>().single()
        statistics.findViewById<SegmentedControlView>(R.id.estimation_selector).textLeft.performClick()
        awaitText(statistics, "$15,644")

        // Adding to the collection: the camera's picture leads to the result screen, where another of the similar
        // watches is chosen (in this test too: the app's root controller lives as long as the process).
        val collection = RootController.tabController!!.goToNormeVio()!!
        (collection.children[0] as ShowNormeVioOverviewController).addNormeVioItem()
        val addFlow = RootController.children.filterIsInstance<AddNormeVioItemNavigationController>().single()
        (addFlow.children[0] as AddNormeVioItemEntryPointController).onOpenLorsaNexClick()
        capture(activity)
        awaitThat("the result shows") { addFlow.lastController() is LorsaNexPrimaryResultController }
        val resultScreen = addFlow.lastController() as LorsaNexPrimaryResultController
        awaitText(resultScreen.view!!, "Submariner Date")
        // Under it the ways on when the watch is not the right one (the option cards with their texts).
        awaitText(resultScreen.view!!, "Scan again.")
        val result = resultScreen.viewModel.state.value as ScanMatch
        assertEquals(Certainty.High, result.certainty)
        val other = result.similarProducts.first()

        click(resultScreen.view!!, other.name)
        val chosen = addFlow.lastController() as LorsaNexOtherProductController
        assertEquals(other, chosen.viewModel.selectedProduct)
        awaitText(chosen.view!!, other.name)
        click(chosen.view!!, "Confirm")
        // The collection's next step is for the watch chosen instead of the one recognised.
        awaitThat("the required data step opens") { addFlow.lastController() is AddNormeVioItemRequiredDataController }
        assertEquals(other.productId.toLong(), (addFlow.lastController() as AddNormeVioItemRequiredDataController).productId)

        // A camera that the user denies closes every modal and the scanner under them, as back does.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA)
        finishViewAnimations(activity.window.decorView)
        RootController.tabController!!.showLorsaNexCam()
        val explore = RootController.tabController!!.let { it.children[it.selection] as NavigationController }
        awaitThat("the camera asks") { shadowOf(activity).lastRequestedPermission != null }
        finishViewAnimations(activity.window.decorView)
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        awaitThat("the scanner closes") { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); explore.lastController() !is WsController }
    }

    @Test
    fun feedbackNamesTheManufacturerAndModelPickedByHand() {
        val koin = GlobalContext.get()
        val answer = offMain { koin.get<LorsaNexRepository>().analyzeImage(picture()) }.dataOrNull!!
        val feedback = FeedbackSelection()
        val manufacturers = LorsaNexManufacturersViewModel(koin.get(), koin.get()).manufacturersState
            .awaitValue("manufacturers") { it is ManufacturersContent } as ManufacturersContent
        feedback.manufacturer = manufacturers.manufacturers.map { it as SearchManufacturer }.first { it.name == "Tudor" }
        val models = LorsaNexModelsViewModel(feedback.manufacturer!!.id, koin.get(), koin.get()).modelsState
            .awaitValue("models") { it is ModelsContent } as ModelsContent
        assertEquals(listOf("Black Bay", "Pelagos"), models.models.map { (it as Model).name })
        feedback.model = models.models.map { it as Model }.first { it.name == "Pelagos" }

        koin.get<LorsaNexRepository>().submitFeedback(
            LorsaNexFeedbackRequest(answer.id!!, "No", feedback.manufacturer!!.name, feedback.model!!.id, feedback.model!!.name, null, null, null),
        )
        awaitThat("feedback not received") { synchronized(server.state) { server.state.scanFeedback.isNotEmpty() } }
        val sent = server.state.scanFeedback.single()
        assertEquals("8702", sent["modelId"]!!.jsonPrimitive.content)
        assertEquals("Tudor", sent["brandName"]!!.jsonPrimitive.content)
    }
}

package com.branerix.mobile.feature.watchscannerresult

import api.request.LorsaNexFeedbackRequest
import app.di.LorsaNexRepository
import app.lorsanex.FeedbackSelection
import app.lorsanex.ManufacturersContent
import app.lorsanex.ModelsContent
import app.model.shared.CameraOrigin
import app.scan.ScanMatch
import com.branerix.mobile.StartedAppTest
import com.branerix.mobile.awaitThat
import com.branerix.mobile.awaitValue
import com.branerix.mobile.feature.lorsanex.LorsaNexManufacturersViewModel
import com.branerix.mobile.feature.lorsanex.LorsaNexModelsViewModel
import com.branerix.mobile.model.api.response.Certainty
import com.branerix.mobile.model.api.response.Model
import com.branerix.mobile.model.api.response.SearchManufacturer
import com.branerix.mobile.model.domain.FileData
import com.branerix.mobile.offMain
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.URL

/**
 * Issue 14: the scanner's result screen uploads the taken picture to the watch-scanner lookup and shows the
 * watches it recognises; a wrong result is answered with feedback naming the manufacturer and model picked by hand.
 */
@RunWith(RobolectricTestRunner::class)
class WatchScannerResultTest : StartedAppTest() {
    /** A picture of the photo of listing 30001 (a Submariner Date), as the camera hands it over. */
    private fun picture(): FileData {
        val file = File.createTempFile("scan", ".png").apply { deleteOnExit() }
        file.writeBytes(URL("${server.baseUrl}img/watch/30001/640.jpg").readBytes())
        return FileData(file, "image/png", file.name, file.length())
    }

    @Test
    fun scannedPictureIsLookedUpAndTheRecognisedWatchShown() {
        val koin = GlobalContext.get()
        val result = LorsaNexResultViewModel(CameraOrigin.NormeVio, picture(), koin.get(), koin.get(), koin.get())
        val shown = result.state.awaitValue("scan answer") { it is ScanMatch } as ScanMatch
        assertEquals(Certainty.High, shown.certainty)
        assertEquals("Submariner Date", shown.topProduct.name)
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

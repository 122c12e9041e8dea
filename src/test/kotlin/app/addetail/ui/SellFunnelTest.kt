package app.addetail.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.FileProvider
import app.browser.di.SellLaunchAction
import app.calvonor.CalvoNorSessionController
import app.calvonor.ScreenType
import app.di.AppStartRepository
import app.evsatec.imageupload.ImageUploadContent
import app.evsatec.imageupload.ImageUploadViewModel
import app.imageloader.ContentSuccess
import app.manufacturers.state2.ManufacturersLoaded
import app.presets.PriceEditViewModel
import app.presets.PriceLoadedState
import app.ui.components.TabItem
import com.branerix.mobile.MainActivity
import com.branerix.mobile.RootController
import com.branerix.mobile.StartedAppTest
import com.branerix.mobile.awaitValue
import com.branerix.mobile.feature.sell.SellController
import com.branerix.mobile.feature.sell.ads.add.calvonor.CalvoNorController
import com.branerix.mobile.feature.sell.ads.add.calvonor.price.PriceFormModel
import com.branerix.mobile.feature.sell.offers.add.customwatch.AddAdsCustomWatchController
import com.branerix.mobile.feature.sell.offers.add.detail.AddAdsDetailController
import com.branerix.mobile.feature.sell.offers.add.search.AddAdsItemSearchController
import com.branerix.mobile.finishViewAnimations
import com.branerix.mobile.model.domain.ImageFormat
import com.branerix.mobile.model.form.NorbeNiaCreateCustomListingFormRequest
import com.branerix.mobile.model.state.UploadState
import com.branerix.mobile.model.util.ResultCallback
import com.branerix.mobile.screenTexts
import com.branerix.mobile.signInDemoAccount
import com.branerix.mobile.viewcontroller.NavigationController
import com.branerix.mobile.viewcontroller.ViewController
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.Draft
import stubs.server.IMAGE_TIPS_HINT
import stubs.server.UserData
import java.io.File
import java.math.BigDecimal

/**
 * A listing made through the Sell tab's own screens (custom watch), then its sections edited in turn (title,
 * base details, scope of delivery, pictures, security pictures, condition, description, price), and the editor left for
 * the offers list.
 */
@RunWith(RobolectricTestRunner::class)
class SellFunnelTest : StartedAppTest() {
    private fun controllers(c: ViewController): List<ViewController> = listOf(c) + c.children.flatMap(::controllers)
    private inline fun <reified T : ViewController> shown(): T? =
        controllers(RootController).filterIsInstance<T>().lastOrNull { it.view?.isShown == true }

    /** Writes [text] into the Compose text field under [view] whose label holds [label] (the first one, without). */
    private fun typeInto(view: View, label: String?, text: String) {
        val node = roots(view).filter { (it as View).isShown }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .first { n -> n.config.getOrNull(SemanticsActions.SetText) != null && (label == null || n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { label in it.text }) }
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    private fun roots(v: View): List<RootForTest> = when (v) {
        is RootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks the first clickable Compose node under [view] whose text holds [text], without running the looper. */
    private fun clickWithoutIdle(view: View, text: String) {
        val node = roots(view).filter { (it as View).isShown }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text in it.text } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Runs at most [tasks] of the main looper's tasks. While a busy indicator or a popup shows, Compose asks for one
     * frame after another and the looper never idles: the walk runs it in bounded steps instead.
     */
    private fun settle(tasks: Int = 400) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(tasks) { if (looper.isIdle) return; looper.runOneTask() }
    }

    /** Settles the looper until [accept] holds; fails after 20 seconds. */
    private fun waitFor(what: () -> String, accept: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            settle()
            finishViewAnimations(activityRoot)
            if (accept()) return
            if (System.currentTimeMillis() > end) throw AssertionError(what())
            Thread.sleep(20)
        }
    }

    private fun tap(text: String) {
        clickWithoutIdle(activityRoot, text)
        settle()
    }

    private lateinit var activityRoot: View

    /**
     * A picture that the server refuses (an empty file) leaves no slot uploading: its slot goes and a new empty slot
     * takes the next picture.
     */
    @Test
    fun refusedPictureLeavesOnlyTheEmptySlot() {
        signInDemoAccount()
        val draft = synchronized(server.state) {
            val demo = server.state.accounts.single { it.email == "demo@example.com" }
            Draft(server.state.nextId(), customBrand = "Rolex", customModel = "Explorer II").also { server.state.userData.getOrPut(demo.id) { UserData() }.drafts += it }
        }
        val koin = GlobalContext.get()
        // The listing's editor opens the listing's scope, whose component the section's view model shares.
        koin.get<CalvoNorSessionController> { parametersOf(draft.id) }
        val viewModel = koin.get<ImageUploadViewModel> { parametersOf(draft.id) }
        val slot = viewModel.uiStateFlow.awaitValue("the pictures load") { it is ImageUploadContent }.let { (it as ImageUploadContent).imageStates.single() }
        val context = RuntimeEnvironment.getApplication()
        val empty = File(context.cacheDir, "empty.jpg").apply { writeBytes(ByteArray(0)) }
        ResultCallback(viewModel, 17).invoke(ContentSuccess(empty, ImageFormat.IMAGE_JPEG, "empty.jpg", 0, slot.localId.toInt()))
        viewModel.uiStateFlow.awaitValue("the refused picture's slot goes") { s ->
            val images = (s as ImageUploadContent).imageStates
            !s.isBusy && images.size == 1 && images.single() is UploadState.WaitingForSelection && images.single().localId != slot.localId
        }
    }

    @Test
    fun customWatchListingSectionsEditedInTurn() {
        GlobalContext.get().get<AppStartRepository>().settings.didShowInitialLoginDialog.value = true
        signInDemoAccount()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        activityRoot = root
        waitFor({ "the tabs show" }) { RootController.tabController != null }
        val tab = RootController.tabController!!.select(TabItem.Sell) as NavigationController
        waitFor({ "the Sell tab shows" }) { tab.lastController().let { it is SellController && it.view?.isShown == true } }

        // The bar's add action opens the add flow; the custom watch screen from its search.
        SellLaunchAction(tab.lastController() as SellController, 1).invoke()
        waitFor({ "the item search shows" }) { shown<AddAdsItemSearchController>() != null }
        // A catalogue watch's sale options (SellOptionList): the direct sale with its revenue range,
        // consignment not offered for it (the stub sends none); back to the search.
        shown<AddAdsItemSearchController>()!!.onWatchItemClick(70002)
        waitFor({ "the sale options show: ${screenTexts(root)}" }) { shown<AddAdsDetailController>() != null && "Sell it yourself" in screenTexts(root) }
        val options = screenTexts(root)
        assertTrue("$options", listOf("Sell switch", "Price range", "Sell commission", "Not available", "Start selling").all { it in options })
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor({ "the item search shows again" }) { shown<AddAdsItemSearchController>() != null && shown<AddAdsDetailController>() == null }
        shown<AddAdsItemSearchController>()!!.navigateToEnterCustomWatchScreen()
        waitFor({ "the custom watch form shows: ${screenTexts(root)}" }) {
            shown<AddAdsCustomWatchController>() != null && "Manufacturer" in screenTexts(root)
        }
        // The brand as its menu item chooses it (a popup polls its place on every frame, which Robolectric's looper
        // runs without end).
        val form = shown<AddAdsCustomWatchController>()!!.viewModel
        waitFor({ "the brands load" }) { form.stateHolder.value is ManufacturersLoaded }
        val rolex = (form.stateHolder.value as ManufacturersLoaded).foldableItems.single { it.name == "Rolex" }
        form.updateFormState(form.state.value.copy(requestModel = (form.state.value.requestModel as NorbeNiaCreateCustomListingFormRequest).copy(manufacturer = rolex)))
        settle()
        typeInto(root, "Model", "Explorer II")
        settle()
        val before = server.state.mine.drafts.size
        tap("Next")
        waitFor({ "the listing is made: ${form.state.value}" }) { server.state.mine.drafts.size == before + 1 }
        val draft = server.state.mine.drafts.first()
        assertEquals("Explorer II", draft.customModel)
        waitFor({ "the listing's editor shows: ${screenTexts(root)}" }) { shown<CalvoNorController>() != null }

        // The editor opens on the listing's title: its own part, sent with the flow's button.
        waitFor({ "the title section shows: ${screenTexts(root)}" }) { "Listing name" in screenTexts(root) }
        typeInto(root, "Input", "Full set")
        settle()
        tap("Next")
        waitFor({ "the title is saved: ${draft.title}" }) { draft.title == "Rolex Explorer II Full set" }
        val editor = shown<CalvoNorController>()!!.viewModel
        waitFor({ "the flow goes on: ${editor.uiState.value}" }) { editor.uiState.value.screenType == ScreenType.BaseDetails }

        // The base details: a year from the year picker and a movement type, saved with the flow's button; the flow goes
        // on to the scope of delivery.
        waitFor({ "the base details show: ${screenTexts(root)}" }) { "Year of manufacture" in screenTexts(root) && !editor.uiState.value.isProcessing }
        tap("Year of manufacture")
        waitFor({ "the year picker shows: ${screenTexts(root)}" }) { "1901" in screenTexts(root) }
        tap("1901")
        tap("Confirm")
        tap("Automatic")
        tap("Next")
        waitFor({ "the base details are saved: ${draft.baseData}" }) { draft.year == 1901 }
        assertEquals("Automatic", draft.baseData["movementType"]?.jsonPrimitive?.content)
        waitFor({ "the flow goes on: ${editor.uiState.value}" }) { editor.uiState.value.screenType == ScreenType.ScopeOfDelivery }

        // The scope of delivery: the flow's button with nothing chosen saves no scope and goes on to the image upload;
        // back on the section, a choice and the button save it.
        val scopeSection = editor.screenParamsFlow.value
        waitFor({ "the scope of delivery shows: ${screenTexts(root)}" }) { "With original papers" in screenTexts(root) && !editor.uiState.value.isProcessing }
        tap("Next")
        waitFor({ "the flow goes on without a scope: ${editor.uiState.value}" }) { editor.uiState.value.screenType == ScreenType.ImageUpload }
        assertEquals(null, draft.scopeOfDelivery)
        editor.screenParamsFlow.value = scopeSection
        waitFor({ "the scope of delivery shows again: ${screenTexts(root)}" }) { "With original papers" in screenTexts(root) && !editor.uiState.value.isProcessing }
        tap("With original box and papers")
        tap("Next")
        waitFor({ "the scope of delivery is saved: ${draft.scopeOfDelivery}" }) { draft.scopeOfDelivery == "WithBoxAndPapers" }
        waitFor({ "the flow goes on: ${editor.uiState.value}" }) { editor.uiState.value.screenType == ScreenType.ImageUpload }

        // The pictures: the empty slot asks for the camera, then opens the chooser; the picture picked there is
        // uploaded, and the flow's button attaches it to the listing.
        waitFor({ "the pictures section shows: ${screenTexts(root)}" }) { "Add image" in screenTexts(root) && !editor.uiState.value.isProcessing }
        // Their tips open by themselves while the server offers them for the listing; their button closes them and
        // dismisses the offer. The card under the count opens them again.
        fun tipSheet() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && "Got it" in screenTexts(it.window!!.decorView) }
        waitFor({ "the tips show" }) { tipSheet() != null }
        val tips = tipSheet()!!
        assertTrue(screenTexts(tips.window!!.decorView).containsAll(listOf("Tips for good pictures", "Bullet1", "Watch bracelet")))
        clickWithoutIdle(tips.window!!.decorView, "Got it")
        waitFor({ "the tips close, dismissed: ${draft.dismissedHints}" }) { !tips.isShowing && draft.dismissedHints == setOf(IMAGE_TIPS_HINT) }
        tap("Tip")
        waitFor({ "the tips open again" }) { tipSheet().let { it != null && it !== tips } }
        clickWithoutIdle(tipSheet()!!.window!!.decorView, "Got it")
        waitFor({ "the tips close" }) { tipSheet() == null }
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        tap("Add image")
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        val picture = File(activity.cacheDir, "picked/dial.jpg").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(-1, -40, -1, -32, 0, 16, 74, 70, 73, 70)) }
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(FileProvider.getUriForFile(activity, "com.branerix.mobile.fileprovider", picture)))
        waitFor({ "the picture is uploaded: ${screenTexts(root)}" }) { "Delete image" in screenTexts(root) && "Add image" in screenTexts(root) }
        val uploaded = server.state.uploads.filterValues { it.contentEquals(picture.readBytes()) }.keys.single()
        tap("Next")
        waitFor({ "the picture is attached: ${draft.images}" }) { draft.images == listOf(uploaded) }
        waitFor({ "the flow goes on: ${editor.uiState.value}" }) { editor.uiState.value.screenType == ScreenType.SecurityImages }

        // The security pictures: each challenge's slot takes a picture the same way; the button saves both.
        waitFor({ "the security pictures show: ${screenTexts(root)}" }) { "Security pictures" in screenTexts(root) && !editor.uiState.value.isProcessing }
        val security = listOf("case.jpg", "clasp.jpg").mapIndexed { i, name ->
            tap("Add image")
            val request = shadowOf(activity).nextStartedActivityForResult
            val file = File(activity.cacheDir, "picked/$name").apply { writeBytes(picture.readBytes() + name.toByteArray()) }
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(FileProvider.getUriForFile(activity, "com.branerix.mobile.fileprovider", file)))
            waitFor({ "the security picture $name is uploaded: ${screenTexts(root)}" }) { screenTexts(root).count { it == "Delete image" } == i + 1 }
            server.state.uploads.filterValues { it.contentEquals(file.readBytes()) }.keys.single()
        }
        tap("Next")
        waitFor({ "the security pictures are saved: ${draft.securityImages}" }) { draft.securityImages == security }
        waitFor({ "the flow goes on: ${editor.uiState.value}" }) { editor.uiState.value.screenType == ScreenType.Condition }

        // The condition: a condition's card saves it and the flow goes on to the description.
        waitFor({ "the condition section shows: ${screenTexts(root)}" }) { "Very good" in screenTexts(root) && !editor.uiState.value.isProcessing }
        tap("Very good")
        waitFor({ "the condition is saved: ${draft.condition}" }) { draft.condition == "Fine" }
        waitFor({ "the flow goes on: ${editor.uiState.value}" }) { editor.uiState.value.screenType == ScreenType.Description }
        waitFor({ "the description section shows: ${screenTexts(root)}" }) { "Norbe nia" in screenTexts(root) && !editor.uiState.value.isProcessing }
        typeInto(root, null, "Box and papers, serviced 2024.")
        settle()
        tap("Next")
        waitFor({ "the description is saved: ${draft.description}" }) { draft.description == "Box and papers, serviced 2024." }
        waitFor({ "the flow goes on: ${editor.uiState.value}" }) { editor.uiState.value.screenType == ScreenType.Price }

        // The price section: the asking price in the app's currency (US dollars) and what is left after the 6.5 % sales
        // fee, saved with the flow's button; the server keeps it in its base currency.
        waitFor({ "the price section shows: ${screenTexts(root)}" }) { "Your price" in screenTexts(root) && !editor.uiState.value.isProcessing }
        typeInto(root, "Your price", "4500")
        settle()
        waitFor({ "the revenue shows: ${screenTexts(root)}" }) { "$4,208" in screenTexts(root) && "USD" in screenTexts(root) }
        tap("Next")
        waitFor({ "the price is saved: ${draft.price}" }) { draft.price == server.state.inBase(4500, "USD") }
        // The price is the last section: the flow stays on it. The editor is left by its bar's end button, and the Sell
        // tab's offers, reloaded, show the listing with no section missing.
        waitFor({ "the price section is done: ${editor.uiState.value}" }) { !editor.uiState.value.isProcessing }
        assertEquals(ScreenType.Price, editor.uiState.value.screenType)
        val end = ArrayList<View>().also { activityRoot.findViewsWithText(it, "End funnel", View.FIND_VIEWS_WITH_TEXT) }.single { it.isShown }
        end.performClick()
        waitFor({ "the offers show: ${screenTexts(root)}" }) {
            shown<CalvoNorController>() == null && "Rolex Explorer II Full set" in screenTexts(root)
        }
        val offers = screenTexts(root)
        // The listing's card runs from its title to the next offer's.
        val card = offers.subList(offers.indexOf("Rolex Explorer II Full set"), offers.indexOf("Omega Seamaster Diver 300M"))
        assertTrue("$offers", card.none { it.endsWith("missing") })
    }

    /** The price section's currency: another one reads the listing's price again in it, and the form's price stands in it. */
    @Test
    fun priceInAnotherCurrency() {
        signInDemoAccount()
        val koin = GlobalContext.get()
        // The editor's session opens the listing's scope, in which its sections' view models share the flow's state.
        koin.get<CalvoNorSessionController> { parametersOf(8101L) }
        val price = koin.get<PriceEditViewModel> { parametersOf(8101L) }
        price.priceStateHolder.awaitValue("the price loads") { it is PriceLoadedState }
        val inDollars = (price.state.value.requestModel as PriceFormModel).price
        assertEquals("USD", inDollars.currency)
        assertEquals(0, BigDecimal(4860).compareTo(inDollars.amount))
        assertFalse((price.priceStateHolder.value as PriceLoadedState).response.isCheckoutCurrency)

        price.onSelectCurrency("EUR")
        price.priceStateHolder.awaitValue("the price loads in euros") { it is PriceLoadedState && it.response.isCheckoutCurrency }
        val inEuros = (price.state.value.requestModel as PriceFormModel).price
        assertEquals("EUR", inEuros.currency)
        assertEquals(0, BigDecimal(4500).compareTo(inEuros.amount))
    }
}

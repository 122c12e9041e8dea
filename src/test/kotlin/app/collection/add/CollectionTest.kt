/*
 * Exercises the demo account's collection through view models, the server APIs and rendered
 * screens. Most tests first add catalogue product 70001 as an owned watch with addOwned. They then
 * drive one form view model and confirm the result by reading the item back through NormeVioApi or
 * NormeVioEditApi off the main thread. send holds the shared form pattern: replace the request
 * model, save, and poll the server's edit data until a predicate holds. Other tests read the
 * overview's value and profit, compose the purchase screen alone to type into its year field, add
 * a custom watch, and walk MainActivity through both price charts and every edit section.
 */
package app.collection.add

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.branerix.mobile.feature.normevio.edit.purchasedata.EditPurchaseDataScreen
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import api.request.NormeVioUpdateCaliberInfoRequest
import api.request.NormeVioUpdateCaseInfoRequest
import api.request.NormeVioUpdateNoteRequest
import api.request.NormeVioUpdatePurchaseInfoRequest
import app.addcustomitem.AddCustomItemParameters
import app.addcustomitem.AddCustomItemViewModel
import app.analytics.OnboardingRepository
import app.animation2.CaseDataParameters
import app.animation2.NormeVioCaseInfoViewModel
import app.api.NormeVioApi
import app.api.NormeVioEditApi
import app.collection.update.Content
import app.di.OnboardingContract
import app.labels.EditNormeVioItemBaseDataViewModel
import app.labels.EditNormeVioItemBaseDataViewModelParameters
import app.labels2.EditNormeVioItemFunctionParameters
import app.labels2.EditNormeVioItemFunctionViewModel
import app.lifecycle.NormeVioOverviewViewModel
import app.messenger.contracts.CategoryOverview
import app.messenger.contracts.NormeVioState
import app.model.shared.NormeVioType
import app.model.shared.ProductDetailsDto
import app.movementdata.EditMovementDataViewModel
import app.movementdata.EditNormeVioItemMovementDataViewModelParameters
import app.normevio.bracelet.EditBraceletInfoViewModel
import app.normevio.bracelet.EditBraceletParameters
import app.normevio.gender.EditNormeVioItemGenderDataViewModel
import app.normevio.gender.EditNormeVioItemGenderDataViewModelParameters
import app.normevio.purchasedata.EditPurchaseDataParameters
import app.normevio.purchasedata.PurchaseDataViewModel
import app.otherdata.EditOtherDataViewModel
import app.otherdata.EditOtherDataViewModelParameters
import app.watch.action.ItemDetailsParameters
import app.watch.action.LoadedItemState
import com.branerix.mobile.StartedAppTest
import com.branerix.mobile.awaitThat
import com.branerix.mobile.awaitValue
import com.branerix.mobile.collected
import com.branerix.mobile.feature.normevio.edit.entrypoint.EditNormeVioItemEntryPointViewModel
import com.branerix.mobile.feature.normevio.show.details.NormeVioItemDetailsViewModel
import com.branerix.mobile.model.api.request.NormeVioUpdateBraceletInfoRequest
import com.branerix.mobile.model.api.request.NormeVioUpdateFunctionsRequest
import com.branerix.mobile.model.api.request.NormeVioUpdateGenderRequest
import com.branerix.mobile.model.api.request.NormeVioUpdateMiscInfoRequest
import com.branerix.mobile.model.api.request.NormeVioUpdateObdaLiaRequest
import com.branerix.mobile.model.api.response.NormeVioGetItemsResponse
import com.branerix.mobile.model.api.shared.LabeledValueDto
import com.branerix.mobile.model.api.shared.ManufacturerDto
import com.branerix.mobile.model.api.shared.NormeVioAddItemOrigin
import com.branerix.mobile.model.domain.CatalogAddEvent
import com.branerix.mobile.model.domain.FrequencyInput
import com.branerix.mobile.model.domain.MoneyInput
import com.branerix.mobile.model.domain.NumberInput
import com.branerix.mobile.model.form.NormeVioAddCustomItemFormRequest
import com.branerix.mobile.model.form.NormeVioAddItemFormRequest
import com.branerix.mobile.model.form.NormeVioUpdateCaliberInfoFormRequest
import com.branerix.mobile.model.form.NormeVioUpdateCaseInfoFormRequest
import com.branerix.mobile.model.form.NormeVioUpdateNoteFormRequest
import com.branerix.mobile.model.form.NormeVioUpdatePurchaseInfoFormRequest
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.offMain
import com.branerix.mobile.signInDemoAccount
import com.branerix.mobile.viewcontroller.FormViewModel
import editnote.EditNormeVioItemNoteDataViewModelParameters
import editnote.EditNoteDataViewModel
import java.time.YearMonth
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import obdalia.DetailsLoaded
import org.junit.Assert.assertEquals
import app.messenger.contracts.ShowNormeVioOverviewChartTypeData
import app.results.DataResult
import app.di.AppStartRepository
import app.ui.components.TabItem
import com.branerix.mobile.MainActivity
import com.branerix.mobile.RootController
import com.branerix.mobile.clickText
import com.branerix.mobile.screenTexts
import com.branerix.mobile.finishViewAnimations
import com.branerix.mobile.feature.normevio.show.details.Controller
import com.branerix.mobile.feature.normevio.show.overview.ShowNormeVioOverviewController
import com.branerix.mobile.feature.normevio.show.details.ShowNormeVioItemDetailsController
import navigation.showController
import com.branerix.mobile.feature.normevio.edit.EditNormeVioItemNavigationController
import org.robolectric.Robolectric
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** The collection: adding a catalogue watch, listing it, its page, the overview's value, editing and deleting it. */
@RunWith(RobolectricTestRunner::class)
class CollectionTest : StartedAppTest() {
    /**
     * The Koin binding for OnboardingContract is cast to OnboardingRepository, and the cast fails
     * if anything else is bound. Emissions that are not RequestResult are skipped, and the first
     * RequestResult is taken off the main thread. The assert reports it if it is not a success.
     */
    private fun owned(): NormeVioGetItemsResponse {
        val repository = GlobalContext.get().get<OnboardingContract>() as OnboardingRepository
        val result = offMain { repository.observeCategory(NormeVioType.Owns).filterIsInstance<RequestResult<*>>().first() }
        assertTrue("$result", result is RequestResult.SuccessResult)
        return (result as RequestResult.SuccessResult).data as NormeVioGetItemsResponse
    }

    @Test
    fun addListAndEdit() {
        signInDemoAccount()
        val koin = GlobalContext.get()
        val before = owned().items.map { it.normeVioItemId }

        // The add form of a catalogue product: both answers given, then sent; the item is listed as owned.
        val itemId = addOwned(70001)
        val after = owned().items
        // Sorted comparison: the owned ids afterwards must be exactly the earlier ids plus the new
        // one, with nothing lost or duplicated, whatever order the server returns.
        assertEquals((before + itemId).sorted(), after.map { it.normeVioItemId }.sorted())
        // A null name becomes empty, so the assert fails with the listed names instead of
        // throwing.
        assertTrue("${after.map { it.name }}", after.single { it.normeVioItemId == itemId }.name.orEmpty().contains("Submariner"))

        // Editing the item's note, read back from the server.
        val edit = koin.get<EditNoteDataViewModel> {
            parametersOf(EditNormeVioItemNoteDataViewModelParameters(NormeVioUpdateNoteRequest(null, itemId)))
        }
        // Collection starts before save, so the response emitted by the save is recorded.
        val saved = collected(edit.responseFlow)
        // The form's request model is replaced through copy, which keeps the rest of the form
        // state. save then sends what updateFormState set.
        edit.updateFormState(edit.state.value.copy(requestModel = NormeVioUpdateNoteFormRequest("Bought in Hamburg", itemId)))
        edit.save()
        awaitThat("note saved") { saved.isNotEmpty() }
        // The item is fetched again from the server, so the check covers what was stored, not what
        // the form holds.
        val item = offMain { koin.get<NormeVioApi>().getNormeVioItem(itemId) }
        assertTrue("$item", item is RequestResult.SuccessResult)
        assertEquals("Bought in Hamburg", (item as RequestResult.SuccessResult).data.additionalData.note)
    }

    /** Adds catalogue product [productId] as an owned watch through the add form; its new item id. */
    private fun addOwned(productId: Long): Long {
        val add = GlobalContext.get().get<NormeVioAddItemViewModel> {
            parametersOf(AddNormeVioItemRequiredDataViewModelParameters(productId, NormeVioAddItemOrigin.NormeVio))
        }
        // Navigation events are collected before save so the event that reports the added item is
        // recorded.
        val added = collected(add.navigationEvents)
        add.updateFormState(add.state.value.copy(requestModel = NormeVioAddItemFormRequest(productId, true, false, null)))
        add.save()
        // added.single() fails unless exactly one navigation event came, and that event must mark
        // the item as owned.
        awaitThat("added item") { added.isNotEmpty() }
        assertTrue(added.single().isOwned)
        return added.single().normeVioItemId
    }

    /** Sends [edit]'s form with [requestModel] and waits until the server's edit data of [itemId] passes [saved]. */
    private fun send(edit: FormViewModel, requestModel: Any, itemId: Long, saved: (com.branerix.mobile.model.api.response.NormeVioEditItemDataResponse) -> Boolean) {
        // send does not wait for the view model's own response. It polls the edit API until saved
        // accepts the data, and an unsuccessful getItem counts as not saved yet. The timeout
        // message includes the form's errorData, so a rejected save shows its reason.
        edit.updateFormState(edit.state.value.copy(requestModel = requestModel))
        edit.save()
        val api = GlobalContext.get().get<NormeVioEditApi>()
        awaitThat("${requestModel::class.simpleName} saved (${edit.state.value.errorData})") {
            (offMain { api.getItem(itemId) } as? RequestResult.SuccessResult)?.data?.let(saved) == true
        }
    }

    @Test
    fun overviewShowsValueAndProfit() {
        signInDemoAccount()
        val koin = GlobalContext.get()
        val overview = koin.get<NormeVioOverviewViewModel>()
        // This local owned shadows the class method. It waits for a NormeVioState whose owned
        // overview is a CategoryOverview with a category that passes accept, and returns that
        // category.
        fun owned(what: String, accept: (com.branerix.mobile.model.api.response.NormeVioCategory) -> Boolean) =
            ((overview.chartsState.awaitValue(what) { state ->
                ((state as? NormeVioState)?.ownedOverviewState as? CategoryOverview)?.category?.let(accept) == true
            } as NormeVioState).ownedOverviewState as CategoryOverview).category
        // observeCollections is called before each await. It is called again after the purchase is
        // saved so the overview loads the changed collection.
        overview.observeCollections()
        // A non-null value is required because its currency and amount are used below with `!!`.
        val before = owned("overview") { it.value != null }

        // A watch bought for less than it is worth raises both the value and the profit.
        val itemId = addOwned(70001)
        val purchase = koin.get<PurchaseDataViewModel> {
            parametersOf(EditPurchaseDataParameters(NormeVioUpdatePurchaseInfoRequest(normeVioItemId = itemId)))
        }
        // The purchase price of 5000 uses the overview's own currency, so the value and profit
        // stay in one currency and remain comparable. The save counts as done once the server's
        // purchase price is non-null.
        send(purchase, NormeVioUpdatePurchaseInfoFormRequest("Hamburg", YearMonth.of(2020, 5), MoneyInput(null, "5000".toBigDecimal(), before.value!!.currency), null, "", itemId), itemId) {
            it.purchaseDetails.purchasePrice != null
        }
        overview.observeCollections()
        // The wait only needs the value to differ from before. The following assert then checks
        // that both value and profit rose, and prints both categories if not.
        val after = owned("overview after adding") { it.value != before.value }
        assertTrue("$before -> $after", after.value!! > before.value!! && after.profitAmount!! > before.profitAmount!!)
        assertNotNull(after.estimatedWorthChart)
    }

    @Test
    fun itemPageShowsDetails() {
        signInDemoAccount()
        val itemId = addOwned(70001)
        val details = GlobalContext.get().get<NormeVioItemDetailsViewModel> { parametersOf(ItemDetailsParameters(itemId, emptyList())) }
        // The wait ends once the details hold exactly one item and that item is a LoadedItemState.
        val loaded = details.details.awaitValue("item page") { (it as? DetailsLoaded)?.items?.single() is LoadedItemState }
        val item = ((loaded as DetailsLoaded).items.single() as LoadedItemState).data!!
        assertTrue(item.title, item.title.contains("Submariner"))
        assertTrue(item.isOwnedWatch)
        assertNotNull(item.chartData)
        assertNotNull(item.pricePerformanceData)
    }

    @Test
    fun editScreensSaveTheirSections() {
        signInDemoAccount()
        val koin = GlobalContext.get()
        val itemId = addOwned(70001)
        // Each send waits for its section to reach the server before the next form starts, so the
        // six sections are saved one at a time in this order.
        send(koin.get<EditNormeVioItemGenderDataViewModel> { parametersOf(EditNormeVioItemGenderDataViewModelParameters(NormeVioUpdateGenderRequest(null, itemId))) },
            NormeVioUpdateGenderRequest("Men", itemId), itemId) { it.gender == "Men" }
        send(koin.get<NormeVioCaseInfoViewModel> { parametersOf(CaseDataParameters(NormeVioUpdateCaseInfoRequest(normeVioItemId = itemId))) },
            NormeVioUpdateCaseInfoFormRequest("Ceramic", NumberInput("41", 41f), NumberInput("41", 41f), "Index", "Sapphire", NumberInput("12.5", 12.5f), itemId, "30 bar"), itemId) {
            it.caseDetails.bezelMaterial == "Ceramic" && it.caseDetails.thickness == 12.5f
        }
        send(koin.get<EditMovementDataViewModel> { parametersOf(EditNormeVioItemMovementDataViewModelParameters(NormeVioUpdateCaliberInfoRequest(normeVioItemId = itemId))) },
            NormeVioUpdateCaliberInfoFormRequest("", "3235", FrequencyInput(NumberInput("28800", "28800".toBigDecimal()), "A/h"), NumberInput("31", 31), "Automatic", NumberInput("70", 70), itemId), itemId) {
            it.caliberDetails.caliber == "3235" && it.caliberDetails.powerReserve == 70
        }
        send(koin.get<EditBraceletInfoViewModel> { parametersOf(EditBraceletParameters(NormeVioUpdateBraceletInfoRequest(normeVioItemId = itemId))) },
            NormeVioUpdateBraceletInfoRequest("Silver", "Steel", "Folding clasp", "Steel", itemId), itemId) { it.braceletDetails.braceletMaterial == "Steel" }
        send(koin.get<EditNormeVioItemFunctionViewModel> { parametersOf(EditNormeVioItemFunctionParameters(NormeVioUpdateFunctionsRequest(null, itemId))) },
            NormeVioUpdateFunctionsRequest(listOf("Date"), itemId), itemId) { it.functions == listOf("Date") }
        send(koin.get<EditOtherDataViewModel> { parametersOf(EditOtherDataViewModelParameters(NormeVioUpdateMiscInfoRequest(null, itemId))) },
            NormeVioUpdateMiscInfoRequest(listOf("Luminous hands"), itemId), itemId) { it.otherAttributes == listOf("Luminous hands") }

        // The item-page API must also return the saved gender, caliber and bezel material in its
        // additional data.
        val item = offMain { GlobalContext.get().get<NormeVioApi>().getNormeVioItem(itemId) }
        val data = (item as RequestResult.SuccessResult).data.additionalData
        assertEquals("Men", data.gender)
        assertEquals("3235", data.caliber.caliber)
        assertEquals("Ceramic", data.case.bezelMaterial)
    }

    @Test
    fun editScreenShowsWhatWasSaved() {
        signInDemoAccount()
        val koin = GlobalContext.get()
        val itemId = addOwned(70001)
        // The entry view model is built directly, with its second argument resolved from Koin by
        // type.
        val entry = EditNormeVioItemEntryPointViewModel(itemId, koin.get())
        val loaded = entry.state.awaitValue("edit data") { it is Content } as Content
        // Precondition: a newly added item starts with unworn false, so the later wait can only
        // pass through the save below.
        assertFalse(loaded.obdaLia.request.unworn)

        val base = koin.get<EditNormeVioItemBaseDataViewModel> { parametersOf(EditNormeVioItemBaseDataViewModelParameters(loaded.obdaLia)) }
        // copy changes only unworn and keeps the rest of the loaded request.
        base.updateFormState(base.state.value.copy(requestModel = (base.state.value.requestModel as NormeVioUpdateObdaLiaRequest).copy(unworn = true)))
        base.save()
        // The gender form starts from the gender data the entry screen loaded.
        val gender = koin.get<EditNormeVioItemGenderDataViewModel> { parametersOf(EditNormeVioItemGenderDataViewModelParameters(loaded.gender)) }
        gender.updateFormState(gender.state.value.copy(requestModel = NormeVioUpdateGenderRequest("Women", itemId)))
        gender.save()
        // The test triggers no reload, so the entry's state must take in both saves itself. Until
        // both unworn and "Women" show, the wait goes on.
        entry.state.awaitValue("edit data after saves") { it is Content && it.obdaLia.request.unworn && it.gender.gender == "Women" }
    }

    @Test
    fun purchaseYearTypedDigitByDigit() {
        signInDemoAccount()
        val purchase = GlobalContext.get().get<PurchaseDataViewModel> {
            parametersOf(EditPurchaseDataParameters(NormeVioUpdatePurchaseInfoRequest(normeVioItemId = 6001L)))
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The purchase screen is composed alone in a plain AppCompatActivity, without the app's
        // navigation.
        activity.setContent { EditPurchaseDataScreen(purchase) }
        // Unlike the walk in the Sell test, a view that is neither a root nor a group yields an
        // empty list through the safe cast and orEmpty.
        fun roots(v: View): List<RootForTest> =
            if (v is RootForTest) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()
        // Each lookup advances the main looper by 50 ms of simulated time and lays out every root.
        // It then returns the first node that accepts SetText and whose Text includes "YYYY". The
        // check after typing passes only if this lookup still finds the field once a digit is in
        // it.
        fun year(): SemanticsNode? {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            return roots(activity.window.decorView).onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
                .firstOrNull { n -> SemanticsActions.SetText in n.config && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "YYYY" } }
        }
        awaitThat("the year field shows") { year() != null }
        // The first digit of a year stays in the field while the others are typed.
        year()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("2"))
        // EditableText holds the field's current content; it must be exactly "2".
        awaitThat("the typed digit shows") { year()?.config?.getOrNull(SemanticsProperties.EditableText)?.text == "2" }
    }

    @Test
    fun addCustomWatch() {
        signInDemoAccount()
        val koin = GlobalContext.get()
        val add = koin.get<AddCustomItemViewModel> { parametersOf(AddCustomItemParameters(NormeVioAddItemOrigin.NormeVio)) }
        // Events are collected before any save, and this collection serves both saves below.
        val events = collected(add.eventFlow)

        // A brand, reference, case and dial that the catalogue knows: its product is offered.
        val known = NormeVioAddCustomItemFormRequest(LabeledValueDto("Steel", "Steel"), LabeledValueDto("Black", "Black"),
            ManufacturerDto(221, "Rolex"), "Submariner", NormeVioAddItemOrigin.NormeVio, true, "126610LN", false)
        add.updateFormState(add.state.value.copy(requestModel = known))
        add.save()
        // A catalogue match is reported through selectedItem, not through eventFlow. The emitted
        // item is cast to ProductDetailsDto.
        val offered = add.selectedItem.awaitValue("product offered") { it != null }
        assertEquals(70001L, (offered as ProductDetailsDto).productId)

        // A model the catalogue lacks is added as a custom watch.
        add.updateFormState(add.state.value.copy(requestModel = NormeVioAddCustomItemFormRequest(null, null,
            ManufacturerDto(194, "Seiko"), "Alpinist Prototype", NormeVioAddItemOrigin.NormeVio, true, "", false)))
        add.save()
        // The timeout message includes the form's errorData, so a rejected custom item shows its
        // reason.
        awaitThat("custom item added (${add.state.value.errorData})") { events.isNotEmpty() }
        // single() requires exactly one event across both saves. The first save's match must
        // therefore have emitted nothing on eventFlow, and the one event must be AddedCustomItem.
        val itemId = (events.single() as CatalogAddEvent.AddedCustomItem).normeVioItemId
        val item = offMain { koin.get<NormeVioApi>().getNormeVioItem(itemId) }
        val data = (item as RequestResult.SuccessResult).data
        // The stored item must be flagged custom and carry the entered model name in its title.
        assertTrue(data.title, data.custom && data.title.contains("Alpinist Prototype"))
    }

    @Test
    fun editScreenSectionsOpen() {
        signInDemoAccount()
        GlobalContext.get().get<AppStartRepository>().settings.didShowInitialLoginDialog.value = true
        val decor = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        awaitThat("the tabs show") { RootController.tabController?.view?.isShown == true }
        // Selecting the tab starts the overview loading before the owned watches' names are
        // awaited.
        RootController.tabController!!.select(TabItem.NormeVio)
        fun texts() = finishViewAnimations(decor).let { screenTexts(decor) }
        awaitThat("the overview lists the owned watches: ${texts()}") {
            texts().containsAll(listOf("Omega Speedmaster Moonwatch Professional", "Tudor Black Bay Fifty-Eight"))
        }
        // The owned watches' value opens their estimated worth chart, drawn over its range row (its title names the unit
        // of its price axis); a range chosen there loads that range's chart.
        val overview = (RootController.tabController!!.select(TabItem.NormeVio)!!.children[0] as ShowNormeVioOverviewController).viewModel
        // worth() stays null until the worth request state is a DataResult that holds data.
        fun worth() = (overview.collectionStateReadOnly.value?.estimatedWorthRequestState as? DataResult<*>)?.data as ShowNormeVioOverviewChartTypeData?
        val value = (((overview.chartsState.value as NormeVioState).ownedOverviewState as CategoryOverview).category!!.value)!!
        // The clicked text is the amount in plain notation, then a space and the currency. An
        // amount of 12345.00 in EUR gives "12345.00 EUR". toPlainString keeps scientific notation
        // out of the text.
        clickText(decor, "${value.amount.toPlainString()} ${value.currency}")
        awaitThat("the worth chart: ${texts()}") { worth() != null && texts().any { it in setOf("Price", "Price in thousands") } }
        // Here priceCharts is keyed by filter values, so the first filter whose value is not yet
        // loaded is picked. Waiting for its key then proves that a new range was loaded. first
        // throws if every range is already loaded.
        val worthRange = worth()!!.chartFilters.first { it.value !in worth()!!.priceCharts.keys }
        clickText(decor, worthRange.label)
        awaitThat("chart of ${worthRange.label}") { worth()?.priceCharts?.containsKey(worthRange.value) == true }

        // The item page's edit button opens the edit screen; each of its sections opens its form with the field options loaded.
        val page = ShowNormeVioItemDetailsController(6001L)
        // The item page for watch 6001 is opened over the overview.
        showController(page, true)
        awaitThat("the item page shows: ${texts()}") { "Edit" in texts() }
        assertTrue(texts().toString(), "Estimated worth" in texts())
        // The page draws the item's price chart (its title names the unit of its price axis) over its range row; a range
        // chosen there loads that range's chart into the item.
        val details = (page.children[0] as Controller).viewModel
        // chart() stays null until item 6001's page is a LoadedItemState with data.
        fun chart() = ((details.itemPages[6001L] as? LoadedItemState)?.data)?.chartData
        awaitThat("the item's chart") { chart() != null && screenTexts(page.view!!).any { it in setOf("Price", "Price in thousands") } }
        // Here priceCharts is keyed by the filters themselves, so a filter is picked that is not a
        // key and whose value differs from the one loaded chart's value. single() fails unless
        // exactly one chart is loaded at this point.
        val range = chart()!!.chartFilters.first { it !in chart()!!.priceCharts.keys && it.value != chart()!!.priceCharts.keys.single().value }
        clickText(page.view!!, range.label)
        // The new chart must be stored under the chosen filter with its selected range set to that
        // filter's value.
        details.details.awaitValue("chart of ${range.label}") { chart()?.priceCharts?.get(range)?.selectedRange?.value == range.value }
        // The page's bar keeps its one action however often the bar is refreshed (as on every stack change).
        repeat(2) { page.updateNavigationBar() }
        assertEquals(1, page.navigationBar!!.navigationViews.rightContainer.childCount)
        clickText(decor, "Edit")
        // The cast fails unless the Edit tap put the edit navigation controller on top.
        val edit = RootController.topModal as EditNormeVioItemNavigationController
        awaitThat("the edit screen shows") { "Gender" in texts() }
        for (section in listOf("Case", "Bracelet", "Movement", "Functions", "Gender", "Other attributes")) {
            clickText(decor, section)
            // A section's form counts as open once the edit stack holds two controllers, the first
            // has no view and "Save" is on screen.
            awaitThat("$section form: ${texts()}") { edit.children.size == 2 && edit.children[0].view == null && "Save" in texts() }
            // No visible text may contain the error message once the form is open.
            assertTrue(texts().toString(), texts().none { "Something went wrong" in it })
            // The form's bar shows its cancel button in the back arrow's place; a tap on it goes back.
            ArrayList<View>().also { decor.findViewsWithText(it, "Cancel", View.FIND_VIEWS_WITH_TEXT) }.single { it.isShown }.performClick()
            // The test returns to the edit screen before opening the next section, so each section
            // starts from the same stack.
            awaitThat("the edit screen again") { "Gender" in texts() }
        }
    }
}

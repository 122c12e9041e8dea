package app.collection.add

import api.request.NormeVioUpdateNoteRequest
import app.analytics.OnboardingRepository
import app.api.NormeVioApi
import app.di.OnboardingContract
import com.branerix.mobile.awaitThat
import com.branerix.mobile.collected
import com.branerix.mobile.model.api.response.NormeVioGetItemsResponse
import com.branerix.mobile.model.api.shared.NormeVioAddItemOrigin
import app.model.shared.NormeVioType
import com.branerix.mobile.model.form.NormeVioAddItemFormRequest
import com.branerix.mobile.model.form.NormeVioUpdateNoteFormRequest
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.offMain
import com.branerix.mobile.signInDemoAccount
import editnote.EditNoteDataViewModel
import editnote.EditNormeVioItemNoteDataViewModelParameters
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filterIsInstance
import com.branerix.mobile.completeStartup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** Issue 8: adding a catalogue watch to the collection, listing it, editing its note. */
@RunWith(RobolectricTestRunner::class)
class CollectionTest {
    private lateinit var server: StubServer

    @Before
    fun pointAtStubServer() {
        server = StubServer.start(8024)
        completeStartup()
    }

    @After
    fun stopApp() {
        server.stop()
        stopKoin()
    }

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

        // The add form of a catalogue product: both answers given, then sent.
        val add = koin.get<NormeVioAddItemViewModel> {
            parametersOf(AddNormeVioItemRequiredDataViewModelParameters(70001, NormeVioAddItemOrigin.NormeVio))
        }
        val added = collected(add.navigationEvents)
        add.updateFormState(add.state.value.copy(requestModel = NormeVioAddItemFormRequest(70001, true, false, null)))
        add.save()
        awaitThat("added item") { added.isNotEmpty() }
        val itemId = added.single().normeVioItemId
        assertTrue(added.single().isOwned)

        val after = owned().items
        assertEquals((before + itemId).sorted(), after.map { it.normeVioItemId }.sorted())
        assertTrue("${after.map { it.name }}", after.single { it.normeVioItemId == itemId }.name.orEmpty().contains("Submariner"))

        // Editing the item's note, read back from the server.
        val edit = koin.get<EditNoteDataViewModel> {
            parametersOf(EditNormeVioItemNoteDataViewModelParameters(NormeVioUpdateNoteRequest(null, itemId)))
        }
        val saved = collected(edit.responseFlow)
        edit.updateFormState(edit.state.value.copy(requestModel = NormeVioUpdateNoteFormRequest("Bought in Hamburg", itemId)))
        edit.save()
        awaitThat("note saved") { saved.isNotEmpty() }
        val item = offMain { koin.get<NormeVioApi>().getNormeVioItem(itemId) }
        assertTrue("$item", item is RequestResult.SuccessResult)
        assertEquals("Bought in Hamburg", (item as RequestResult.SuccessResult).data.additionalData.note)
    }
}

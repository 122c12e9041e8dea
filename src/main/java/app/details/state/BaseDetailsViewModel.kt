/*
 * Drives the base details form of a listing edit by loading the listing and its suggestions when
 * it is created and passing their combined request state to a collector, while a second collector
 * handles screen type events from the shared component. pendingAction holds the screen's current
 * state (Loading, Content or Error) and is exposed read-only as pendingActionFlow. Submitting maps
 * the form model to an update request whose result becomes form states. Success triggers
 * BaseDetailsRefresher and errors go to DetailsStateSetter. The shared component is cast to
 * ScreenVisibilityStore, and the repository to NorbeNiaRepository for API access.
 */
package app.details.state

import androidx.lifecycle.viewModelScope
import app.analytics.LoadByIdAction
import app.analytics.NorbeNiaRepository
import app.analytics.ResponseCollectorLambda
import app.analytics.ResponseFetchContinuation
import app.analytics.StoreTimedValueAction
import app.di.AuthStore
import app.flow.ActionFlow
import app.flow.PairCombiner
import app.calvonor.CalvoNorComponent
import app.calvonor.ScreenType
import app.calvonor.ScreenVisibilityStore
import app.di.LocalizationRepository
import app.dalvovel.NorbeNiaListingResponse
import app.ui.components.FormState
import api.request.norbenia.NorbeNiaUpdateBaseDataRequest
import com.branerix.mobile.feature.sell.ads.add.calvonor.basedetails.BaseAttributesViewState
import com.branerix.mobile.model.api.shared.norbenia.BraceletDto
import com.branerix.mobile.model.api.shared.norbenia.CaseDto
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaFieldOptionsResponse
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.requestFlow
import com.branerix.mobile.viewcontroller.FormViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class BaseDetailsViewModel(
    private val listingId: Long,
    val norbeNiaRepository: AuthStore,
    val calvoNorComponent: CalvoNorComponent
) : FormViewModel(
    BaseAttributesViewState.Content.FormModel()
) {
    /**
     * Starts as Loading until Content or Error is written, for example by BaseDetailsCollector
     * through onSuggestionsLoaded.
     */
    val pendingAction = MutableStateFlow<BaseDetailsState>(Loading)
    val pendingActionFlow = pendingAction.asStateFlow()

    init {
        // Screen type events from the shared component go to DetailsStateCollector in mode 2 for
        // as long as the view model scope lives.
        ActionFlow(
            (calvoNorComponent as ScreenVisibilityStore).screenTypeEvents,
            DetailsStateCollector(this, null) as suspend (Any?) -> Any?,
            2
        ).launchIn(viewModelScope)
        // Called from init, so loading begins as soon as the view model is created.
        observeListing()
    }

    /**
     * The error itself is not passed on, and DetailsStateSetter runs in a coroutine on the view
     * model scope.
     */
    override fun onError(error: RequestResult.ErrorResult) {
        viewModelScope.launch {
            (DetailsStateSetter(this@BaseDetailsViewModel, null) as suspend (CoroutineScope) -> Unit)
                .invoke(this)
        }
    }

    override fun onEvent(response: Any) {
        viewModelScope.launch {
            BaseDetailsRefresher(this@BaseDetailsViewModel)
                .invoke(this)
        }
        // The submitting flag is cleared only on a successful response, and onError leaves it
        // unchanged.
        mutableState.value = mutableState.value.copy(isSubmitting = false)
    }

    /**
     * The model must be a FormModel, or the cast throws, and the screen is marked visible before
     * the request is built.
     */
    override suspend fun mapState(requestModel: Any?): Flow<FormState> {
        val model = requestModel as BaseAttributesViewState.Content.FormModel
        (calvoNorComponent as ScreenVisibilityStore).setScreenVisible(ScreenType.BaseDetails, true)
        // Selected options are sent as their values, or as null when none is picked. A blank
        // serial number such as "  " is sent as null, while "A12" is sent as is.
        val requestBody = NorbeNiaUpdateBaseDataRequest(
            braceletDetails = BraceletDto(
                braceletColor = model.braceletColor?.value,
                braceletMaterial = model.braceletMaterial?.value
            ),
            caseDetails = CaseDto(
                caseDiameterX = model.caseDiameterX.value as Float?,
                caseDiameterY = model.caseDiameterY.value as Float?
            ),
            gender = model.gender?.value,
            listingId = listingId,
            movementType = model.movementType?.value,
            serialNumber = model.serialNumber.let {
                if (it.isBlank()) null else it
            },
            yearOfManufacture = model.yearOfManufacturing
        )
        // The update result is typed as RequestResult<Unit> and turned into form states tied to
        // this request model.
        return requestFlow(
            (norbeNiaRepository as NorbeNiaRepository).getNorbeNiaApi(),
            { ResponseFetchContinuation(requestBody)(it) as RequestResult<Unit> }
        ).asFormStates(requestModel)
    }

    fun observeListing() {
        // The listing is loaded by its id.
        val listingFlow = requestFlow(
            (norbeNiaRepository as NorbeNiaRepository).getNorbeNiaApi(),
            { LoadByIdAction(listingId)(it) }
        )
        // Suggestions are requested with no arguments.
        val suggestionFlow = requestFlow(
            (norbeNiaRepository as NorbeNiaRepository).getNorbeNiaApi(),
            { ResponseCollectorLambda()(it) }
        )
        // Once both flows have emitted, each new state from either one is merged with the latest
        // state of the other by PairCombiner.
        val combined = combine(listingFlow, suggestionFlow, PairCombiner(3, null) as suspend (RequestState<*>, RequestState<*>) -> RequestState<*>)
        // The merged state goes to the collector from collector() in mode 2 within the view model
        // scope.
        ActionFlow(
            source = combined,
            action = collector() as suspend (Any?) -> Any?,
            mode = 2
        ).launchIn(viewModelScope)
    }

    /** The listing edit's screen visibilities, kept in its shared component. */
    val screenVisibilityStore: ScreenVisibilityStore
        get() = calvoNorComponent as ScreenVisibilityStore

    /**
     * The form state also serves as the source of translations.
     */
    val translationRepository: LocalizationRepository
        get() = formState

    /** The edited listing's id. */
    val id: Long
        get() = listingId

    /** The base details screen is asked for its result: the form is submitted. */
    fun onBaseDetailsShown() = loadState()

    /** The listing's suggestions arrived: merged into the listing, they fill the form. */
    suspend fun onSuggestionsLoaded(
        suggestions: RequestState<*>,
        listing: NorbeNiaListingResponse,
        fieldOptions: NorbeNiaFieldOptionsResponse,
    ) = BaseDetailsCollector(this, listing, fieldOptions)(suggestions)

    /** The note that the form was filled in from suggestions is closed: it hides, and its hint is dismissed for the listing. */
    fun dismissPrefillNote() {
        // Nothing happens unless content is shown and it carries a hint.
        val content = pendingAction.value as? Content ?: return
        val hint = content.hintDto ?: return
        // The hint is cleared from local state first, so the note hides without waiting for the
        // request.
        pendingAction.value = content.copy(hintDto = null)
        // The dismissal is stored for the hint's listing and hint type, and the request's result
        // is not observed.
        requestFlow((norbeNiaRepository as NorbeNiaRepository).getNorbeNiaApi()) { StoreTimedValueAction(hint.listingId, hint.hintType)(it) }
            .launchIn(viewModelScope)
    }
}

/*
 * Loads a listing's title suffix and submits edits to it. Load results go out as a TitleResult
 * state flow, while the form state holds the editable Content. On creation it listens for
 * screen-type events and starts the title request; each request state updates the title screen's
 * visibility and maps to loading, error or content. Submitting marks the title screen visible and
 * sends listingUpdate; onEvent hides it, asks for a refresh and clears isSubmitting.
 */
package app.titlebar

import androidx.lifecycle.viewModelScope
import app.analytics.listingUpdate
import app.di.LocalizationRepository
import app.di.translations
import app.analytics.LongParamRequest
import app.analytics.NorbeNiaRepository
import app.di.AuthStore
import app.flow.ActionFlow
import app.calvonor.CalvoNorComponent
import app.calvonor.ScreenType
import app.calvonor.ScreenVisibilityStore
import com.branerix.mobile.feature.sell.ads.add.calvonor.title.`TitleEditViewState$Content`
import com.branerix.mobile.model.api.response.norbenia.NorbeNiaTitleResponse
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.requestFlow
import com.branerix.mobile.viewcontroller.FormViewModel
import app.ui.components.FormState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * Until the fetched title arrives, the form holds an empty suffix and prefix, 60 in the maximum
 * suffix length position, and no image.
 */
public class TitleEditViewModel(private val listingId: Long,
    private val norbeNiaRepository: AuthStore,
    val calvoNorComponent: CalvoNorComponent) : FormViewModel(`TitleEditViewState$Content`(listingId, "", 60, "", null)) { 
    /**
     * Starts as loading, so the screen shows progress before the first request state arrives.
     */
    private val mutableViewState: MutableStateFlow<TitleResult> = MutableStateFlow(TitleLoadingResult)
    
    public val viewState: StateFlow<TitleResult> = mutableViewState.asStateFlow()
    
    init {
        // TitleEventHandler handles screen-type events for as long as viewModelScope lives.
        ActionFlow((calvoNorComponent as ScreenVisibilityStore).screenTypeEvents, TitleEventHandler
                (this@TitleEditViewModel), 2).launchIn(viewModelScope)
        
        observeListingTitle()
    }
    
    override fun onError(error: RequestResult.ErrorResult) {
        // The error is handled later by TitleFlagSetter, launched in viewModelScope.
        viewModelScope.launch(block = TitleFlagSetter(this@TitleEditViewModel))
    }
    
    override fun onEvent(event: Any) {
        viewModelScope.launch { 
            (calvoNorComponent as ScreenVisibilityStore).setScreenVisible(ScreenType.Title, false)
            (calvoNorComponent as ScreenVisibilityStore).emitRefresh()
        }
        // isSubmitting is reset right away, without waiting for the launched visibility and refresh
        // calls.
        mutableState.value = mutableState.value.copy(isSubmitting = false)
    }
    
    override suspend fun mapState(requestModel: Any?): Flow<FormState> {
        val formRequest = requestModel as `TitleEditViewState$Content`
        (calvoNorComponent as ScreenVisibilityStore).setScreenVisible(ScreenType.Title, true)
        return requestFlow((norbeNiaRepository as NorbeNiaRepository).norbeNiaApi) {
                it.listingUpdate(formRequest.listingId, formRequest.customTitleSuffix) }.asFormStates(requestModel)
    }
    
    private fun observeListingTitle() {
        // Each state first sets the title screen visible only while it is loading, then maps to a
        // TitleResult. A success also replaces the form's requestModel, so unsaved edits are
        // overwritten by each new success.
        ActionFlow(requestFlow((norbeNiaRepository as NorbeNiaRepository).norbeNiaApi, LongParamRequest
                (listingId)), { requestState ->
            (calvoNorComponent as ScreenVisibilityStore).setScreenVisible(ScreenType.Title, requestState is RequestState.LoadingState)
            requestState as RequestState<*>
            val component: TitleResult = when (requestState) {
            	RequestState.LoadingState -> {
            		TitleLoadingResult
            	}
            	is RequestResult.ErrorResult -> {
            		// Error text uses translations from formState, which must also be a
            		// LocalizationRepository or this cast throws.
            		TitleErrorResult(requestState.toErrorData((formState as LocalizationRepository).translations))
            	}
            	is RequestResult.SuccessResult<*> -> {
            		val model = requestState.data as NorbeNiaTitleResponse
            		val titleDetails = model.titleDetails
            		// A null customSuffix becomes an empty string, so the field starts empty; the
            		// length limit, prefix and image come from the response.
            		`TitleEditViewState$Content`(listingId, titleDetails.customSuffix ?: "", titleDetails.maxSuffixLength, titleDetails.prefix, titleDetails.imageUrl).apply	{
            			mutableState.value = mutableState.value.copy(requestModel = this)
            		}
            	}
            }
            // On success, the same Content value both seeds the form and becomes the visible
            // state.
            mutableViewState.value = component
        }, 2).launchIn(viewModelScope)
    }
}

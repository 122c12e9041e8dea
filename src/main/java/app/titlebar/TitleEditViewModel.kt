package app.titlebar

import androidx.lifecycle.viewModelScope
import app.analytics.ListingUpdateContinuation
import app.di.LocalizationRepository
import app.analytics.LongParamRequest
import app.analytics.NorbeNiaRepository
import app.di.AuthStore
import app.flow.ActionFlow
import app.calvonor.CalvoNorComponent
import app.calvonor.ScreenType
import app.calvonor.ScreenVisibilityStore
import com.branerix.mobile.feature.sell.ads.add.calvonor.title.TitleEditViewState
import com.branerix.mobile.model.api.response.norbenia.NorbeNiaTitleResponse
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.requestFlow
import com.branerix.mobile.viewcontroller.FormViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * Until the title loads, the form holds an empty suffix, a maximum length of 60, an empty title
 * and a null hint.
 */
public class TitleEditViewModel(private val listingId: Long,
    private val norbeNiaRepository: AuthStore,
    private val calvoNorComponent: CalvoNorComponent) : FormViewModel<TitleEditViewState.Content, Unit>(TitleEditViewState.Content(listingId, "", 60, "", null)) { 
    /**
     * Starts as loading, so the screen shows loading before the first request state arrives.
     */
    private val mutableViewState: MutableStateFlow<TitleResult> = MutableStateFlow(TitleLoadingResult)
    
    public val viewState: StateFlow<TitleResult> = mutableViewState.asStateFlow()
    
    init {
        // Component events are handled until viewModelScope is cancelled.
        ActionFlow((calvoNorComponent as ScreenVisibilityStore).events, TitleEventHandler
                (this@TitleEditViewModel), 2).launchIn(viewModelScope)
        
        observeListingTitle()
    }
    
    protected override fun onError(error: RequestResult.ErrorResult) {
        viewModelScope.launch(block = TitleFlagSetter(this@TitleEditViewModel))
    }
    
    protected override fun onEvent(response: Unit) {
        viewModelScope.launch { 
            (calvoNorComponent as ScreenVisibilityStore).setScreenVisible(ScreenType.Title, false)
            (calvoNorComponent as ScreenVisibilityStore).emitRefresh()
        }
        // isLoading is reset right away, without waiting for the launched visibility and refresh
        // calls.
        mutableState.value = mutableState.value.copy(isLoading = false)
    }
    
    protected override suspend fun mapState(formRequest: TitleEditViewState.Content): Flow<RequestState<Unit>> {
        (calvoNorComponent as ScreenVisibilityStore).setScreenVisible(ScreenType.Title, true)
        return requestFlow((norbeNiaRepository as NorbeNiaRepository).dispatcher, ListingUpdateContinuation
                (formRequest.listingId, formRequest.customTitleSuffix))
    }
    
    private fun observeListingTitle() {
        ActionFlow(requestFlow((norbeNiaRepository as NorbeNiaRepository).dispatcher, LongParamRequest
                (listingId)), { requestState ->
            (calvoNorComponent as ScreenVisibilityStore).setScreenVisible(ScreenType.Title, requestState is RequestState.LoadingState)
            val component: TitleResult = when (requestState) {
            	RequestState.LoadingState -> {
            		TitleLoadingResult
            	}
            	is RequestResult.ErrorResult -> {
            		// The error is mapped using the translations available from formState.
            		TitleErrorResult(requestState.toErrorData((formState as LocalizationRepository).translations))
            	}
            	is RequestResult.SuccessResult -> {
            		val model = requestState.data as NorbeNiaTitleResponse
            		val titleDetails = model.titleDetails
            		// A null suffix becomes an empty string. apply copies the loaded content into
            		// the form state before it is published below.
            		TitleEditViewState.Content(listingId, titleDetails.customTitleSuffix ?: "", titleDetails.maxLength, titleDetails.title, titleDetails.hint).apply	{
            			mutableState.value = mutableState.value.copy(this)
            		}
            	}
            }
            // Each request state replaces the previous view state.
            mutableViewState.value = component
        }, 2).launchIn(viewModelScope)
    }
}

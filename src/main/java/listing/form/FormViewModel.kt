/*
 * Base for form view models that load the seller profile field options on creation into a state
 * flow of loading, options or error. Successful options are handed to subclasses through
 * onOptionsLoaded. Every response event sent to onEvent becomes a refresh signal on a shared flow,
 * which replays its latest value to new collectors.
 */
package listing.form

import androidx.lifecycle.viewModelScope
import app.analytics.WatchEditDependencies
import app.di.ProfileStore
import com.branerix.mobile.model.api.response.SellerProfileData
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.requestFlow
import com.branerix.mobile.viewcontroller.FormViewModel as ResponseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.get

abstract class FormViewModel(initialState: Any?) : ResponseViewModel(initialState) {

    /**
     * Resolved from Koin on first access under a lock, then cached.
     */
    val lazyRepository: ProfileStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ProfileStore>() }

    val optionsState = MutableStateFlow<FormState>(FormOptionsLoading)
    val optionsFlow: StateFlow<FormState> = optionsState.asStateFlow()

    /**
     * With replay 1, a collector that subscribes after a refresh still receives it.
     */
    val refreshEvents = MutableSharedFlow<Unit>(replay = 1)
    val refreshFlow = refreshEvents.asSharedFlow()

    init {
        loadOptions()
    }

    final override fun onEvent(response: Any) {
        // The emit runs in its own coroutine, so onEvent returns without waiting on collectors.
        viewModelScope.launch {
            refreshEvents.emit(Unit)
        }
    }

    /**
     * Each call launches a new load; earlier loads keep running and may also write optionsState.
     */
    fun loadOptions() {
        viewModelScope.launch {
            val repository = lazyRepository as WatchEditDependencies
            // collectLatest cancels the handling of a previous result when a newer one arrives.
            requestFlow(repository.editApi) { it.getFieldOptions() }
                .collectLatest { result ->
                    when (result) {
                        is RequestResult.SuccessResult<*> -> {
                            optionsState.update { FormOptionsState(result.data as SellerProfileData) }
                            // The options state is set first, so the hook sees it already updated.
                            onOptionsLoaded(result.data as SellerProfileData)
                        }
                        is RequestResult.ErrorResult -> {
                            optionsState.update { FormErrorState(result.toErrorData(formState.getTranslations())) }
                        }
                        is RequestState.LoadingState -> {
                            optionsState.update { FormOptionsLoading }
                        }
                        else -> Unit
                    }
                }
        }
    }

    open fun onOptionsLoaded(options: SellerProfileData) = Unit

    /** Loads the field options again, as after a failed load. */
    fun reload() = loadOptions()
}

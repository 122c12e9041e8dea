/*
 * Loads and edits a listing's description. Construction starts two collectors. One runs the
 * component's screenTypeEvents through DescriptionHintCollector. The other is the description
 * fetch, which turns each request state into EmptyState, ErrorState or Content in editState and
 * marks the Description screen visible only while loading. Submitting goes through mapState, which
 * marks the screen visible, sends the description and returns the request's form states. After
 * that, onEvent hides the screen, emits a refresh and clears isSubmitting, while onError only
 * hides the screen.
 */
package app.descriptionedit

import androidx.lifecycle.viewModelScope
import app.analytics.ApiRequestContinuation
import app.di.LocalizationRepository as AnalyticsLocalizationRepository
import app.analytics.NorbeNiaRepository
import app.analytics.WatchIdSuspendLambda
import app.di.AuthStore
import app.flow.ActionFlow
import app.calvonor.CalvoNorComponent
import app.calvonor.ScreenType
import app.calvonor.ScreenVisibilityStore
import com.branerix.mobile.feature.sell.ads.add.calvonor.description.DescriptionEditViewState.Content
import com.branerix.mobile.model.api.response.NorbeNiaDescriptionResponse
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.requestFlow
import com.branerix.mobile.viewcontroller.FormViewModel
import app.ui.components.FormState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * The form starts as Content with an empty description and maxLength 5000 until the fetched values
 * arrive.
 */
internal class DescriptionEditViewModel(
    private val listingId: Long,
    private val norbeNiaRepository: AuthStore,
    @JvmField internal val calvoNorComponent: CalvoNorComponent,
) : FormViewModel(Content(listingId = listingId, description = "", maxLength = 5000)) {

    /**
     * Starts at EmptyState, the same value a loading fetch produces, so observers see loading
     * before the first emission.
     */
    private val _editState = MutableStateFlow<Any?>(EmptyState)
    val editState: StateFlow<Any?> = _editState.asStateFlow()

    override fun onError(error: RequestResult.ErrorResult) {
        // The visibility call suspends, so it runs in a coroutine, and the error value itself is
        // not read.
        viewModelScope.launch(block = DescriptionErrorHandler(this, null))
    }

    override fun onEvent(response: Any) {
        viewModelScope.launch {
            (calvoNorComponent as ScreenVisibilityStore).setScreenVisible(ScreenType.Description, false)
            (calvoNorComponent as ScreenVisibilityStore).emitRefresh()
        }
        // This runs outside the launched block, so clearing isSubmitting does not wait for the
        // hide and refresh calls.
        mutableState.value = mutableState.value.copy(isSubmitting = false)
    }

    /**
     * The description screen is marked visible before the save request is built, and the form
     * states of the request are returned.
     */
    override suspend fun mapState(state: Any?): Flow<FormState> {
        // A state other than Content throws ClassCastException here.
        state as Content
        (this.calvoNorComponent as ScreenVisibilityStore).setScreenVisible(ScreenType.Description, true)
        val listingId = state.listingId
        val description = state.description
        // A blank description is sent as null
        val description2 = if (description.isBlank()) null else description
        // The request carries the listing id and the description, or null if the description is
        // blank; for example "   " is sent as null.
        val result = (norbeNiaRepository as NorbeNiaRepository).api.requestFlow(
            ApiRequestContinuation(listingId, description2, null)
        )

        return result.asFormStates(state)
    }

    private fun loadDescription() {
        ActionFlow(
            (this.norbeNiaRepository as NorbeNiaRepository).api.requestFlow(
                WatchIdSuspendLambda(this.listingId, null)
            ),
            { requestState ->
                val requestState2 = requestState
                (this.calvoNorComponent as ScreenVisibilityStore).setScreenVisible(
                    ScreenType.Description,
                    requestState2 is RequestState.LoadingState
                )
                // For example, a loading state maps to EmptyState with the screen visible, an
                // error maps to ErrorState with the screen hidden, and a success maps to Content
                // with the screen hidden.
                val mapped = when (requestState2) {
                    RequestState.LoadingState -> EmptyState
                    is RequestResult.ErrorResult -> {
                        val errorResult = requestState2
                        // The form state supplies the translations used to build the error data.
                        val formState = this.formState as AnalyticsLocalizationRepository
                        ErrorState(
                            errorData = errorResult.toErrorData(formState.getTranslations())
                        )
                    }

                    is RequestResult.SuccessResult<*> -> {
                        // A null description in the response becomes an empty string, and the
                        // response's maxLength replaces the initial 5000.
                        val data = requestState2.data as NorbeNiaDescriptionResponse
                        Content(
                            listingId = this.listingId,
                            description = data.description ?: "",
                            maxLength = data.maxLength
                        )
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                this._editState.value = mapped
            },
            2
        ).launchIn(viewModelScope)
    }

    /** The flow's button asks the description section to save: its form is sent, as the title's is. */
    fun onDescriptionScreenShown() {
        // Calls the inherited loadState, not loadDescription, so the description is not fetched
        // again here.
        loadState()
    }

    /** After a failed save the description screen is no longer busy. */
    private class DescriptionErrorHandler(
        private val viewModel: DescriptionEditViewModel,
        continuation: Continuation<*>?,
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * The scope argument is unused; the handler only clears the Description screen's visible
         * flag.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            (viewModel.calvoNorComponent as ScreenVisibilityStore).setScreenVisible(ScreenType.Description, false)
        }
    }

    init {
        ActionFlow(
            (this.calvoNorComponent as ScreenVisibilityStore).screenTypeEvents,
            DescriptionHintCollector(this, null) as suspend (Any?) -> Any?,
            2
        ).launchIn(viewModelScope)
        // The init block comes after both flow properties, so _editState already exists when the
        // fetch begins writing to it.
        loadDescription()
    }
}

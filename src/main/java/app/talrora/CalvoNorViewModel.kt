/*
 * Runs the screen where two security images are set for one listing, keeping its state in
 * contentState, which the view reads through the read-only contentHolder. Loading fetches the
 * stored images, and StateCollector writes Loading, Error or Content from each result. Submitting
 * reuses the ids of both uploaded slots, marks the screen busy while the request runs and, on
 * success, has ChallengeLoader ask the component to refresh.
 */
package app.talrora

import androidx.lifecycle.viewModelScope
import app.analytics.FailureToastPresenter
import app.analytics.NorbeNiaRepository
import app.analytics.SubmitCoroutine
import app.calvonor.ScreenType
import app.di.AuthStore
import app.di.GlobalToastRepository
import app.di.LocalizationRepository
import app.calvonor.CalvoNorComponent
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.UploadState
import com.branerix.mobile.model.state.requestFlow
import com.branerix.mobile.viewcontroller.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CalvoNorViewModel(
    private val listingId: Long,
    val globalToastRepository: GlobalToastRepository,
    val localizationRepository: LocalizationRepository,
    val norbeNiaRepository: AuthStore,
    val calvoNorComponent: CalvoNorComponent,
) : BaseViewModel() {
    /**
     * Holds CalvoNorLoading until the first security-images result arrives.
     */
    val contentState = MutableStateFlow<CalvoNorState>(CalvoNorLoading)
    val contentHolder = contentState.asStateFlow()

    init {
        // Collects the component's screen-type events for as long as viewModelScope lives;
        // RefreshCollector handles each one.
        calvoNorComponent.screenTypeEvents
            .onEach(RefreshCollector(this))
            .launchIn(viewModelScope)
        loadChallenge()
    }

    fun loadChallenge() {
        // Each call starts a further collection in viewModelScope, and every state it emits
        // replaces contentState.
        norbeNiaRepository.fetchSecurityImages(listingId)
            .onEach(StateCollector(this)::emit)
            .launchIn(viewModelScope)
    }

    /**
     * Sends the two uploaded pictures as the listing's security pictures; while they are sent the section is busy,
     * and once saved the flow goes on. Nothing is sent before both pictures have been uploaded.
     */
    fun submitImages() {
        val content = contentState.value as? Content ?: return
        val first = content.firstImage as? UploadState.UploadSuccess ?: return
        val second = content.secondImage as? UploadState.UploadSuccess ?: return
        val submit = SubmitCoroutine(listingId, first.id, second.id)
        // The injected AuthStore must be a NorbeNiaRepository here, or this cast throws before any
        // request is made.
        requestFlow((norbeNiaRepository as NorbeNiaRepository).norbeNiaApi) { api -> with(submit) { api.invoke() } }
            .onEach { state ->
                calvoNorComponent.setScreenVisible(ScreenType.SecurityImages, state is RequestState.LoadingState)
                (contentState.value as? Content)?.let { contentState.value = it.copy(isSubmitting = state is RequestState.LoadingState) }
                // The screen flag and isSubmitting above are true only while loading, so both
                // reset on success or error; success then triggers a refresh, and an error is
                // shown through the toast repository, which must be a FailureToastPresenter.
                when (state) {
                    is RequestResult.SuccessResult -> ChallengeLoader(this).invoke(state)
                    is RequestResult.ErrorResult -> (globalToastRepository as FailureToastPresenter).onFailure(state)
                    else -> {}
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Resets the image with the given id (0 or 1) to wait for a new selection.
     */
    fun selectImage(id: Long) {
        (contentState.value as? Content)?.let { current ->
            contentState.value = current.copy(
                firstImage = if (id == 0L) UploadState.WaitingForSelection(id) else current.firstImage,
                secondImage = if (id == 1L) UploadState.WaitingForSelection(id) else current.secondImage
            )
        }
    }
}

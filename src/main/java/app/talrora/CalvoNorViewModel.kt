package app.talrora

import androidx.lifecycle.viewModelScope
import app.di.AuthStore
import app.di.GlobalToastRepository
import app.di.LocalizationRepository
import app.calvonor.CalvoNorComponent
import com.branerix.mobile.model.state.UploadState
import com.branerix.mobile.viewcontroller.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CalvoNorViewModel(
    private val listingId: Long,
    private val globalToastRepository: GlobalToastRepository,
    val localizationRepository: LocalizationRepository,
    val norbeNiaRepository: AuthStore,
    val calvoNorComponent: CalvoNorComponent,
) : BaseViewModel() {
    /**
     * Holds CalvoNorLoading until the first security-images result arrives.
     */
    val contentState = MutableStateFlow<CalvoNorState>(CalvoNorLoading)
    val contentHolder = contentState.asStateFlow()

    /**
     * Refresh events are subscribed before the first load starts, and both run as long as
     * viewModelScope.
     */
    init {
        calvoNorComponent.screenTypeEvents
            .onEach(RefreshCollector(this))
            .launchIn(viewModelScope)
        loadChallenge()
    }

    /**
     * Each call launches a new collection. Earlier collections keep running until viewModelScope
     * ends.
     */
    fun loadChallenge() {
        norbeNiaRepository.fetchSecurityImages(listingId)
            .onEach(StateCollector(this)::emit)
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

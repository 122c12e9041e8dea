/*
 * Holds the image upload screen state for one listing, starting at loading, and fills it from the
 * listing's images request, which runs on creation and again on each retry. Screen-type events are
 * collected alongside. Hint dismissal and image removal change only content that is already shown.
 * Removal keeps one empty selection slot while fewer than 20 entries remain.
 */
package app.evsatec.imageupload

import androidx.lifecycle.viewModelScope
import app.analytics.NorbeNiaRepository
import app.analytics.StoreTimedValueAction
import app.di.AuthStore
import app.di.GlobalToastRepository
import app.di.LocalizationRepository
import app.calvonor.CalvoNorComponent
import app.calvonor.ScreenType
import app.calvonor.ScreenVisibilityStore
import com.branerix.mobile.model.state.UploadState
import com.branerix.mobile.model.state.requestFlow
import com.branerix.mobile.viewcontroller.BaseViewModel
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class ImageUploadViewModel(
    @JvmField val listingId: Long,
    @JvmField val globalToastRepository: GlobalToastRepository,
    val localizationRepository: LocalizationRepository,
    @JvmField val norbeNiaRepository: AuthStore,
    @JvmField val calvoNorComponent: CalvoNorComponent,
) : BaseViewModel() {
    /**
     * incrementAndGet makes slot ids start at 1, and they never repeat within this view model.
     */
    val idCounter = AtomicLong(0)
    @JvmField val uiState = MutableStateFlow<ImageUploadState>(ImageUploadLoading)
    val uiStateFlow = uiState.asStateFlow()

    /**
     * Both collections run in viewModelScope, so they stop when the view model is cleared.
     */
    init {
        (calvoNorComponent as ScreenVisibilityStore).screenTypeEvents
            .onEach(ImageUploadCollector(this, null) as suspend (ScreenType) -> Unit)
            .launchIn(viewModelScope)
        observeNorbeNia()
    }

    // Appends an empty selection slot while there are fewer than 20 entries and none is open yet.
    fun ensurePlaceholder(states: List<UploadState>): List<UploadState> {
        // For example, 3 images with no slot become 4 entries; 20 entries, or a list that already
        // has a slot, come back unchanged.
        var result = states
        if (result.size < 20) {
            val hasPlaceholder = result.any { it is UploadState.WaitingForSelection }
            if (!hasPlaceholder) {
                result = result + UploadState.WaitingForSelection(idCounter.incrementAndGet())
            }
        }
        return result
    }

    fun observeNorbeNia() {
        val repository = norbeNiaRepository as NorbeNiaRepository
        // Each call launches a new collection; an earlier one that is still running is not
        // cancelled.
        requestFlow(repository.norbeNiaApi) { it.getImages(listingId) }
            .onEach(ImageUploadStateHandler(this)::handle)
            .launchIn(viewModelScope)
    }

    /** Loads the listing's images again: the retry of a failed load. */
    fun initialLoad() = observeNorbeNia()

    /** The seller has read the hint: it goes from the screen and is dismissed for the listing on the server. */
    fun dismissHint() {
        val content = uiState.value as? ImageUploadContent ?: return
        val hint = content.hint ?: return
        // The hint leaves the screen before the server request is sent, and nothing here restores
        // it if that request fails.
        uiState.value = content.copy(hint = null)
        val repository = norbeNiaRepository as NorbeNiaRepository
        requestFlow(repository.norbeNiaApi) { StoreTimedValueAction(listingId, hint.hintType)(it) }.launchIn(viewModelScope)
    }

    fun removeImage(localId: Long) {
        val content = uiState.value as? ImageUploadContent ?: return
        uiState.update {
            // Removing the slot itself gives a new slot with a new id; with 20 images, removing
            // one leaves 19 and adds a slot.
            content.copy(imageStates = ensurePlaceholder(content.imageStates.filterNot { it.localId == localId }))
        }
    }
}

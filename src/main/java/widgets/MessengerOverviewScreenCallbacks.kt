package widgets

import androidx.compose.runtime.MutableState
import app.communication.model.ArchiveState
import app.communication.model.CatalogExperiment
import app.communication.model.CommunicationClick
import app.communication.model.FilterSelect
import app.communication.model.PcaClick
import app.communication.model.ReadState
import app.communication.model.SearchInput
import app.communication.model.SearchToggle
import com.branerix.mobile.feature.messenger.overview.MessengerOverviewViewModel

/**
 * What the messenger overview reports (a click, a filter, search input or toggle, a read or archive
 * change), passed on to the view model or to the screen: a communication opens through
 * [onCommunicationClick] with its id, a PCA and the account validation open their dialogs.
 */
class MessengerOverviewScreenCallbacks(
    private val viewModel: MessengerOverviewViewModel,
    private val onCommunicationClick: (Any?) -> Unit,
    private val showAccountActivation: MutableState<Boolean>,
    private val showPca: MutableState<Boolean>,
) : (CatalogExperiment) -> Unit {

    override fun invoke(event: CatalogExperiment) {
        when (event) {
            is CommunicationClick -> onCommunicationClick(event.communicationId)
            is ReadState -> viewModel.onMarkAsRead(event.communicationId, event.read)
            is ArchiveState -> viewModel.onArchive(event.communicationId, event.archived)
            is FilterSelect -> viewModel.onFilter(event.filter)
            is SearchInput -> viewModel.onSearchInput(event.search)
            is SearchToggle -> viewModel.onSearchToggle(event.opened)
            is PcaClick -> {
                viewModel.pca = event.pca
                showPca.value = true
            }
        }
    }

    /** Runs the search for the text entered. */
    fun onSearchExecute() = viewModel.onSearchExecute()

    /** Opens the account validation dialog. */
    fun onAccountValidation() {
        showAccountActivation.value = true
    }
}

package collection.ui

import app.addcustomitem.AddCustomItemViewModel
import app.labels.EditNormeVioItemBaseDataViewModel
import app.feed.action.AddToNormeVio
import app.feed.action.AddToNormeVioWhenLoggedOut
import app.feed.action.GoToNormeVio
import app.feed.action.ObdaLiaAction
import androidx.compose.runtime.MutableState
import com.branerix.mobile.viewcontroller.BaseViewModel

// For id 0 the properties hold the collection state and the action callback,
// otherwise they hold the view model and the remove dialog state.
private class CollectionClickAction(
    private val id: Int,
    val collectionState: Any,
    val onUserAction: Any,
    private val watchItemId: Long,
) : () -> Unit {
    /**
     * Arguments are reordered into the primary slots: the view model goes into collectionState and
     * the dialog state into onUserAction. Here id must be 1 for AddCustomItemViewModel and any
     * value but 0 for EditNormeVioItemBaseDataViewModel, or invoke throws a
     * ClassCastException.
     */
    constructor(
        viewModel: BaseViewModel,
        watchItemId: Long,
        removeDialogState: MutableState<Long?>,
        id: Int
    ) : this(id, viewModel, removeDialogState, watchItemId)

    /**
     * Always sets id 0, so invoke takes the collection-state branch.
     */
    constructor(
        collectionState: CollectionState,
        onUserAction: (ObdaLiaAction) -> Unit,
        watchItemId: Long
    ) : this(0, collectionState, onUserAction, watchItemId) {
    }

    override fun invoke() {
        // Each branch casts the stored values by id, so an id that does not match the constructor
        // used fails here.
        when (id) {
            0 -> {
                val collectionState = this.collectionState as CollectionState
                val onUserAction = this.onUserAction as (ObdaLiaAction) -> Unit
                val watchItemId = this.watchItemId

                // Handle actions related to watch collection state
                when (collectionState) {
                    is CollectionState.InCollection -> {
                        // This branch passes the collection item id from the state, while the
                        // other two branches pass watchItemId.
                        onUserAction(GoToNormeVio(collectionState.normeVioItemId))
                    }

                    CollectionState.NotInCollection -> {
                        onUserAction(AddToNormeVio(watchItemId))
                    }

                    CollectionState.LoggedOut -> {
                        onUserAction(AddToNormeVioWhenLoggedOut(watchItemId))
                    }
                }
            }

            1 -> {
                val viewModel = this.collectionState as AddCustomItemViewModel
                val removeDialogState = this.onUserAction as MutableState<Long?>
                // The dialog is closed before removal is requested, so it is dismissed even if
                // removeItem throws.
                removeDialogState.value = null
                viewModel.removeItem(this.watchItemId)
            }

            else -> {
                val viewModel = this.collectionState as EditNormeVioItemBaseDataViewModel
                val removeDialogState = this.onUserAction as MutableState<Long?>
                removeDialogState.value = null
                viewModel.removeItem(this.watchItemId)
            }
        }
    }
}

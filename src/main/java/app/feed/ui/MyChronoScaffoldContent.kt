/*
 * Fills the scaffold body by choosing content from the current state and passing each user action
 * to the matching constructor callback. States that carry an overview show the header and the
 * grid. The logged-out state shows a full-screen login prompt, and the error state shows an error
 * message with a retry. The scaffold's padding is applied once to the enclosing column, so every
 * branch is laid out inside it.
 */
package app.feed.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.mychrono.MyChronoState
import app.mychrono.ui.MyChronoGrid
import app.ui.components.ErrorContainer
import app.ui.components.ErrorMessage
import app.ui.components.FullScreenContainer
import app.ui.components.LoginPrompt

/** Scaffold content of the MyChrono screen; what is shown depends on the current [MyChronoState]. */
class MyChronoScaffoldContent(
    val state: MyChronoState,
    val onNotificationsClick: () -> Unit,
    val onSettingsClick: () -> Unit,
    val onSectionSelected: (Int) -> Unit,
    val onProfileClick: () -> Unit,
    val gridState: LazyGridState,
    val selectedIds: Set<Long>,
    val onWatchClick: (Long) -> Unit,
    val onWatchLongClick: (Long) -> Unit,
    val onAddWatchClick: () -> Unit,
    val onRemoveWatch: (Long) -> Unit,
    val onShareWatch: (Long) -> Unit,
    val onLoadMore: () -> Unit,
    val onLoginClick: () -> Unit,
    val onRetry: () -> Unit
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        Column(modifier = Modifier.padding(paddingValues)) {
            when (state) {
                is MyChronoState.HasOverview -> {
                    // The header gets a fixed false as its second argument in every overview
                    // state.
                    MyChronoHeader(
                        state.overview,
                        false,
                        onNotificationsClick,
                        onSettingsClick,
                        onSectionSelected,
                        onProfileClick
                    )
                    // Collection and insights only exist once the state is fully loaded.
                    MyChronoGrid(
                        gridState,
                        state.overview,
                        (state as? MyChronoState.Loaded)?.collection,
                        (state as? MyChronoState.Loaded)?.insights,
                        selectedIds,
                        onWatchClick,
                        onWatchLongClick,
                        onAddWatchClick,
                        onRemoveWatch,
                        onShareWatch,
                        onLoadMore
                    )
                }
                // LoggedOut is matched by equality rather than by type, so it must stay a single
                // object.
                MyChronoState.LoggedOut -> FullScreenContainer {
                    LoginPrompt(onLoginClick = onLoginClick)
                }
                is MyChronoState.Error -> ErrorContainer {
                    // The error state itself is passed as the error, together with the retry
                    // callback.
                    ErrorMessage(error = state, onRetry = onRetry)
                }
            }
        }
    }
}

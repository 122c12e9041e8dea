package app.chrono.ui

import androidx.compose.runtime.Composable
import com.branerix.mobile.feature.explore.categories.modules.manufacturersmodels.ManufacturersModelsViewModel
import manufacturers.AllModelsClickHandler
import app.manufacturers.state.FailureNoContent
import app.manufacturers.state.ManufacturersItemsProvider
import manufacturers.ModelClickHandler
import containers.FullScreenContainer
import scaffold.ScreenScaffold

/**
 * Collection of composable screens and general helper functions.
 */
abstract class ScreenHelpers {
    companion object {

        /**
         * Shows the models of a manufacturer, or the failure content when they could not be loaded.
         */
        @Composable
        fun showManufacturersModels(
            viewModel: ManufacturersModelsViewModel,
            onModelClick: ModelClickHandler,
            onAllModelsClick: AllModelsClickHandler
        ) {
            // The when is used as a statement, so any state other than these two renders nothing.
            when (val state = collectStateOfFlow(viewModel.uiState).value) {
                is ManufacturersItemsProvider -> showModelList(
                    state.items,
                    onModelClick,
                    onAllModelsClick
                )
                is FailureNoContent -> {
                    FullScreenContainer {
                        FailureMessage(state)
                    }
                }
            }
        }

        /**
         * Helper function containing the UI code for a list of Manufacturers and Models
         */
        @Composable
        fun showModelList(
            manufacturers: List<Any?>,
            onModelClick: ModelClickHandler,
            onAllModelsClick: AllModelsClickHandler
        ) {
            ScreenScaffold {
                ModelList(manufacturers, onAllModelsClick, onModelClick)
            }
        }
    }
}

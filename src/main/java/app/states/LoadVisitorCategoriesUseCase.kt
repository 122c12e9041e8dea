package app.states

import androidx.compose.runtime.Composable
import app.tracking.Error
import com.branerix.mobile.feature.explore.categories.CategoriesTabViewModel
import com.branerix.mobile.feature.explore.youtube.ErrorView

/**
 * The explore tab's error content: the messages of [state] with a button that loads the tab again.
 * [kind] is the index of this content among the compiled composable lambdas and picks nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun LoadVisitorCategoriesUseCase(state: Error, kind: Int, viewModel: CategoriesTabViewModel): @Composable () -> Unit = {
    ErrorView(state.errorData, viewModel::reload)
}

package app.normevio.gender

import com.branerix.mobile.feature.normevio.edit.genderdata.EditNormeVioItemGenderDataController
import kotlinx.coroutines.CoroutineScope

/** Collects the view model's refresh flow for as long as the launching scope is active. */
internal fun EditNormeVioItemGenderDataController.refreshFlowCollector(): suspend CoroutineScope.() -> Unit = {
    viewModel.refreshFlow.collect { value -> handleRefresh(value) }
}

// Cases of DelegatingFunction1 that nothing in the code constructs; kept out of the build.
package app.obrotor

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.addetail.di.DetailSyncJob
import app.addetail.di.DetailViewModel
import app.addetail.ui.AddAdsDetailViewModel
import app.addetail.ui.Available
import app.addetail.ui.Content
import app.addetail.ui.NoConsignment as Unavailable
import app.labels2.EditNormeVioItemFunctionViewModel
import app.movementdata.EditMovementDataViewModel
import app.norbenia.model.PurchaseDataViewModelPlaceholder
import app.ui.components.FormState
import app.normevio.gender.EditNormeVioItemGenderDataViewModel
import app.normevio.purchasedata.PurchaseDataViewModel
import com.branerix.mobile.feature.favorite.searchtasks.SearchTaskViewModel
import com.branerix.mobile.feature.sell.offers.add.search.AddAdsItemSearchController
import com.branerix.mobile.model.api.response.Teaser
import kotlinx.coroutines.launch

/**
 * Applies one argument to receiver, with the action chosen by kind. Kinds 0, 1, 3, 6, 7 and 10
 * pass it to the receiver's updateFormState as a FormState. Kinds outside 0 to 10 do nothing, and
 * receiver and p1 must match the casts of the case.
 */
private class DelegatingFunction1Unused(val kind: Int) {
    fun invoke(p1: Any?): Any? {
        when (kind) {
			0 -> (receiver as NorbeNiaListingController).updateFormState(p1 as FormState)
			1 -> (receiver as EditNormeVioItemFunctionViewModel).updateFormState(p1 as FormState)
			2 -> (receiver as SearchTaskViewModel).closeTeaser(p1 as Teaser)
			3 -> (receiver as EditMovementDataViewModel).updateFormState(p1 as FormState)
			4 -> {
				val index = (p1 as Number).toInt()
				val viewModel = receiver as DetailViewModel
				val item = viewModel.data.key
				// Nothing is synced while the data has no key; otherwise the sync runs in the view
				// model's scope.
				if (item != null) {
					viewModel.viewModelScope.launch { DetailSyncJob(viewModel, item, index).sync() }
				}
			}
			5 -> {
				val index = (p1 as Number).toInt()
				val uiState = (receiver as AddAdsDetailViewModel)._state
				// Any state other than Content is left as it is.
				val content = uiState.value as? Content
				if (content != null) {
					// Selects only the option at index. Each Available option gets isSelected = (i
					// == index), and unavailable ones stay unchanged. Example: index 1 over
					// [Available, Available, Unavailable] gives false, true, unchanged. An index
					// on an unavailable option, or out of range, deselects every option.
					val list = content.sellOptionStates.mapIndexed { i, item ->
						when (item) {
							is Available -> item.copy(isSelected = i == index)
							Unavailable -> item
						}
					}
					uiState.value = content.copy(sellOptionStates = list)
				}
			}
			6 -> (receiver as PurchaseDataViewModelPlaceholder).updateFormState(p1 as FormState)
			7 -> (receiver as EditNormeVioItemGenderDataViewModel).updateFormState(p1 as FormState)
			// The number is widened to a Long item id.
			8 -> (receiver as AddAdsItemSearchController).onWatchItemClick((p1 as Number).toLong())
			9 -> (receiver as AddAdsItemSearchController).onOpenInBrowser(p1 as Uri)
			10 -> (receiver as PurchaseDataViewModel).updateFormState(p1 as FormState)
        }
    }
}

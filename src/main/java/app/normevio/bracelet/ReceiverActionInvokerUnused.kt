// Cases of ReceiverActionInvoker that nothing in the code constructs; kept out of the build.
package app.normevio.bracelet

import androidx.lifecycle.viewModelScope
import app.addetail.ui.AddAdsDetailViewModel
import app.addetail.ui.Content
import app.addetail.ui.IsAvailableFilter
import app.addetail.ui.OnOpenUrlStateJob
import app.addetail.ui.OnStateChangedJob
import app.addetail.ui.SaleOptionType
import app.animation2.NormeVioCaseInfoViewModel
import app.analytics.AuthUrlProvider
import app.analytics.FeatureToggleStore
import app.analytics.LocalizationStateCollector
import app.analytics.NorbeNiaRepository
import app.flow.ActionFlow
import app.labels2.EditNormeVioItemFunctionViewModel
import app.movementdata.EditMovementDataViewModel
import app.titlebar.TitleEditViewModel
import app.obrotor.LoadManufacturersJob
import app.obrotor.NorbeNiaListingController
import app.normevio.gender.EditNormeVioItemGenderDataViewModel
import android.net.Uri
import api.request.norbenia.NorbeNiaCreateListingRequest
import com.branerix.mobile.feature.favorite.notepad.NotepadViewModel
import com.branerix.mobile.feature.favorite.searchtasks.SearchTaskViewModel
import com.branerix.mobile.feature.favorite.searchtasks.modification.SearchTaskModificationViewModel
import com.branerix.mobile.feature.normevio.edit.entrypoint.EditNormeVioItemEntryPointController
import com.branerix.mobile.feature.normevio.edit.entrypoint.EditNormeVioItemEntryPointViewModel
import com.branerix.mobile.model.state.requestFlow
import editnote.EditNoteDataViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * Runs one no-argument action on receiver, chosen by kind. receiver must be set before invoke, or
 * lateinit access throws, and its type must match the case, or the cast throws.
 */
private class ReceiverActionInvokerUnused(val kind: Int) {
    lateinit var receiver: Any

    fun invoke() {
        // The field is read once into a local so every case casts the same value.
        val receiver = this.receiver
        // The when has no else, so kinds 3 and 12, and any kind above 28, do nothing.
        when (kind) {
            0  -> (receiver as ClassRegistry).reload()
            1  -> (receiver as ClassRegistry).save()
            2  -> (receiver as NotepadViewModel).load()
            4  -> (receiver as TitleEditViewModel).reload()
            5  -> (receiver as TitleEditViewModel).save()
            6  -> (receiver as NormeVioCaseInfoViewModel).reload()
            7  -> (receiver as NormeVioCaseInfoViewModel).save()
            8  -> (receiver as NotepadViewModel).onRemoveJalnoRa()
            9  -> (receiver as NotepadViewModel).load()
            10 -> (receiver as EditNormeVioItemEntryPointController).onDone()
            11 -> (receiver as EditNormeVioItemEntryPointViewModel).loadDetailData()
            13 -> (receiver as SearchTaskViewModel).load()
            14 -> (receiver as SearchTaskModificationViewModel).save()
            15 -> {
                val controller = receiver as NorbeNiaListingController
                // Case 15 starts LoadManufacturersJob in the controller's viewModelScope, so the
                // job ends when that scope is cancelled.
                controller.viewModelScope.launch(block = LoadManufacturersJob(controller, null))
            }
            16 -> (receiver as NorbeNiaListingController).save()
            17 -> (receiver as EditNormeVioItemFunctionViewModel).reload()
            18 -> (receiver as EditNormeVioItemFunctionViewModel).save()
            19 -> (receiver as SearchTaskViewModel).load()
            20 -> (receiver as SearchTaskViewModel).trackOnEmptyCarouselSwipe()
            21 -> (receiver as SearchTaskViewModel).trackOnEmptyCarouselSwipe()
            22 -> (receiver as EditNormeVioItemGenderDataViewModel).reload()
            23 -> (receiver as EditNormeVioItemGenderDataViewModel).save()
            // Case 24 hands the view model to the helper below, which decides between creating a
            // listing and opening a URL.
            24 -> invokeAddDetailViewModel(receiver as AddAdsDetailViewModel)
            25 -> (receiver as AddAdsDetailViewModel).observeState()
            26 -> (receiver as EditMovementDataViewModel).reload()
            27 -> (receiver as EditMovementDataViewModel).save()
            28 -> (receiver as EditNoteDataViewModel).save()
        }
    }

    // A direct sale with listing editing enabled creates a listing; otherwise the selected option's URL is opened.
    private fun invokeAddDetailViewModel(viewModel: AddAdsDetailViewModel) {
        // The state is read once; if it is not Content, nothing happens.
        val stateValue = viewModel.stateHolder.value
        val content = stateValue as? Content ?: return
        // Only available sell options count, and the first selected one among them wins; if none
        // is selected, selected is null.
        val selected = content.sellOptionStates
            .asSequence()
            .filter(IsAvailableFilter)
            .firstOrNull { it.isSelected }

        // A null selection fails the Direct check through the safe call and falls through to the
        // URL path. The toggle store cast throws if the repository is of another type.
        if (selected?.type == SaleOptionType.Direct &&
            (viewModel.featureToggleRepository as FeatureToggleStore).featureToggles.value
                .isNorbeNiaV2ListingEditingEnabled()
        ) {
            // The create request is built from the view model's product id and origin.
            val request = NorbeNiaCreateListingRequest(
                viewModel.productId,
                viewModel.origin
            )
            val repository = viewModel.sellerRepository as NorbeNiaRepository
            val lc = LocalizationStateCollector(request, null)
            val flow = repository.norbeNiaApi.requestFlow(lc)
            val job = OnStateChangedJob(viewModel, content, null)
            // The request flow is wrapped with the state job and launched in viewModelScope, so it
            // stops when the view model is cleared; the return keeps the URL path from also
            // running.
            ActionFlow(flow, job, 2).launchIn(viewModel.viewModelScope)
            return
        }

        // With no selection, or a selection without a relative URL, the helper returns without
        // doing anything.
        val relativeUrl = selected?.saleOption?.relativeUrl ?: return
        val uri = Uri.parse(relativeUrl)
        val opener = viewModel.urlRepository as AuthUrlProvider
        // The URL provider turns the parsed URI into a flow, which is launched the same way as the
        // listing request, with OnOpenUrlStateJob.
        val flow = opener.webSessionFlow(uri)
        val job = OnOpenUrlStateJob(viewModel, content, null)
        ActionFlow(flow, job, 2).launchIn(viewModel.viewModelScope)
    }
}

// Its serializer branches read kotlinx.serialization internals.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.branerix.mobile.model.util

import android.view.View
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.lifecycle.viewModelScope
import com.branerix.mobile.controls.CardView
import com.branerix.mobile.feature.explore.categories.modules.manufacturers.ManufacturersController
import com.branerix.mobile.feature.explore.categories.modules.manufacturersmodels.ManufacturersModelsController
import com.branerix.mobile.feature.explore.categories.modules.topmodels.TopModelsController
import com.branerix.mobile.feature.search.SearchResultController
import com.branerix.mobile.feature.sell.ads.add.entrypoint.AddAdsEntryPointController
import com.branerix.mobile.feature.sell.ads.add.calvonor.CalvoNorController
import com.branerix.mobile.feature.normevio.add.custom.requireddata.AddNormeVioCustomItemRequiredDataController
import com.branerix.mobile.feature.normevio.add.entrypoint.AddNormeVioItemEntryPointController
import com.branerix.mobile.feature.normevio.edit.basedata.EditNormeVioItemBaseDataController
import com.branerix.mobile.feature.lorsanex.LorsaNexManufacturersController
import com.branerix.mobile.feature.lorsanex.LorsaNexModelsController
import com.branerix.mobile.feature.lorsanex.WsCameraController
import com.branerix.mobile.legacystyleguide.molecules.SwitchableInputField
import com.branerix.mobile.model.api.response.Ga4Event
import com.branerix.mobile.model.api.response.Model
import com.branerix.mobile.model.api.response.SearchManufacturer
import com.branerix.mobile.model.api.response.NormeVioAddCustomItemResponse
import com.branerix.mobile.model.api.response.NormeVioAddItemResponse
import com.branerix.mobile.model.domain.CatalogAddEvent
import com.branerix.mobile.model.domain.FileData
import com.branerix.mobile.model.domain.SearchFilterKey
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingMethod
import com.branerix.mobile.model.domain.TrackingType
import com.branerix.mobile.model.form.NormeVioAddCustomItemFormRequest
import com.branerix.mobile.model.state.requestFlow
import com.branerix.mobile.viewcontroller.ModalBackgroundController
import com.branerix.mobile.viewcontroller.ModalCardViewController
import com.branerix.mobile.viewcontroller.ViewController
import app.flow.ActionFlow
import app.imageloader.ContentSuccess
import app.evsatec.imageupload.ImageUploadContent
import app.evsatec.imageupload.ImageUploadStateHandler3
import app.evsatec.imageupload.ImageUploadViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer
import app.talrora.CalvoNorViewModel
import app.analytics.NorbeNiaRepository
import app.analytics.WatchImageUploadContinuation
import calvonor.CalvoNorUploadHandler
import com.branerix.mobile.feature.normevio.edit.basedata.localId
import api.request.NormeVioAddCustomItemRequest
import app.model.shared.SearchTypeParams
import app.di.NavigationEvent
import app.ui6.SearchField
import app.ui6.TrailingAction

/**
 * Callback that does one of several jobs chosen by kind on an untyped target: building catalog-add
 * events, passing picks back to a controller, opening a search, starting an image upload,
 * forwarding a click, or drawing a tinted layer. Each kind expects one fixed target type and
 * argument type, and a mismatch fails at the cast.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
class ViewActionHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Kinds 5 and 6 return an event; every other branch returns Unit after its side effects.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // owned is required here: a null owned throws at the !!.
            5 ->
                CatalogAddEvent.AddedCustomItem(
                    (p1 as NormeVioAddCustomItemResponse).normeVioItemId,
                    (target as NormeVioAddCustomItemFormRequest).owned!!,
                )
            // Same event shape for a catalog item, taking owned as it stands on the request.
            6 ->
                CatalogAddEvent.AddedCatalogItem(
                    (p1 as NormeVioAddItemResponse).normeVioItemId,
                    (target as NormeVioAddCustomItemRequest).owned,
                )
            // Stores the chosen manufacturer and clears the model, so the feedback never pairs the
            // new manufacturer with a model from an earlier pick, then pops the controller.
            7 ->
                (target as LorsaNexManufacturersController).let {
                    it.feedback.manufacturer = p1 as SearchManufacturer
                    it.feedback.model = null
                    it.navigationPop(true)
                    Unit
                }
            // Only the model changes; the manufacturer chosen before stays in the feedback.
            8 ->
                (target as LorsaNexModelsController).let {
                    it.feedback.model = p1 as Model
                    it.navigationPop(true)
                    Unit
                }
            // Opens a search for one watch type: params hold the defaults plus a one-element list,
            // and a model named 'X1' from maker 'Maker' gets the title 'Maker X1'.
            14 ->
                (target as TopModelsController).let { controller ->
                    val model = p1 as Model
                    val params = QueryParams.build { addListParam(SearchFilterKey.WatchTypesKey, listOf(model.watchTypeId)) }
                    val title = StringBuilder(model.manufacturerName).append(" ").append(model.name).toString()
                    val pair = Pair(params, title)
                    // The lambda returns the same pair on every call.
                    controller.navigationPush(SearchResultController(createSearchRequest(params) { pair }), true)
                    Unit
                }
            // Uploads the picked file only while the screen state is upload content; in any other
            // state the result is dropped.
            17 ->
                (target as ImageUploadViewModel).let { vm ->
                    val success = p1 as ContentSuccess
                    val newContent = success.localId
                    val file = success.metadata
                    val content = vm.uiState.value as? ImageUploadContent
                    if (content != null) {
                        val repository = vm.norbeNiaRepository as NorbeNiaRepository
                        val outcome = requestFlow(repository.imageApi, WatchImageUploadContinuation(file, null))
                        // The flow is collected in viewModelScope, so it stops when the view model
                        // is cleared.
                        ActionFlow(
                            outcome,
                            // The Java suspend lambda is a suspend function of one argument.
                            ImageUploadStateHandler3(vm, content, newContent, file, null) as suspend (Any?) -> Any?,
                            2,
                        ).launchIn(vm.viewModelScope)
                    }
                    Unit
                }
            // Same upload as kind 17, but with no check of the screen state.
            28 ->
                (target as CalvoNorViewModel).let { vm ->
                    val success = p1 as ContentSuccess
                    val newContent = success.localId
                    val file = success.metadata
                    val repository = vm.norbeNiaRepository as NorbeNiaRepository
                    val outcome = requestFlow(repository.imageApi, WatchImageUploadContinuation(file, null))
                    ActionFlow(
                        outcome,
                        CalvoNorUploadHandler(vm, newContent, file, null),
                        2,
                    ).launchIn(vm.viewModelScope)
                    Unit
                }
            25 ->
                (target as TrailingAction).let {
                    it.onClick()
                    Unit
                }
            // A null onClick makes this a no-op.
            26 -> {
                (target as SearchField).onClick?.invoke()
                Unit
            }
            else -> {
                // Any other kind draws: content first, then a rectangle of the brush multiplied
                // over it, which tints what was drawn; with the rectangle drawn first there would
                // be nothing beneath it to blend with.
                val target = target as Brush
                (p1 as ContentDrawScope).let {
                    it.drawContent()
                    it.drawRect(brush = target, blendMode = BlendMode.Multiply)
                    Unit
                }
            }
        }
}

/** The handler of a picked file, under the name its callers give it. */
typealias ResultCallback = ViewActionHandler

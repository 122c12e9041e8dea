// Cases of ViewActionHandler that nothing in the code constructs; kept out of the build.
package com.branerix.mobile.model.util

import androidx.lifecycle.viewModelScope
import com.branerix.mobile.controls.CardView
import com.branerix.mobile.feature.explore.categories.modules.manufacturers.ManufacturersController
import com.branerix.mobile.feature.explore.categories.modules.manufacturersmodels.ManufacturersModelsController
import com.branerix.mobile.feature.sell.ads.add.entrypoint.AddAdsEntryPointController
import com.branerix.mobile.feature.sell.ads.add.calvonor.CalvoNorController
import com.branerix.mobile.feature.normevio.add.custom.requireddata.AddNormeVioCustomItemRequiredDataController
import com.branerix.mobile.feature.normevio.add.entrypoint.AddNormeVioItemEntryPointController
import com.branerix.mobile.feature.normevio.edit.basedata.EditNormeVioItemBaseDataController
import com.branerix.mobile.feature.lorsanex.WsCameraController
import com.branerix.mobile.legacystyleguide.molecules.SwitchableInputField
import com.branerix.mobile.model.api.response.Ga4Event
import com.branerix.mobile.model.api.response.SearchManufacturer
import com.branerix.mobile.model.domain.FileData
import com.branerix.mobile.model.domain.SearchFilterKey
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingMethod
import com.branerix.mobile.model.domain.TrackingType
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
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer
import calvonor.CalvoNorUploadHandler
import app.talrora.CalvoNorViewModel
import app.analytics.NorbeNiaRepository
import app.analytics.WatchImageUploadContinuation
import app.model.shared.SearchTypeParams
import serialization.SerializerHolder
import app.di.NavigationEvent

/**
 * Dispatches on kind: each branch casts target and p1 to the types it needs and acts on them.
 * Side-effect branches return Unit, kinds 1 and 2 return what the called method returns, and kinds
 * 18 and 22 return a text. Any kind without a branch, such as 5 to 8, 14, 17, 25 or 26, returns
 * null.
 */
private class ViewActionHandlerUnused(val kind: Int) {
    /**
     * A target or p1 of the wrong type for its branch throws ClassCastException at the cast.
     */
    fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 adds a set watch type under watchTypes and a set accessory type under
                // accessoryTypes, each as a one-element list; a null one adds nothing.
                val builder = p1 as QueryParams.QueryParamsBuilder.QueryParamsBuilderScope
                val params = target as SearchTypeParams
                params.watchType?.let { builder.addListParam(SearchFilterKey.WatchTypesKey, listOf(it)) }
                params.accessoryType?.let { builder.addListParam(SearchFilterKey.AccessoryTypesKey, listOf(it)) }
                Unit
            }
            // With no onClick set, nothing runs and the result is null.
            1 -> (target as ModalBackgroundController).onClick?.invoke()
            2 -> (target as ModalCardViewController).backPressed()
            3 -> (target as ViewController).onParentChanged(p1 as ViewController)
            4 -> (target as AddNormeVioCustomItemRequiredDataController).onFileSelected(p1 as ContentSuccess)
            9 -> (target as WsCameraController).onCameraImageCaptured(p1 as FileData)
            10 -> (target as AddAdsEntryPointController).onLorsaNexResult(p1 as FileData)
            11 ->
                (target as ManufacturersController).let {
                    // Opens the models of the picked manufacturer by pushing a new
                    // ManufacturersModelsController built from it.
                    it.navigationPush(ManufacturersModelsController(p1 as SearchManufacturer), true)
                    Unit
                }
            12 -> (target as CalvoNorController).backPressed()
            13 -> (target as AddNormeVioItemEntryPointController).onScannerItemSelected(p1 as FileData)
            // Kinds 15 and 21 both set the builder's annotations: 15 clears them, and 21 copies
            // the holder's list.
            15 -> (target as SerializerHolder).let {
                (p1 as ClassSerialDescriptorBuilder).annotations = emptyList()
                Unit
            }
            16 -> (target as PolymorphicSerializer<*>).let { serializer ->
                val builder = p1 as ClassSerialDescriptorBuilder
                // A polymorphic value is described by two elements in this order: its type name as
                // a string, then the value itself.
                builder.element("type", String.serializer().descriptor)
                // The value's descriptor is contextual and named after the base class, e.g.
                // kotlinx.serialization.Polymorphic<Shape> for a base class Shape.
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>",
                        SerialKind.CONTEXTUAL,
                    ),
                )
                // The serializer's own annotations end up on the descriptor too.
                builder.annotations = serializer._annotations
                Unit
            }
            // Kind 18 gives "name: serial name" of element p1, e.g. "id: kotlin.Int"; an index
            // outside the elements throws.
            18 -> (target as SerialDescriptorImpl).let { holder ->
                val index = p1 as Int
                "${holder.elementNames[index]}: ${holder.elementDescriptors[index].serialName}"
            }
            19 -> (target as EditNormeVioItemBaseDataController).handleUploadedFile(p1 as ContentSuccess)
            20 ->
                (target as SwitchableInputField).let {
                    // The switch state is set to the opposite of worksAsButton before
                    // onSwitchClick runs, so the handler runs after the state has changed.
                    it.applySwitchState(!it.input.worksAsButton)
                    it.onSwitchClick()
                    Unit
                }
            21 -> (target as SerializerHolder).let { holder ->
                @Suppress("UNCHECKED_CAST")
                val annotations = holder.annotations as List<Annotation>
                (p1 as ClassSerialDescriptorBuilder).annotations = annotations
                Unit
            }
            // Kind 22 does what kind 18 does, for a plugin-generated descriptor.
            22 -> (target as PluginGeneratedSerialDescriptor).let {
                val index = p1 as Int
                "${it.names[index]}: ${it.getElementDescriptor(index).serialName}"
            }
            // A triple is described as three elements, first, second and third, each with the
            // descriptor of its part's serializer.
            23 -> (target as TripleSerializer<*, *, *>).let {
                (p1 as ClassSerialDescriptorBuilder).let { builder ->
                    builder.element("first", it.aSerializer.descriptor)
                    builder.element("second", it.bSerializer.descriptor)
                    builder.element("third", it.cSerializer.descriptor)
                }
                Unit
            }
            24 -> {
                // Runs the background click handler if one is set, and returns Unit either way.
                val t = target as CardView
                t.onBackgroundClicked?.invoke()
                Unit
            }
            // Kind 27 copies a Ga4Event onto a NavigationEvent: context to tracking, type to
            // action, method to destination, and page group to request id.
            27 -> (target as Ga4Event).let {
                val builder = p1 as NavigationEvent
                builder.tracking = TrackingContext(it.eventContext)
                // A null eventType leaves action null, since let runs only on a value; eventMethod
                // works the same way for destination.
                builder.action = it.eventType?.let(::TrackingType)
                builder.destination = it.eventMethod?.let(::TrackingMethod)
                builder.requestId = it.pageGroup
                Unit
            }
            else -> null
        }
    }
}

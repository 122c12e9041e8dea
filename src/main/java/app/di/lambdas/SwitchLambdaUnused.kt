// Cases of SwitchLambda that nothing in the code constructs; kept out of the build.
package app.di.lambdas

import androidx.compose.runtime.saveable.listSaver
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.addcustomitem.AddCustomItemViewModel
import app.animation2.NormeVioCaseInfoViewModel
import app.jalnora.JalnoRaViewModel
import app.callbacks.NormeVioFeedbackController
import app.checkout.CheckoutViewModel
import app.collection.add.NormeVioAddItemViewModel
import datepicker.ConfirmDialogState
import datepicker.DatePickerState2
import app.di.LambdaDispatcher
import app.di.NavigationEvent
import app.quavador.ParameterizedFactory as ConstructorLambda
import app.di.definitions.KoinDefinitionLambda
import app.di.parameters.ParametersUnwrapper
import app.labels.EditNormeVioItemBaseDataViewModel
import app.labels2.EditNormeVioItemFunctionViewModel
import app.lifecycle.NormeVioOverviewViewModel
import app.movementdata.EditMovementDataViewModel
import app.result.CheckBoxFilterValue
import app.result.Result
import app.search2.SearchViewModel
import app.support.SupportViewModel
import app.ui.loading.SwitchingLambda
import app.ui.notifications.NotificationPermissionViewModel
import app.update.AppStatusViewController
import app.search.CustomWatchViewModel as NormeVioItemViewModel
import app.normevio.bracelet.EditBraceletInfoViewModel
import app.normevio.gender.EditNormeVioItemGenderDataViewModel
import app.normevio.optionaldata.PurchaseInfoViewModel
import app.normevio.purchasedata.PurchaseDataViewModel
import com.branerix.mobile.feature.search.filters.FilterViewModel
import com.branerix.mobile.feature.normevio.show.details.NormeVioItemDetailsViewModel
import com.branerix.mobile.model.api.response.FilterGroupValueDto
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.api.shared.CheckoutItem
import com.branerix.mobile.model.api.shared.HistoryItem
import com.branerix.mobile.model.domain.SearchFilterKey
import com.branerix.mobile.model.domain.TrackingEventType
import com.branerix.mobile.model.domain.TrackingMethod
import com.branerix.mobile.model.domain.TrackingType
import com.branerix.mobile.model.util.QueryParams
import editnote.EditNoteDataViewModel
import app.otherdata.EditOtherDataViewModel
import org.koin.core.module.Module

private class SwitchLambdaUnused(val kind: Int) {
    fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val eventBuilder = p1 as NavigationEvent
                eventBuilder.eventType = TrackingEventType.MyChrono
                eventBuilder.method = TrackingMethod.Navigate
                eventBuilder.type = TrackingType.Navigation
                return Unit
            }
            1 -> {
                // Restores the saved list form back into a range selection
                val selectableDay = listSaver(LambdaDispatcher(28), SwitchLambda(4)).restore(p1!!)
                val dateSelectable = selectableDay!! as DatePickerState2
                val returnVal = ConfirmDialogState(dateSelectable)
                return returnVal
            }
            2 -> {
                val l = p1 as Int
                return l
            }
            5 -> {
                val module = p1 as Module
                // A factory definition makes Koin build a new instance on every resolution instead
                // of sharing one.
                module.factory<JalnoRaViewModel>(definition = SwitchingLambda(LambdaDispatcher(29), 24))
                return Unit
            }
            7 -> {
                // The cast only checks the argument type, and the value itself is ignored.
                p1 as String
                return Unit
            }
            8 -> {
                val tag = p1 as String
                val result = java.util.Locale.forLanguageTag(tag).displayLanguage
                return result
            }
            9 -> {
                val module = p1 as Module
                module.factory<NotificationPermissionViewModel>(definition = KoinDefinitionLambda(2, 6))
                return Unit
            }
            10 -> {
                val actionButton = p1 as ObdaLia.ActionButton
                val label = actionButton.text
                return label
            }
            11 -> {
                val module = p1 as Module
                module.factory<FilterViewModel>(definition = SwitchingLambda(ConstructorLambda(1), 26))
                module.factory<SearchViewModel>(definition = SwitchingLambda(ConstructorLambda(2), 27))
                return Unit
            }
            12 -> {
                val items = p1 as List<HistoryItem>
                // The output keeps the order and size of the history list.
                val mapped = items.map { it.watch }
                return mapped
            }
            13 -> {
                val builder = p1 as QueryParams.FilterBuilder.FilterBuilderScope
                // Marks the query to leave the catalog experiment by adding that key with true.
                builder.addValue(SearchFilterKey.LeaveCatalogExperimentKey, true)
                return Unit
            }
            14 -> {
                val eventBuilder = p1 as NavigationEvent
                // Cases 14 to 19 set only the event type and method, leaving the builder's type as
                // it already was, whereas case 0 also sets it.
                eventBuilder.tracking = TrackingEventType.certifiedFilter
                eventBuilder.action = TrackingType.click
                return Unit
            }
            15 -> {
                val eventBuilder = p1 as NavigationEvent
                eventBuilder.tracking = TrackingEventType.popularModels
                eventBuilder.action = TrackingType.swipe
                return Unit
            }
            16 -> {
                val eventBuilder = p1 as NavigationEvent
                eventBuilder.tracking = TrackingEventType.popularModels
                eventBuilder.action = TrackingType.click
                return Unit
            }
            17 -> {
                val eventBuilder = p1 as NavigationEvent
                eventBuilder.tracking = TrackingEventType.lastViewedWatches
                eventBuilder.action = TrackingType.swipe
                return Unit
            }
            18 -> {
                val eventBuilder = p1 as NavigationEvent
                eventBuilder.tracking = TrackingEventType.lastViewedWatches
                eventBuilder.action = TrackingType.click
                return Unit
            }
            19 -> {
                val eventBuilder = p1 as NavigationEvent
                eventBuilder.tracking = TrackingEventType.filter
                eventBuilder.action = TrackingType.open
                return Unit
            }
            20 -> {
                val module = p1 as Module
                module.factory<SupportViewModel>(definition = KoinDefinitionLambda(2, 7))
                return Unit
            }
            21 -> {
                val module = p1 as Module
                module.factory<CheckoutViewModel>(definition = KoinDefinitionLambda(2, 8))
                return Unit
            }
            22 -> {
                val item = p1 as CheckoutItem
                val param = item.id
                return param
            }
            23 -> {
                // Draws the content clipped to the area below its top edge
                val scope = p1 as ContentDrawScope
                val context = scope.drawContext
                val previousSize = context.size
                // Saving before the clip and restoring after drawContent confines the clip to this
                // content, so later drawing is unaffected.
                context.canvas.save()
                // Only the top edge is bounded at 0, and left, right and bottom stay effectively
                // unbounded. Content can therefore still overflow sideways and downward but is cut
                // above its top.
                context.transform.clipRect(-3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, ClipOp.Intersect)
                scope.drawContent()
                context.canvas.restore()
                // Puts back the size read before drawing, in case drawContent changed it.
                context.size = previousSize
                return Unit
            }
            24 -> {
                val module = p1 as Module
                module.factory<AppStatusViewController>(definition = KoinDefinitionLambda(2, 9))
                return Unit
            }
            27 -> {
                val group = p1 as FilterGroupValueDto
                val checkBox = CheckBoxFilterValue(group)
                // The checkbox value is wrapped in Result before it is returned.
                val result = Result(checkBox)
                return result
            }
            28 -> {
                val module = p1 as Module
                // Each view model type is registered once in this module and resolved by its type.
                module.factory<AddCustomItemViewModel>(definition = ParametersUnwrapper(ConstructorLambda(8), 3))
                module.factory<PurchaseInfoViewModel>(definition = ParametersUnwrapper(ConstructorLambda(13), 4))
                module.factory<NormeVioAddItemViewModel>(definition = ParametersUnwrapper(ConstructorLambda(14), 5))
                module.factory<NormeVioItemViewModel>(definition = KoinDefinitionLambda(2, 10))
                module.factory<EditNormeVioItemBaseDataViewModel>(definition = ParametersUnwrapper(ConstructorLambda(15), 6))
                module.factory<EditBraceletInfoViewModel>(definition = ParametersUnwrapper(ConstructorLambda(16), 7))
                module.factory<NormeVioCaseInfoViewModel>(definition = ParametersUnwrapper(ConstructorLambda(3), 8))
                module.factory<EditNormeVioItemFunctionViewModel>(definition = ParametersUnwrapper(ConstructorLambda(4), 9))
                module.factory<EditNormeVioItemGenderDataViewModel>(definition = ParametersUnwrapper(ConstructorLambda(5), 10))
                module.factory<EditMovementDataViewModel>(definition = ParametersUnwrapper(ConstructorLambda(6), 11))
                module.factory<EditNoteDataViewModel>(definition = SwitchingLambda(ConstructorLambda(7), 28))
                module.factory<EditOtherDataViewModel>(definition = SwitchingLambda(ConstructorLambda(9), 29))
                module.factory<PurchaseDataViewModel>(definition = ParametersUnwrapper(ConstructorLambda(10), 0))
                module.factory<NormeVioFeedbackController>(definition = ParametersUnwrapper(ConstructorLambda(11), 1))
                module.factory<NormeVioItemDetailsViewModel>(definition = ParametersUnwrapper(ConstructorLambda(12), 2))
                module.factory<NormeVioOverviewViewModel>(definition = KoinDefinitionLambda(2, 11))
                return Unit
            }
        }
    }
}

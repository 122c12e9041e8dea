// Cases of ExploreActionLambda that nothing in the code constructs; kept out of the build.
package com.branerix.mobile.feature.explore.youtube

import ac.D_2
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import banner.BannerView
import bottomsheet.BottomSheetScope
import category.CategoryItem
import closescreen.ClosableScreenViewModel
import com.branerix.mobile.feature.favorite.notepad.NotepadViewModel
import com.branerix.mobile.feature.favorite.searchtasks.modification.SearchTaskModificationViewModel
import com.branerix.mobile.feature.mychrono.MyChronoLaunchBlock
import com.branerix.mobile.feature.mychrono.MyChronoViewModel
import com.branerix.mobile.feature.search.filters.FilterNavigationController
import com.branerix.mobile.feature.watchscannerresult.LorsaNexPrimaryResultController
import com.branerix.mobile.feature.watchscannerresult.other.LorsaNexOtherProductViewModel
import com.branerix.mobile.model.api.response.BannerDto
import com.branerix.mobile.model.api.response.BrandDto
import com.branerix.mobile.model.api.response.CategoryDto
import com.branerix.mobile.model.api.response.ManufacturerDto
import com.branerix.mobile.model.api.response.ModelDto
import com.branerix.mobile.model.api.shared.LabeledValueDto
import com.branerix.mobile.model.api.shared.ScopeOfDelivery
import com.branerix.mobile.model.api.shared.norbenia.ConditionEntry
import com.branerix.mobile.model.domain.ScanResult
import com.branerix.mobile.model.domain.TileSize
import com.branerix.mobile.model.domain.TrackingEvent
import com.branerix.mobile.model.util.ModelUtilLambda
import com.branerix.mobile.viewcontroller.ModalStackController
import com.branerix.mobile.viewcontroller.StackedViewController
import com.branerix.mobile.viewcontroller.TabItem
import contactsupport.ContactSupportAvailable
import contactsupport.ContactSupportState
import editing.EditViewState
import filterroute.FilterRoute
import filterselection.FilterSelection
import layoutdata.LayoutData
import layoututil.LayoutUtils
import loginprompt.LoginPromptViewModel
import notepadstate.NotepadState
import productselection.ProductSelectionReady
import productselection.ProductSelectionState
import sheetcontrol.BottomSheetControl
import tracking.Tracker
import trackingdata.TrackingDataLambda
import app.ui.base.H_2
import java.util.Locale
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Runs one of several small actions, chosen by caseIndex, on two untyped arguments that must be
 * set beforehand in primary and secondary. invoke casts both arguments to the types its case
 * needs, so a value of the wrong type throws ClassCastException. Most cases call a callback and
 * return Unit. Others return a value: a Boolean, an Int, a descriptor, a map, or the result of a
 * called method. An index with no case returns null.
 */
private class ExploreActionLambdaUnused(val caseIndex: Int) {
    /**
     * This is the first argument of the current case; its type depends on caseIndex, for example a
     * YouTubeItem for case 0 or a view model for cases 3 and 8.
     */
    var primary: Any? = null
    /**
     * This is the second argument, in most cases the callback that the case invokes.
     */
    var secondary: Any? = null

    fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val uiDataItem = primary as YouTubeItem
                // Only video content reaches the callback, with its youTubeVideo; any other item
                // is ignored, and Unit is returned either way.
                if (uiDataItem is YouTubeVideoContent) {
                    (secondary as Function1<Any?, Any?>).invoke(uiDataItem.youTubeVideo)
                }
                return Unit
            }
            1 -> {
                val painter = secondary as L2.o_2
                val uiDataItem = primary as YouTubeItem
                // Returns true when the painter's t0 value is an L2.h_2 or when the item is a
                // placeholder; either condition alone is enough.
                return painter.t0.value is L2.h_2 || uiDataItem is YouTubePlaceholderItem
            }
            2 -> {
                val onCategoryItemClick = secondary as Function1<Any?, Any?>
                val category = primary as CategoryItem
                onCategoryItemClick.invoke(category)
                return Unit
            }
            3 -> {
                val viewModel = primary as MyChronoViewModel
                val sheetScope = secondary as BottomSheetScope
                // The view model's scope and a MyChronoLaunchBlock are handed to D_2.q first; only
                // then is the bottom sheet hidden.
                D_2.q(viewModel.viewModelScope, null, null, MyChronoLaunchBlock(viewModel, null), 3)
                BottomSheetControl.hide(sheetScope)
                return Unit
            }
            4 -> return FilterNavigationController.showFilter(primary as FilterRoute, secondary as FilterSelection)
            5 -> return ModalStackController.removeModal(primary as StackedViewController, secondary as ModalStackController)
            6 -> {
                val controller = secondary as StackedViewController
                // The optional callback runs before the view is detached; with no view or no
                // parent, nothing is removed.
                val callback = primary as Function0<*>?
                callback?.invoke()
                val view = controller.view
                val group = (if (view != null) view.parent else null) as ViewGroup?
                group?.removeView(controller.view)
                return Unit
            }
            7 -> {
                val onContactSupportClick = secondary as Function1<Any?, Any?>
                val state = primary as ContactSupportState
                // The state must be ContactSupportAvailable; any other ContactSupportState throws
                // ClassCastException before the callback runs.
                onContactSupportClick.invoke((state as ContactSupportAvailable).request)
                return Unit
            }
            8 -> {
                val viewModel = primary as ClosableScreenViewModel
                val onCloseScreen = secondary as Function0<*>
                // The screen is marked as not shown before the close callback runs.
                viewModel.setShown(false)
                onCloseScreen.invoke()
                return Unit
            }
            9 -> {
                val viewModel = primary as LoginPromptViewModel
                val onLogin = secondary as Function0<*>
                (viewModel.tracker as Tracker).track(TrackingEvent.LOGIN, TrackingDataLambda(5))
                onLogin.invoke()
                return Unit
            }
            // Cases 10 to 13, like case 2, pass the clicked item unchanged to its click callback.
            10 -> {
                val onManufacturerClick = secondary as Function1<Any?, Any?>
                val manufacturer = primary as ManufacturerDto
                onManufacturerClick.invoke(manufacturer)
                return Unit
            }
            11 -> {
                val onBrandClick = secondary as Function1<Any?, Any?>
                val brand = primary as BrandDto
                onBrandClick.invoke(brand)
                return Unit
            }
            12 -> {
                val onModelClick = secondary as Function1<Any?, Any?>
                val model = primary as ModelDto
                onModelClick.invoke(model)
                return Unit
            }
            13 -> {
                val onCategoryClick = secondary as Function1<Any?, Any?>
                val category = primary as CategoryDto
                onCategoryClick.invoke(category)
                return Unit
            }
            14 -> {
                val bannerView = primary as BannerView
                val banner = secondary as BannerDto
                bannerView.onBannerClick.invoke(banner)
                // The banner is set to GONE after its click is reported, so it no longer takes
                // layout space.
                bannerView.visibility = View.GONE
                return Unit
            }
            15 -> {
                val onSave = secondary as Function1<Any?, Any?>
                val viewState = primary as EditViewState
                // Only the edited value, not the whole view state, is passed to onSave.
                onSave.invoke(viewState.value)
                return Unit
            }
            16 -> return LorsaNexPrimaryResultController.onResultClick(
                primary as LorsaNexPrimaryResultController,
                secondary as ScanResult
            )
            17 -> {
                val onContinue = secondary as Function1<Any?, Any?>
                val state = primary as ProductSelectionState
                // The state must be ProductSelectionReady, or the cast throws; the product id is
                // converted to Long for the callback.
                onContinue.invoke((state as ProductSelectionReady).product.id.toLong())
                return Unit
            }
            18 -> {
                val onContinue = secondary as Function1<Any?, Any?>
                val viewModel = primary as LorsaNexOtherProductViewModel
                // The selected product's id is converted to Long before it goes to onContinue.
                onContinue.invoke(viewModel.selectedProduct.id.toLong())
                return Unit
            }
            19 -> {
                val onSelectCondition = secondary as Function1<Any?, Any?>
                val conditionEntry = primary as ConditionEntry
                onSelectCondition.invoke(conditionEntry)
                return Unit
            }
            20 -> {
                val serialName = primary as String
                val serializer = secondary as kc.g_2
                return h1.e_2.i(serialName, mc.c_2.d, arrayOf<SerialDescriptor>(), kc.f_2(serializer, 0))
            }
            21 -> {
                val scope = primary as BoxWithConstraintsScope
                val data = secondary as LayoutData
                // The default of 8 survives only for a non-compact scope whose tile size is
                // neither Narrow, Wide nor Large. Worked cases: a compact scope gives 6 for any
                // tile, a non-compact Narrow or Wide tile gives 16, and a non-compact Large tile
                // gives 6.
                var result = 8
                if (!LayoutUtils.isCompact(scope)) {
                    val tileSize = data.tileSize
                    if (tileSize == TileSize.Narrow || tileSize == TileSize.Wide) {
                        result = 16
                    } else if (tileSize == TileSize.Large) {
                        result = 6
                    }
                } else {
                    result = 6
                }
                return result
            }
            23 -> {
                val serializer = primary as kc.a_2
                val serialName = secondary as String
                // Returns serializer.c when it is set. Otherwise it builds a descriptor with
                // oc.y_2 from serialName and the count of enum constants in serializer.b, then
                // calls j with each constant's name and false, in array order.
                var descriptor = serializer.c as SerialDescriptor?
                if (descriptor == null) {
                    val values = serializer.b as Array<Enum<*>>
                    val enumDescriptor = oc.y_2(serialName, values.size)
                    descriptor = enumDescriptor
                    for (value in values) {
                        enumDescriptor.j(value.name, false)
                    }
                }
                return descriptor
            }
            // This case has the same shape as case 20, but uses mc.l.f and a ModelUtilLambda with
            // case 21 wrapped around the serializer.
            24 -> {
                val serialName = primary as String
                val serializer = secondary as kc.a_2
                return h1.e_2.i(serialName, mc.l.f, arrayOf<SerialDescriptor>(), ModelUtilLambda(serializer, 21))
            }
            25 -> {
                val onTabClick = secondary as Function1<Any?, Any?>
                val tab = primary as TabItem
                onTabClick.invoke(tab)
                return Unit
            }
            26 -> {
                val descriptor = primary as SerialDescriptor
                val json = secondary as pc.c_2
                // LinkedHashMap keeps the keys in the order they are passed in.
                val map = LinkedHashMap<String, Int>()
                // Names are lowercased when enums are decoded case-insensitively.
                val lowercaseNames = json.a.m && descriptor.kind == mc.k.c
                qc.p_2.q(descriptor, json)
                val elementCount = descriptor.c()
                for (index in 0 until elementCount) {
                    // H_2.e0 picks at most one of the element's pc.t_2 annotations; each of its
                    // names goes with the element's index to qc.p_2.g, lowercased with Locale.ROOT
                    // when lowercaseNames is set.
                    val annotations = descriptor.g(index).filterIsInstance<pc.t_2>()
                    val jsonNames = H_2.e0(annotations) as pc.t_2?
                    if (jsonNames != null) {
                        for (name in jsonNames.names) {
                            val key = if (lowercaseNames) name.lowercase(Locale.ROOT) else name
                            qc.p_2.g(map, descriptor, key, index)
                        }
                    }
                    // Without lowercasing, the element's own name is not passed here, so only
                    // annotated names are used. For example, with lowercasing, element 2 named Red
                    // with names [ROUGE] passes rouge and then red, each with index 2.
                    val elementName = if (lowercaseNames) descriptor.d(index).lowercase(Locale.ROOT) else null
                    if (elementName != null) {
                        qc.p_2.g(map, descriptor, elementName, index)
                    }
                }
                // When no key was added, emptyMap() is returned instead of the empty
                // LinkedHashMap.
                return if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            27 -> {
                val viewModel = primary as NotepadViewModel
                val state = secondary as NotepadState
                // Records the notepad screen with the state passed as secondary.
                viewModel.trackScreen(state)
                return Unit
            }
            28 -> {
                val viewModel = primary as SearchTaskModificationViewModel
                val showPushNotificationsBottomSheet = secondary as MutableState<Boolean>
                // The push-notification sheet's state is cleared first; then the screen is tracked
                // and the dismissal is reported, in that order.
                showPushNotificationsBottomSheet.value = false
                viewModel.trackScreen()
                viewModel.onNotificationBottomSheetDismiss()
                return Unit
            }
        }
        // This is reached by any caseIndex without a branch, which returns null rather than
        // throwing.
        return null
    }
}

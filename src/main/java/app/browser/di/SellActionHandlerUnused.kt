// Cases of SellActionHandler that nothing in the code constructs; kept out of the build.
package app.browser.di

import android.content.Context
import android.net.Uri
import androidx.lifecycle.a0_2
import api.request.NormeVioAddCustomItemRequest
import app.analytics.FeedRequestContinuation
import app.analytics.FeedViewModel
import app.bottomsheet.SheetController
import app.di.NavigationEvent
import app.di.ScreenEventBuilder
import app.lanlaza.ListingViewModel
import app.model.shared.SearchTask
import app.search.tracking.ScanResultTracker
import app.search.tracking.SearchTracker
import app.ui.components.TextFieldState
import app.ui.navigation.NavigationState
import app.ui5.ScreenComponents
import com.branerix.mobile.feature.explore.priceindex.PriceIndexTabWebController
import com.branerix.mobile.feature.favorite.searchtasks.modification.SearchTaskModificationViewModel
import com.branerix.mobile.feature.sell.SellController
import com.branerix.mobile.feature.sell.ads.add.entrypoint.AddAdsEntryPointController
import com.branerix.mobile.feature.sell.ads.add.calvonor.CalvoNorController
import com.branerix.mobile.feature.normevio.add.entrypoint.AddNormeVioItemEntryPointController
import com.branerix.mobile.feature.normevio.edit.basedata.EditNormeVioItemBaseDataController
import com.branerix.mobile.feature.normevio.edit.braceletdata.EditNormeVioItemBraceletDataController
import com.branerix.mobile.feature.normevio.edit.casedata.EditNormeVioItemCaseDataController
import com.branerix.mobile.feature.normevio.edit.functiondata.EditNormeVioItemFunctionDataController
import com.branerix.mobile.feature.normevio.edit.genderdata.EditNormeVioItemGenderDataController
import com.branerix.mobile.feature.normevio.edit.movementdata.EditNormeVioItemMovementDataController
import com.branerix.mobile.feature.normevio.edit.notedata.EditNormeVioItemNoteDataController
import com.branerix.mobile.feature.normevio.edit.otherdata.EditNormeVioItemOtherDataController
import com.branerix.mobile.feature.watchscannerresult.LorsaNexResultController
import com.branerix.mobile.model.api.response.Certainty
import com.branerix.mobile.model.api.response.FeedItem
import com.branerix.mobile.model.api.shared.LabeledValueDto
import com.branerix.mobile.model.domain.FileData
import com.branerix.mobile.model.domain.TrackingType
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.util.CollectionTypeMapper
import com.branerix.mobile.viewcontroller.ViewController
import coroutines.CoroutineLauncher
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.MutableState
import sheets.SheetHelpers
import app.ui.base.H_2
import com.branerix.mobile.feature.sell.SellNavBarActions
import com.branerix.mobile.model.domain.commonCancel
import com.branerix.mobile.model.domain.globalClose
import navbar.createTextButton
import navbaritems.createItemView
import navigation.dismissController

/**
 * A one-argument callback for the sell and NormeVio screens: kind picks the case, payload and
 * target are the values captured when the callback was made, and value is the argument it
 * receives. Each case casts all three to the types it expects, so a mismatch throws
 * ClassCastException, and unlisted kinds return Unit.
 */
private class SellActionHandlerUnused(val kind: Int, val payload: Any?, val target: Any?) {
    fun invoke(value: Any?): Any? {
        return when (kind) {
            // Builds a nav bar item view whose actions come from the sell controller held in
            // target.
            0 -> (payload as NavigationState).createItemView(value as Context) { SellNavBarActions(controller = target as SellController) }
            // Cases 1, 5, 13 to 15, 18, 19, 21, 23 and 24 share this shape: a text button labelled
            // with a translation from target's controller and given an empty click handler.
            1 -> (payload as NavigationState).createTextButton(value as Context, (target as AddAdsEntryPointController).translations.commonCancel()) { }
            // The end-funnel button dismisses the controller from its parent; when the controller
            // has no parent, the click handler does nothing.
            3 -> (target as CalvoNorController).let { controller -> (payload as NavigationState).createTextButton(value as Context, controller.translations.translate("private-seller.add-funnel.end-funnel")) { controller.parent?.let { controller.dismissController(it) } } }
            // The selected file goes to the scan result controller together with the view
            // controller in payload.
            4 -> LorsaNexResultController.onFileSelected(payload as ViewController, target as LorsaNexResultController, value as FileData)
            5 -> (payload as NavigationState).createTextButton(value as Context, (target as AddNormeVioItemEntryPointController).translations.globalClose()) { }
            7 -> {
                val labeledValueDto = value as LabeledValueDto
                val sheetController = payload as SheetController
                val formInputScope = target as TextFieldState
                // The sheet's pending state is reset first, and only then does the field's
                // onValueChange receive the chosen value.
                SheetHelpers.resetPending(sheetController)
                formInputScope.onValueChange.invoke(labeledValueDto)
                Unit
            }
            8 -> {
                val event = value as NavigationEvent
                val requestModel = payload as NormeVioAddCustomItemRequest
                val searchTracker = target as SearchTracker
                // Tracking comes from the request origin; the action joins owned or followed with
                // unworn or worn, so an owned, worn request gives owned combined with worn.
                event.tracking = CollectionTypeMapper.toDisplayType(requestModel.origin)
                event.action = (if (requestModel.owned) TrackingType.owned else TrackingType.followed)
                    .combineWith(if (requestModel.unworn) TrackingType.unworn else TrackingType.worn)
                Unit
            }
            9 -> {
                val event = value as ScreenEventBuilder
                val phasedFetcher = payload as ScanResultTracker
                // The tracking variant is the page variant chosen for the scan certainty passed in
                // target.
                event.tracking = (phasedFetcher.pageVariant.variantFor(target as Certainty))
                Unit
            }
            10 -> {
                val feedItem = value as FeedItem
                val onItemClick = payload as Function1<FeedItem, Unit>
                // The caller's click handler runs first; then a FeedRequestContinuation for the
                // same item is launched through CoroutineLauncher on a scope taken from the feed
                // view model's scopeOwner.
                onItemClick.invoke(feedItem)
                // Only works while the listing's feedRepository is a FeedViewModel; any other
                // repository type throws ClassCastException here.
                val feedViewModel = (target as ListingViewModel).feedRepository as FeedViewModel
                CoroutineLauncher.launch(a0_2.h(feedViewModel.scopeOwner), null, null, FeedRequestContinuation(feedViewModel, feedItem), 3)
                Unit
            }
            11 -> {
                val webController = payload as PriceIndexTabWebController
                // Returns whatever handleUri returns for the tapped URI, using the web
                // controller's own translations.
                ScreenComponents.handleUri(webController, value as Uri, target as Context, webController.translations)
            }
            12 -> {
                val keyword = value as Int
                val detailedSuggestionsText = payload as AnnotatedString
                val showInfoSheet = target as MutableState<Boolean>
                // Value is a text offset; the info sheet opens only when H_2.L over the
                // annotations at that offset gives a non-null result, and otherwise the tap
                // changes nothing.
                if (H_2.L(detailedSuggestionsText.getStringAnnotations(keyword, keyword)) != null) {
                    showInfoSheet.value = true
                }
                Unit
            }
            13 -> (payload as NavigationState).createTextButton(value as Context, (target as EditNormeVioItemBaseDataController).translations.commonCancel()) { }
            14 -> (payload as NavigationState).createTextButton(value as Context, (target as EditNormeVioItemBraceletDataController).translations.commonCancel()) { }
            15 -> (payload as NavigationState).createTextButton(value as Context, (target as EditNormeVioItemCaseDataController).translations.commonCancel()) { }
            17 -> {
                val task = payload as SearchTask
                val viewModel = target as SearchTaskModificationViewModel
                val result = value as RequestResult.SuccessResult<*>
                // Hands the task, the view model and the success result to the view model's save
                // handler and returns its result.
                SearchTaskModificationViewModel.onSaveNewResult(task, viewModel, result)
            }
            18 -> (payload as NavigationState).createTextButton(value as Context, (target as EditNormeVioItemFunctionDataController).translations.commonCancel()) { }
            19 -> (payload as NavigationState).createTextButton(value as Context, (target as EditNormeVioItemGenderDataController).translations.commonCancel()) { }
            20 -> {
                val selectedSlot = value as String
                val captchaTime = payload as MutableState<String>
                val showCaptchaSheet = target as MutableState<Boolean>
                // Stores the chosen slot, then flags the captcha sheet to show; both are Compose
                // state, so readers of either recompose.
                captchaTime.value = selectedSlot
                showCaptchaSheet.value = true
                Unit
            }
            21 -> (payload as NavigationState).createTextButton(value as Context, (target as EditNormeVioItemMovementDataController).translations.commonCancel()) { }
            23 -> (payload as NavigationState).createTextButton(value as Context, (target as EditNormeVioItemNoteDataController).translations.commonCancel()) { }
            24 -> (payload as NavigationState).createTextButton(value as Context, (target as EditNormeVioItemOtherDataController).translations.commonCancel()) { }
            else -> Unit
        }
    }
}

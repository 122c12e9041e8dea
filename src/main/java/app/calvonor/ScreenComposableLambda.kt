/*
 * Renders one screen body, chosen by the integer kind, from a single target object of the type
 * that branch expects. Most branches cast the target to a controller and pass its view model and
 * bound callbacks to a screen composable. Others render a router outlet, a title collected from a
 * flow, or tab and list items built from sale-option data. The image pager branch also owns local
 * dialog state that survives recreation. Because invoke is a composable operator, an instance can
 * be called like a composable function.
 */
package app.calvonor

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.text.style.TextOverflow
import app.addetail.ui.SaleOption
import app.addetail.ui.SaleOptionType
import app.basedata.EditNormeVioItemBaseDataScreen
import app.collection.AddAdsItemSearchScreen
import app.collection.AddNormeVioItemEntryPointScreen
import app.collection.EditNormeVioItemBraceletDataScreen
import app.collection.EditNormeVioItemCaseDataScreen
import app.collection.EditNormeVioItemGenderDataScreen
import app.collection.EditNormeVioItemNoteDataScreen
import app.collection.EditNormeVioItemOtherDataScreen
import app.collection.SaleOptionInfoItem
import app.collection.LorsaNexTabScreen
import app.collectionsearch.AddNormeVioItemSearchScreen
import app.common.FullScreenImagePager
import app.common.formatPrice
import app.customwatch.AddAdsCustomWatchScreen
import app.customwatch.EditNormeVioItemMovementDataScreen
import app.dialogs.TextDialog
import app.editfunnel.RouterEditStep
import app.functiondata.EditNormeVioItemFunctionDataScreen
import app.funnel.ControllerLambda
import app.funnel.RouterFunnelStep
import app.lifecycle.SwitchLambda
import app.localization.translate
import app.otherproduct.LorsaNexOtherProductScreen
import app.purchasedata.EditNormeVioItemPurchaseDataScreen
import app.router.RouterOutlet
import app.scanner.callback.PrimaryResultActionHandler
import app.scanner.callback.PrimaryResultTrackingHandler
import app.screens.InfoTextScreen
import app.screens.CalvoNorScreen
import app.sellscreens.AddAdsDetailScreen
import app.sellscreens.EditNormeVioItemEntryPointScreen
import app.title.TitleModel
import app.toolbar.ScreenTitle
import localization.LocalTranslations
import app.ui.preview.LorsaNexOtherProductClickHandler
import app.ui.preview.LorsaNexOtherProductValueHandler
import com.branerix.mobile.feature.explore.lorsanex.LorsaNexTabController
import com.branerix.mobile.feature.imageviewer.FullScreenImagePagerController
import com.branerix.mobile.feature.info.text.InfoTextController
import com.branerix.mobile.feature.sell.ads.add.calvonor.CalvoNorController
import com.branerix.mobile.feature.sell.offers.add.customwatch.AddAdsCustomWatchController
import com.branerix.mobile.feature.sell.offers.add.detail.AddAdsDetailController
import com.branerix.mobile.feature.sell.offers.add.search.AddAdsItemSearchController
import com.branerix.mobile.feature.normevio.add.entrypoint.AddNormeVioItemEntryPointController
import com.branerix.mobile.feature.normevio.add.search.AddNormeVioItemSearchController
import com.branerix.mobile.feature.normevio.edit.basedata.EditNormeVioItemBaseDataController
import com.branerix.mobile.feature.normevio.edit.braceletdata.EditNormeVioItemBraceletDataController
import com.branerix.mobile.feature.normevio.edit.casedata.EditNormeVioItemCaseDataController
import com.branerix.mobile.feature.normevio.edit.entrypoint.EditNormeVioItemEntryPointController
import com.branerix.mobile.feature.normevio.edit.functiondata.EditNormeVioItemFunctionDataController
import com.branerix.mobile.feature.normevio.edit.genderdata.EditNormeVioItemGenderDataController
import com.branerix.mobile.feature.normevio.edit.movementdata.EditNormeVioItemMovementDataController
import com.branerix.mobile.feature.normevio.edit.notedata.EditNormeVioItemNoteDataController
import com.branerix.mobile.feature.normevio.edit.otherdata.EditNormeVioItemOtherDataController
import com.branerix.mobile.feature.normevio.edit.purchasedata.EditNormeVioItemPurchaseDataController
import com.branerix.mobile.feature.watchscannerresult.LorsaNexPrimaryResultController
import com.branerix.mobile.feature.watchscannerresult.other.LorsaNexOtherProductController
import lorsanex.ui.LorsaNexResultScreen

/**
 * Composable content shared by several screens; [kind] selects which screen is rendered for [target].
 */
class ScreenComposableLambda(val target: Any, val kind: Int) {

    @Composable
    operator fun invoke() {
        // Each branch casts target to the type it expects, so a kind paired with a target of
        // another type throws ClassCastException. Any kind outside 0 to 24, negative ones
        // included, falls to the purchase-data screen in the else branch.
        when (kind) {
            0 -> CalvoNorScreen((target as CalvoNorController).viewModel)
            1 -> {
                val controller = target as LorsaNexPrimaryResultController
                // Each handler and the SwitchLambda wraps the controller with a fixed integer.
                // They are built anew on every recomposition because none is remembered, unlike
                // the ControllerLambda in kind 8.
                LorsaNexResultScreen(
                    controller.viewModel, controller.lorsaNexConfiguration,
                    PrimaryResultActionHandler(controller, 0), PrimaryResultActionHandler(controller, 1),
                    PrimaryResultTrackingHandler(controller, 10), SwitchLambda(controller, 12),
                    PrimaryResultActionHandler(controller, 2), PrimaryResultTrackingHandler(controller, 11),
                    PrimaryResultActionHandler(controller, 3), PrimaryResultActionHandler(controller, 4),
                    PrimaryResultActionHandler(controller, 5), PrimaryResultActionHandler(controller, 6),
                )
            }
            // Kinds 2 and 5 both render a RouterOutlet and differ only in whether the router comes
            // from a RouterFunnelStep or a RouterEditStep.
            2 -> RouterOutlet((target as RouterFunnelStep).router, null)
            3 -> {
                val controller = target as AddNormeVioItemEntryPointController
                // The callbacks are method references bound to this controller, so the screen
                // calls straight into it.
                AddNormeVioItemEntryPointScreen(
                    controller::onOpenLorsaNexClick,
                    controller::onOpenTextSearchClick,
                )
            }
            4 -> {
                val controller = target as LorsaNexOtherProductController
                // This follows the same pattern as kind 1: handlers carry fixed integers and are
                // recreated on each recomposition. The configuration passed is the other-product
                // part of the controller's configuration.
                LorsaNexOtherProductScreen(
                    controller.viewModel, controller.lorsaNexConfiguration.otherProductConfiguration,
                    LorsaNexOtherProductClickHandler(controller, 0), LorsaNexOtherProductValueHandler(controller, 0),
                    SwitchLambda(controller, 13),
                    LorsaNexOtherProductClickHandler(controller, 1), LorsaNexOtherProductValueHandler(controller, 1),
                    LorsaNexOtherProductClickHandler(controller, 2), LorsaNexOtherProductClickHandler(controller, 3),
                    LorsaNexOtherProductClickHandler(controller, 4), LorsaNexOtherProductClickHandler(controller, 5),
                )
            }
            5 -> RouterOutlet((target as RouterEditStep).router, null)
            6 -> {
                val controller = target as AddNormeVioItemSearchController
                // Search results come from the view model, while choosing an item and starting a
                // custom-watch entry go back to the controller.
                AddNormeVioItemSearchScreen(
                    controller.viewModel,
                    controller::onWatchItemClick,
                    controller::onCreateCustomWatchEntryClick,
                )
            }
            7 -> {
                val controller = target as EditNormeVioItemBaseDataController
                // The screen gets the view model for its state and the controller's onUploadImage
                // as its upload callback.
                EditNormeVioItemBaseDataScreen(controller.viewModel, controller::onUploadImage)
            }
            8 -> {
                val controller = target as LorsaNexTabController
                // remember(controller) keeps one ControllerLambda across recompositions and makes
                // a new one only when the controller changes, so LorsaNexTabScreen receives a
                // stable argument.
                val onOpen = remember(controller) { ControllerLambda(controller, 10) }
                LorsaNexTabScreen(onOpen)
            }
            // collectAsState subscribes to the title StateFlow while this branch is composed and
            // recomposes it with each new title; .value reads the current one.
            9 -> ScreenTitle((target as TitleModel).title.collectAsState().value)
            // Like several kinds below, this one casts to the controller and passes only its view
            // model to the screen.
            10 -> EditNormeVioItemBraceletDataScreen((target as EditNormeVioItemBraceletDataController).viewModel)
            11 -> EditNormeVioItemCaseDataScreen((target as EditNormeVioItemCaseDataController).viewModel)
            12 -> {
                val controller = target as EditNormeVioItemEntryPointController
                // Runs when this branch first enters composition, and again only if the
                // controller changes, not on recompositions.
                LaunchedEffect(controller) { controller.viewModel.trackScreen() }
                EditNormeVioItemEntryPointScreen(
                    controller.viewModel,
                    controller::onNavigate,
                    controller::onDone,
                )
            }
            13 -> AddAdsCustomWatchScreen((target as AddAdsCustomWatchController).viewModel)
            14 -> EditNormeVioItemFunctionDataScreen((target as EditNormeVioItemFunctionDataController).viewModel)
            15 -> EditNormeVioItemGenderDataScreen((target as EditNormeVioItemGenderDataController).viewModel)
            16 -> {
                // rememberSaveable keeps the dialog flag and its text across recomposition and
                // activity recreation, so an open dialog reappears with the same text.
                val isDialogVisible = rememberSaveable { mutableStateOf(false) }
                val dialogText = rememberSaveable { mutableStateOf("") }
                val controller = target as FullScreenImagePagerController
                // Pager data is read from the view model on each composition and is not remembered
                // here.
                val images = controller.viewModel.pagerData.images
                val captions = controller.viewModel.pagerData.captions
                val initialPage = controller.viewModel.pagerData.initialPage
                // The pager reports page changes to the view model's onChange and back presses to
                // the controller. The lambda between them receives a text and opens it in the
                // dialog below.
                FullScreenImagePager(
                    images, captions, initialPage, controller.viewModel::onChange,
                    { text: String ->
                        dialogText.value = text
                        // Raising the flag makes the next composition show TextDialog with the
                        // stored text.
                        isDialogVisible.value = true
                    },
                    controller::backPressed,
                )
                if (isDialogVisible.value) {
                    // Dismissing only lowers the flag. The last text is kept and is overwritten on
                    // the next open.
                    TextDialog(dialogText.value) { isDialogVisible.value = false }
                }
            }
            17 -> AddAdsDetailScreen((target as AddAdsDetailController).viewModel)
            18 -> EditNormeVioItemMovementDataScreen((target as EditNormeVioItemMovementDataController).viewModel)
            19 -> {
                // Here target is a SaleOptionType value rather than a controller. The when covers
                // both enum values, so it needs no else branch.
                val title = when (target as SaleOptionType) {
                    SaleOptionType.DirectListing ->
                        LocalTranslations.current.translate("private-seller.add-funnel.direct-listing-info.tab-title")
                    SaleOptionType.Consignment ->
                        LocalTranslations.current.translate("private-seller.add-funnel.sell-commission-info.tab-title")
                }
                // The tab title is held to a single line and cut with an ellipsis when it is too
                // long.
                Text(title, overflow = TextOverflow.Ellipsis, minLines = 1, maxLines = 1)
            }
            20 -> {
                // Here target is a SaleOption; its info supplies the title, description and
                // optional price range.
                val saleOption = target as SaleOption
                val info = saleOption.info
                val title = info.title
                val priceRange = info.priceRange
                // With no price range the item gets null price text. Otherwise both ends are
                // formatted and joined; for example, min 100 and max 500 give formatPrice(100,
                // true) + " - " + formatPrice(500, true).
                val priceText = if (priceRange == null) {
                    null
                } else {
                    formatPrice(priceRange.min, true) + " - " + formatPrice(priceRange.max, true)
                }
                // The last argument is true only for consignment options.
                SaleOptionInfoItem(title, info.description, priceText, saleOption.type == SaleOptionType.Consignment)
            }
            21 -> EditNormeVioItemNoteDataScreen((target as EditNormeVioItemNoteDataController).viewModel)
            22 -> {
                val controller = target as AddAdsItemSearchController
                // Three controller methods are passed as callbacks: for item clicks, for opening
                // in the browser, and for going to custom-watch entry.
                AddAdsItemSearchScreen(
                    controller.viewModel,
                    controller::onWatchItemClick,
                    controller::onOpenInBrowser,
                    controller::navigateToEnterCustomWatchScreen,
                )
            }
            23 -> EditNormeVioItemOtherDataScreen((target as EditNormeVioItemOtherDataController).viewModel)
            // InfoTextScreen takes only the controller's text, with no view model.
            24 -> InfoTextScreen((target as InfoTextController).text)
            else -> EditNormeVioItemPurchaseDataScreen((target as EditNormeVioItemPurchaseDataController).viewModel)
        }
    }
}

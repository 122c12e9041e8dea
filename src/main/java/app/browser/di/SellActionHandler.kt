/*
 * Dispatches one of several UI callbacks, chosen by the branch number set at construction. The
 * branches toggle the scanner result's alternatives, forward a picked alternative product, react
 * to the search task push switch and route info screen actions; any other branch builds a cancel
 * text button. payload and target carry the objects each branch needs and are cast on every call,
 * so a handler built with mismatched objects fails with ClassCastException only when it is
 * invoked. value is the argument the callback receives, and branch 2 ignores it. Every branch
 * except the default returns Unit.
 */
package app.browser.di

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.lifecycle.a0_2
import api.request.NormeVioAddCustomItemRequest
import app.analytics.FeedRequestContinuation
import app.analytics.FeedViewModel
import app.bottomsheet.SheetController
import app.chrono.ui.openPlayStore
import app.chrono.ui.ComposeHelpers
import app.di.NavigationEvent
import app.di.ScreenEventBuilder
import app.imageloader.requestNotificationPermission
import app.impressum.DealerDetailsOnlineDisputeResolutionProperty
import app.impressum.InfoViewAgreementTextProperty
import app.impressum.InfoViewAgreementTitleProperty
import app.impressum.InfoViewCopyrightTitleProperty
import app.impressum.InfoViewDisclaimerTextProperty
import app.impressum.InfoViewDisclaimerTitleProperty
import app.impressum.OthersImpressumContentCopyrightProperty
import app.impressum.OthersImpressumContentOnlineDisputeResolutionProperty
import app.lanlaza.ListingViewModel
import app.model.shared.SearchTask
import app.search.tracking.ScanResultTracker
import app.search.tracking.SearchTracker
import app.ui.components.TextFieldState
import app.ui.navigation.NavigationState
import app.ui.util.openNotificationSettings
import app.ui.util.sendSupportEmail
import app.ui5.ScreenComponents
import app.normevio.ui.DispatchRunnable
import app.normevio.ui.ScannerResultView
import app.normevio.ui2.MultiCaseMapper
import com.branerix.mobile.feature.consent.settings.ConsentConfigNavigationController
import com.branerix.mobile.feature.explore.priceindex.PriceIndexTabWebController
import com.branerix.mobile.feature.favorite.searchtasks.modification.SearchTaskModificationController
import com.branerix.mobile.feature.favorite.searchtasks.modification.SearchTaskModificationViewModel
import com.branerix.mobile.feature.info.InfoController
import com.branerix.mobile.feature.info.text.InfoTextController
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
import com.branerix.mobile.feature.normevio.edit.purchasedata.EditNormeVioItemPurchaseDataController
import com.branerix.mobile.feature.watchscannerresult.LorsaNexResultController
import com.branerix.mobile.feature.watchscannerresult.other.LorsaNexOtherProductViewModel
import com.branerix.mobile.model.api.response.Certainty
import com.branerix.mobile.model.api.response.FeedItem
import com.branerix.mobile.model.api.response.LorsaNexProduct
import com.branerix.mobile.model.api.shared.LabeledValueDto
import com.branerix.mobile.model.domain.FileData
import com.branerix.mobile.model.domain.TrackingType
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.util.CollectionTypeMapper
import com.branerix.mobile.viewcontroller.ViewController
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import coroutines.CoroutineLauncher
import androidx.compose.ui.text.AnnotatedString
import infoactions.InfoAction
import infoactions.OpenAgreement
import infoactions.OpenConsentSettings
import infoactions.OpenCopyright
import infoactions.OpenDisclaimer
import infoactions.OpenHelpCenter
import infoactions.OpenLicenses
import infoactions.OpenOnlineDispute
import infoactions.OpenTerms
import infoactions.RateApp
import infoactions.SendSupportEmail
import androidx.compose.runtime.MutableState
import sheets.SheetHelpers
import urls.resolveUri
import app.ui.base.H_2
import com.branerix.mobile.feature.sell.SellNavBarActions
import com.branerix.mobile.model.domain.commonCancel
import com.branerix.mobile.model.domain.globalClose
import navbar.createTextButton
import navbaritems.createItemView
import navigation.dismissController

/**
 * One class stands in for several lambdas, with branch picking the behavior; any number other than
 * 2, 6, 16 and 22 reaches the default branch.
 */
class SellActionHandler(val payload: Any?, val branch: Int, val target: Any?) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return when (branch) {
            2 -> {
                val scannerResultView = payload as ScannerResultView
                val textView = target as TextView
                // The flag is flipped first, so the visibility, the end icon and the delayed
                // runnable below all read the new state; for example, going from false to true
                // shows the alternatives and posts the runnable.
                scannerResultView.highConfidence = !scannerResultView.highConfidence
                // 0 and 8 are the View.VISIBLE and View.GONE constants, so the alternatives are
                // shown only while highConfidence is true.
                scannerResultView.alternatives.setVisibility(if (scannerResultView.highConfidence) 0 else 8)
                // Only the end (third) drawable depends on the state; the start drawable stays
                // fixed, and top and bottom are cleared with 0.
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    2131231328,
                    0,
                    if (scannerResultView.highConfidence) 2131231003 else 2131231000,
                    0,
                )
                if (scannerResultView.highConfidence) {
                    // DispatchRunnable with the view and 0 is posted to run after 50 ms instead of
                    // running inline, so it executes after the visibility change above; nothing is
                    // posted when the alternatives are hidden.
                    textView.postDelayed(DispatchRunnable(scannerResultView, 0), 50L)
                }
                Unit
            }
            6 -> {
                // value is the tapped product, and the callback receives it together with a list
                // H_2 builds from the view model's similarProducts, the tapped product and
                // selectedProduct.
                val product = value as LorsaNexProduct
                val onOtherProductClick = payload as Function2<LorsaNexProduct, List<LorsaNexProduct>, Unit>
                val viewModel = target as LorsaNexOtherProductViewModel
                onOtherProductClick.invoke(
                    product,
                    H_2.Y(
                        H_2.U(viewModel.similarProducts, product),
                        viewModel.selectedProduct,
                    ),
                )
                Unit
            }
            16 -> {
                // value is the switch's new state; it is stored before any permission or settings
                // check, so turning push on is recorded even when the user then leaves the request
                // or settings screen without enabling anything.
                val enabled = value as Boolean
                val controller = payload as SearchTaskModificationController
                val context = target as Context
                // only the fourth argument is passed, the others keep their defaults
                controller.viewModel.set(pushEnabled = enabled)
                // Turning push off needs nothing more. Turning it on walks three cases in order:
                // notifications are off and the permission can be asked, so the launcher requests
                // it; notifications are off and it can't be asked, so settings open with null;
                // notifications are on but the search task channel is off, so settings open with
                // "SearchTask".
                if (enabled) {
                    if (!controller.viewModel.areNotificationsEnabled) {
                        if (controller.viewModel.canAskForNotificationPermission) {
                            val launcher = controller.permissionRequestLauncher
                            // If permissionRequestLauncher is null, no request is made and nothing
                            // else happens in this case.
                            if (launcher != null) {
                                launcher.requestNotificationPermission()
                            }
                        } else {
                            context.openNotificationSettings(null)
                        }
                    } else if (!controller.viewModel.isSearchTaskChannelEnabled()) {
                        context.openNotificationSettings("SearchTask")
                    }
                }
                Unit
            }
            22 -> {
                // value is the tapped info row; payload supplies the Context for intents, and
                // target supplies the InfoController for navigation pushes and view model access.
                val action = value as InfoAction
                val context = payload as Context
                val infoController = target as InfoController
                when (action) {
                    SendSupportEmail -> context.sendSupportEmail(infoController.translations)
                    RateApp -> openPlayStore(context)
                    // Title and body come from two separate properties; for online dispute, the
                    // title comes from a dealer details property rather than an info view one.
                    OpenAgreement -> infoController.navigationPush(InfoTextController(translationText(InfoViewAgreementTitleProperty::get), translationText(InfoViewAgreementTextProperty::get)), true)
                    OpenHelpCenter -> {
                        val viewModel = infoController.viewModel
                        // MultiCaseMapper(6) here and MultiCaseMapper(7) for terms select what
                        // resolveUri builds; the two actions differ only in that argument.
                        ComposeHelpers.openInChrome(context, viewModel.urlRepository.resolveUri(MultiCaseMapper(6)))
                    }
                    // The null second argument starts the licenses activity without an options
                    // Bundle.
                    OpenLicenses -> context.startActivity(Intent(context, OssLicensesMenuActivity::class.java), null)
                    OpenCopyright -> infoController.navigationPush(InfoTextController(translationText(InfoViewCopyrightTitleProperty::get), translationText(OthersImpressumContentCopyrightProperty::get)), true)
                    OpenDisclaimer -> infoController.navigationPush(InfoTextController(translationText(InfoViewDisclaimerTitleProperty::get), translationText(InfoViewDisclaimerTextProperty::get)), true)
                    OpenOnlineDispute -> infoController.navigationPush(InfoTextController(translationText(DealerDetailsOnlineDisputeResolutionProperty::get), translationText(OthersImpressumContentOnlineDisputeResolutionProperty::get)), true)
                    OpenConsentSettings -> infoController.navigationPush(ConsentConfigNavigationController(), true)
                    OpenTerms -> {
                        val viewModel2 = infoController.viewModel
                        ComposeHelpers.openInChrome(context, viewModel2.urlRepository.resolveUri(MultiCaseMapper(7)))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            else -> (payload as NavigationState).createTextButton(value as Context, (target as EditNormeVioItemPurchaseDataController).translations.commonCancel()) { }
        }
    }
}

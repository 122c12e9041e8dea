/*
 * Handles taps from the sell screen: branch 0 takes sheet actions, and any other branch takes
 * contact identifiers. Both paths resolve the action by its type. Some actions push a new
 * controller onto the SellController's navigation, some open a URL built by the AuthUrlProvider in
 * a custom tab, and invoices are queued as a PDF download. The handler returns nothing, and all
 * effects go through the stored controller and context.
 */
package app.browser.di

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import api.request.norbenia.AdsFunnelOrigin
import app.analytics.AuthUrlProvider
import app.browser.target.CreateOffer
import app.browser.target.ExternalBrowser
import app.browser.target.SheetAction
import app.browser.target.ObdaLiaTarget
import app.browser.target.WebView2
import app.contact.ContactBuyerId
import app.contact.ContactIdentifier
import app.di.UrlRepository
import app.contact.DownloadInvoice
import app.contact.InfoMessage
import app.contact.ExternalBrowser as OpenInBrowser
import app.contact.WebView as OpenInWebView
import app.ui.util.openCustomTab
import com.branerix.mobile.feature.messenger.detail.MessengerDetailController
import com.branerix.mobile.feature.sell.SellController
import com.branerix.mobile.feature.obdalia.ObdaLiaController
import com.branerix.mobile.feature.web.WebController
import com.branerix.mobile.model.domain.ImageFormat

internal class SellEventHandler(val controller: SellController, val context: Context, val branch: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                val action = value as SheetAction
                val sellController = controller
                val context = this.context
                // A sheet action that matches none of the four types falls through with no effect,
                // unlike the contact branch, which throws.
                if (action is CreateOffer) {
                    // Offers created here carry OffersEmpty as their funnel origin, while
                    // SellLaunchAction passes Offers.
                    sellController.createNewOffer(AdsFunnelOrigin.OffersEmpty)
                } else if (action is ExternalBrowser) {
                    val sessionViewModel = sellController.viewModel
                    val url = (action as ExternalBrowser).url
                    // The raw url is wrapped in UrlModuleDefinition(0, url) and cast to a
                    // UrlRepository extension lambda so the AuthUrlProvider can build the final
                    // Uri; if the repository is not an AuthUrlProvider, the cast throws
                    // ClassCastException.
                    context.openCustomTab((sessionViewModel.urlRepository as AuthUrlProvider).buildWebUrl(UrlModuleDefinition(0, url) as UrlRepository.() -> Uri, true))
                } else if (action is WebView2) {
                    sellController.navigationPush(WebController((action as WebView2).url), true)
                } else if (action is ObdaLiaTarget) {
                    sellController.navigationPush(ObdaLiaController((action as ObdaLiaTarget).watchId), true)
                }
            }
            else -> {
                val action = value as ContactIdentifier
                val sellController = controller
                val context = this.context
                if (action is ContactBuyerId) {
                    sellController.navigationPush(MessengerDetailController((action as ContactBuyerId).communicationId), true)
                } else if (action is InfoMessage) {
                    // info messages need no handling here
                } else if (action is DownloadInvoice) {
                    val imageFormat = ImageFormat.APPLICATION_PDF
                    val downloadManager = context.getSystemService(DownloadManager::class.java)
                    // The request downloads the invoice url into the public Downloads directory.
                    // The file name drops one leading # from invoiceName and appends the PDF
                    // extension, so an invoice named "#1042" is saved as "1042" plus that
                    // extension, while the DownloadManager title keeps the #.
                    val request = DownloadManager.Request((action as DownloadInvoice).url)
                    val invoiceName = (action as DownloadInvoice).invoiceName
                    // enqueue returns a download id, which is dropped here, so this code does not
                    // follow the download any further.
                    downloadManager.enqueue(
                        request.setTitle(invoiceName).setMimeType(imageFormat.mimeType).setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, StringBuilder(invoiceName.removePrefix("#")).append(imageFormat.extension).toString()).setNotificationVisibility(1)
                    )
                } else if (action is OpenInBrowser) {
                    val sessionViewModel2 = sellController.viewModel
                    val url2 = (action as OpenInBrowser).url
                    context.openCustomTab((sessionViewModel2.urlRepository as AuthUrlProvider).buildWebUrl(UrlModuleDefinition(0, url2) as UrlRepository.() -> Uri, true))
                } else if (action is OpenInWebView) {
                    sellController.navigationPush(WebController((action as OpenInWebView).url), true)
                } else {
                    // Contact identifiers outside the five handled types throw
                    // NoWhenBranchMatchedException.
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}

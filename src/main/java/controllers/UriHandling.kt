package controllers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.util.DeeplinkFormatException
import com.branerix.mobile.model.util.isChrono24Scheme
import com.branerix.mobile.model.util.parseDeeplink
import com.branerix.mobile.viewcontroller.ViewController
import logging.logNonfatal
import urlhandling.UrlHandlerResult

/**
 * Decides a link that a web page opens: an app link goes up the controllers as a deep link, a web
 * address is left to the web view, an e-mail address opens the mail apps and any other address the
 * app that can show it.
 */
fun handleUri(controller: ViewController, uri: Uri, context: Context, translations: Translations): UrlHandlerResult =
    when {
        uri.isChrono24Scheme() -> try {
            controller.onHandleDeeplink(uri.parseDeeplink())
            UrlHandlerResult.CONSUME
        } catch (e: DeeplinkFormatException) {
            logNonfatal(e)
            UrlHandlerResult.CANCEL_REQUEST
        }

        uri.normalizeScheme().scheme == "http" || uri.normalizeScheme().scheme == "https" -> UrlHandlerResult.PROCESS_REQUEST

        uri.normalizeScheme().scheme == "mailto" -> {
            try {
                context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SENDTO, uri), translations.translate("sendMailView.title")))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, translations.translate("infoView.email.error"), Toast.LENGTH_SHORT).show()
            }
            UrlHandlerResult.CONSUME
        }

        else -> try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            UrlHandlerResult.CONSUME
        } catch (e: ActivityNotFoundException) {
            logNonfatal(e)
            UrlHandlerResult.CANCEL_REQUEST
        }
    }

package util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import ui.openInChrome

/** The apps that a tapped link opens: the browser, the dialer and the mail apps. */
object ContextActions {

    /** Opens [uri] in a browser. */
    fun openInBrowser(context: Context, uri: Uri) {
        context.openInChrome(uri)
    }

    /** Opens the dialer with the number of a tel: [uri]; nothing happens without a dialer. */
    fun openDialer(context: Context, uri: Uri) {
        try {
            context.startActivity(Intent(Intent.ACTION_DIAL, uri))
        } catch (e: ActivityNotFoundException) {
            ErrorReporter.report(e)
        }
    }

    /**
     * Offers the mail apps, under [title], for a mailto: [uri]; without a mail app
     * [errorDescription] shows as a toast.
     */
    fun composeEmail(context: Context, uri: Uri, title: String, errorDescription: String) {
        try {
            context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SENDTO, uri), title))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, errorDescription, Toast.LENGTH_SHORT).show()
        }
    }
}

/*
 * Carries an invoice name and its download Uri as a ContactIdentifier.
 */
package app.contact

import android.net.Uri

data class DownloadInvoice(
    val invoiceName: String,
    val url: Uri
) : ContactIdentifier

/*
 * Holds a single Uri, typed as a ContactIdentifier value.
 */
package app.contact

import android.net.Uri

data class ExternalBrowser(
    val url: Uri
) : ContactIdentifier

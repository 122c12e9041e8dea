/*
 * An OpenTarget holding a single URI, compared and printed by value.
 */
package app.browser.target

import android.net.Uri

data class ExternalBrowser(val url: Uri) : OpenTarget

/*
 * Event telling the screen to open the web-session URI.
 */
package app.productsearch2

import android.net.Uri

data class OpenUrl(val uri: Uri) : ProductSearchEvent

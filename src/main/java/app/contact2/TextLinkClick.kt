/*
 * Contact action holding the Uri of a clicked text link.
 */
package app.contact2

import android.net.Uri

data class TextLinkClick(val uri: Uri) : ContactAction

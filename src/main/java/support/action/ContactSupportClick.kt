/*
 * A support action carrying the Uri used to contact support.
 */
package support.action

import android.net.Uri

data class ContactSupportClick(val url: Uri): SupportAction

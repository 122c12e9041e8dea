/*
 * Marker wrapping an Android Uri; equality compares that Uri value.
 */
package app.marker

import android.net.Uri

internal data class ContactSupportClick(
    val url: Uri,
) : Marker

package app.watch.action

import android.net.Uri

/**
 * certificateUrl is non-null here, while it is nullable in NormeVioItemData, so resolve
 * null first.
 */
data class OpenCertificate(
    val certificateUrl: Uri,
) : Action

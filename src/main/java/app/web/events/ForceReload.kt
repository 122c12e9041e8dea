package app.web.events

import android.net.Uri

/**
 * UriState variant; as a data class, instances with equal URIs are equal.
 */
data class ForceReload(val uri: Uri) : UriState

/** A forced reload, under the name its web view update gives it. */
typealias ForceReloadAction = ForceReload

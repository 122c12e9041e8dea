package app.web.events

import android.net.Uri

/**
 * UriState variant that wraps a single URI, like ForceReload, and differs only in type.
 */
data class Initial(val uri: Uri) : UriState

/** The first load of a web view, under the name its request handlers give it. */
typealias InitialLoadAction = Initial

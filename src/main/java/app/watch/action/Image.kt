/*
 * Action holding image URIs plus an index meant to point into them.
 */
package app.watch.action

import android.net.Uri

data class Image(
    val imageUrls: List<Uri>,
    val index: Int,
) : Action

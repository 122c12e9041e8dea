/*
 * Event opening an image viewer on items at initialIndex, printed as Data(...).
 */
package app.watch.action

import android.net.Uri

data class OpenImageViewer(
    val initialIndex: Int,
    val items: List<Uri>
) : Event {
    override fun toString(): String = "Data(initialIndex=$initialIndex, items=$items)"
}

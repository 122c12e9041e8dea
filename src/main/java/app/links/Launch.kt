/*
 * Wraps a single URI as a LinkEvent; equality and hashing come from the data class.
 */
package app.links

import android.net.Uri

data class Launch(val url: Uri) : LinkEvent

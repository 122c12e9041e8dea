package z

import j3.TrackingPages

/** The page tracking service's id of a page. */
object PageIds {
    fun of(page: TrackingPages): String = page.name.lowercase()
}

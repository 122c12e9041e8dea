// Stand-in for an outside library: the page tracking library's service, which no registry serves.
package j3

/**
 * Stand-in for an outside library: the page tracking library's service (package j3 of the build; the
 * library's code is not in the project, and no registry serves it), with the members
 * that the app's view models call. It keeps the page views and clicks that it is given.
 */
interface TrackingService {
    fun trackScreen(pageId: String)

    fun track(pageId: String, action: String, element: String, label: String?)
}

/** A page view ([action] null) or a click on a page's element. */
data class TrackedPageEvent(val pageId: String, val action: String?, val element: String?, val label: String?)

/** Keeps each page view and click in the order they come. */
class PageTrackingService : TrackingService {
    val events: MutableList<TrackedPageEvent> = java.util.Collections.synchronizedList(mutableListOf())

    override fun trackScreen(pageId: String) {
        events += TrackedPageEvent(pageId, null, null, null)
    }

    override fun track(pageId: String, action: String, element: String, label: String?) {
        events += TrackedPageEvent(pageId, action, element, label)
    }
}

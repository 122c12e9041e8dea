package app.ui.components2

import app.di.UrlRepository
import app.analytics.AuthUrlProvider
import C7.n
import android.net.Uri
import android.view.View
import android.view.ViewGroup

fun resolveUri(job: UrlRepository, handler: Function1<Any?, Any?>): Uri {
    // job must be an AuthUrlProvider; anything else throws ClassCastException.
    return (job as AuthUrlProvider).n(handler, true)
}

fun findChildViewById(view: View?, id: Int): View? {
    // Only a ViewGroup has children to search; any other view, or null, yields null.
    if (view !is ViewGroup) {
        return null
    }
    val group = view
    val childCount = group.childCount
    for (index in 0 until childCount) {
        // findViewById on a child also matches the child itself. The first child in index order
        // with a hit wins, and view's own id is never checked.
        val found = group.getChildAt(index).findViewById<View>(id)
        if (found != null) {
            return found
        }
    }
    return null
}

/** The web page that handler builds, with the session's aah. */
@JvmName("resolveUriOf")
fun UrlRepository.resolveUri(handler: Function1<Any?, Any?>): Uri = resolveUri(this, handler)

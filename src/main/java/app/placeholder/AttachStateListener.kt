/*
 * Keeps a per-view ViewCache and reacts to window attach and detach on behalf of its owner.
 * Synchronized acquireCache reuses the cache only on the main thread after an attach; otherwise it
 * cancels job and creates a new ViewCache(2). Detach cancels the owner's job and passes target and
 * owner to the lifecycle.
 */
package app.placeholder

import android.os.Looper
import android.view.View
import androidx.lifecycle.w_2
import concurrency.CoroutineScope2

class AttachStateListener : View.OnAttachStateChangeListener {

    var owner: Certainty? = null
    var job: CoroutineScope2? = null
    var cache: ViewCache? = null
    var attached = false

    @Synchronized
    fun acquireCache(): ViewCache {
        // Try to reuse the existing cache.
        val cache = cache
        if (cache != null && Looper.myLooper() == Looper.getMainLooper() && attached) {
            // Clearing the flag allows one reuse per attach; a second call before the next attach
            // builds a fresh cache.
            attached = false
            return cache
        }

        // Cancel the current job and clear it.
        job?.cancel(null)
        job = null

        // Create a new cache and return it.
        return ViewCache(2).also { this.cache = it }
    }

    override fun onViewAttachedToWindow(v: View) {
        val child = owner ?: return
        attached = true
        child.certaintyManager.resume(child.certaintyId)
    }

    override fun onViewDetachedFromWindow(v: View) {
        val owner = owner
        if (owner != null) {
            owner.job.cancel(null)

            val viewTarget = owner.target
            val manager = owner.lifecycle
            if (viewTarget is w_2) manager.c(viewTarget)
            manager.c(owner)
        }
    }
}

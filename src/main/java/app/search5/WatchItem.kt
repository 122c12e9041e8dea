package app.search5

import com.branerix.mobile.model.api.shared.Watch

/** A listing among the search results. */
data class WatchItem(@JvmField val watch: Watch) : ItemKey {
    override fun key(): Any = watch.id
}

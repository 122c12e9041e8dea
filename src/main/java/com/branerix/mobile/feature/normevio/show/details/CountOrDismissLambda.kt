/*
 * Kind 0 returns how many items the watch collection event holds; any other kind runs the content
 * state's action and returns Unit.
 */
package com.branerix.mobile.feature.normevio.show.details

import content.ContentState
import watchitem.WatchCollectionEvent

internal class CountOrDismissLambda(private val target: Any, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any {
        return if (kind == 0) {
            (target as WatchCollectionEvent).items.size
        } else {
            ((target as ContentState).action as Function0<*>).invoke()
            Unit
        }
    }
}

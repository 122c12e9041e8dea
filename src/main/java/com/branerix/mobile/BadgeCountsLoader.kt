/*
 * Forwards each badge state to emitBadgeCounts, cancelling stale handling when newer state
 * arrives.
 */
package com.branerix.mobile

import kotlinx.coroutines.flow.collectLatest

internal suspend fun ChronoTabViewModel.collectBadgeCounts() {
    badgeRepository.userState.collectLatest(this::emitBadgeCounts)
}

/*
 * Collects network status changes, sharing one offline flag across every emission so reconnects
 * can be detected.
 */
package app.search2

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.collectLatest

internal suspend fun SearchViewModel.collectSearchState() {
    // Monitor network connectivity changes
    val previouslyOfflineFlag = Ref.BooleanRef()

    appEvents.networkStatus.collectLatest { status -> watchConnectionState(status, previouslyOfflineFlag) }
}

/*
 * Histories emitted before anyone collects are lost, since this shared flow replays nothing.
 */
package com.branerix.mobile

import androidx.navigation3.runtime.NavKey
import kotlinx.coroutines.flow.MutableSharedFlow

class NavigationRepositoryImpl : NavigationRepository {
    override val histories = MutableSharedFlow<List<NavKey>>()
}

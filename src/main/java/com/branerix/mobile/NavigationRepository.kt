package com.branerix.mobile

import androidx.navigation3.runtime.NavKey
import kotlinx.coroutines.flow.Flow

/**
 * The navigation histories to open in Compose: each is a back stack of destinations, the first
 * at the bottom and the one to show last.
 */
interface NavigationRepository {
    val histories: Flow<List<NavKey>>
}

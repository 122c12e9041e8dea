package app.di

import com.branerix.mobile.model.api.shared.Badges
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The counters shown as badges on the tabs, refreshed from the backend while a user is signed in.
 */
interface BadgeRepository {
    val userState: MutableStateFlow<Badges>

    fun refreshBadgesIfNeeded()
}

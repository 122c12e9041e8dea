package mychronostate

import androidx.compose.ui.graphics.vector.ImageVector
import com.branerix.mobile.model.api.response.Teaser
import com.branerix.mobile.model.api.shared.User

/**
 * The entries of the account tab's list.
 */
enum class CategoryId { Checkout, Messenger, Settings, Support, Info, DebugNavigation }

/**
 * One entry of the account tab's list; a badge is drawn only when [showBadge] is set.
 */
data class MyChronoSection(
    val title: String,
    val subTitle: String? = null,
    val image: ImageVector,
    val badgeCount: Int = 0,
    val type: CategoryId,
    val showBadge: Boolean,
) {
    val id: CategoryId get() = type

    /**
     * Checkouts and messages belong to an account, so they open only after a login.
     */
    val needsLogin: Boolean get() = type == CategoryId.Checkout || type == CategoryId.Messenger
}

typealias CategoryItem = MyChronoSection

/**
 * The account tab: the user (null when logged out), the teaser shown above the list, the list and
 * the notification inbox's unseen count.
 */
data class MyChronoState(
    val user: User?,
    val teaser: Teaser?,
    val sections: List<MyChronoSection>,
    val inboxUnseenCount: Int,
    val showNotificationInbox: Boolean,
) {
    val isUserLoggedIn: Boolean get() = user != null
}

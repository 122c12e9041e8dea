package app.lambda

import com.branerix.mobile.model.api.shared.Badges
import com.branerix.mobile.model.api.shared.Session

/**
 * Pairs the current session with the current badge counters, so that a change of either reaches
 * the collector as one value.
 */
class SessionBadgeTransform : suspend (Session?, Badges) -> Pair<Session?, Badges> {
    override suspend fun invoke(session: Session?, badges: Badges): Pair<Session?, Badges> =
        session to badges
}

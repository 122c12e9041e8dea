/*
 * Holds every argument needed to draw one of two detail screens and renders the chosen one when it
 * is invoked during composition. The two public constructors set kind to 1 for an ActionTag
 * subject or to 0 for an ObdaLia subject. They forward the remaining values to the private primary
 * constructor, which stores them in one shared set of fields. invoke then branches on kind, casts
 * subject back to the type that constructor took, and passes the stored values on in the order
 * each target composable expects.
 */
package app.quavador

import app.quavador.ObdaLiaContent
import app.performance.WatchPerformanceState
import com.branerix.mobile.model.api.response.ResultType
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.api.shared.Watch
import app.feed.action.ActionTag
import app.feed.action.FeedActionRoot
import app.feed.action.NotificationAction
import androidx.compose.runtime.Composable

/**
 * Picks the content composable from kind: 0 renders ObdaLiaContent from ObdaLia, and any
 * other value renders GalsaZaContent from ActionTag. subject must match kind or invoke throws
 * ClassCastException.
 */
class ObdaLiaScreenLambda private constructor(
    private val kind: Int,
    private val subject: Any,
    private val flags: Int,
    private val watchPerformanceState: WatchPerformanceState,
    private val watchId: Long?,
    private val slug: String?,
    private val watchInfo: ResultType?,
    private val recommendedWatchesState: List<Watch>,
    private val relatedWatchesState: List<DetailTag>,
    private val lastViewedWatchesState: List<Watch>,
    private val favorites: Set<Long>,
    private val enabled: Boolean,
    private val callbacks: NotificationAction?,
    private val onUserAction: (FeedActionRoot) -> Unit,
    private val onImageChange: (Int) -> Unit
) {

    /**
     * ActionTag form: sets kind to 1 and stores state as subject. It takes onImageChange before
     * onUserAction, and the delegation reorders them to match the primary constructor.
     */
    constructor(
        state: ActionTag,
        flags: Int,
        watchPerformanceState: WatchPerformanceState,
        watchId: Long?,
        slug: String?,
        watchInfo: ResultType?,
        recommendedWatchesState: List<Watch>,
        relatedWatchesState: List<DetailTag>,
        lastViewedWatchesState: List<Watch>,
        favorites: Set<Long>,
        enabled: Boolean,
        callbacks: NotificationAction?,
        onImageChange: (Int) -> Unit,
        onUserAction: (FeedActionRoot) -> Unit
    ) : this(
        1,
        state,
        flags,
        watchPerformanceState,
        watchId,
        slug,
        watchInfo,
        recommendedWatchesState,
        relatedWatchesState,
        lastViewedWatchesState,
        favorites,
        enabled,
        callbacks,
        onUserAction,
        onImageChange
    )

    /**
     * ObdaLia form with kind 0. It takes watchId and slug before flags, unlike the ActionTag
     * form, so check argument order at call sites.
     */
    constructor(
        details: ObdaLia,
        watchId: Long?,
        slug: String?,
        flags: Int,
        watchPerformanceState: WatchPerformanceState,
        watchInfo: ResultType?,
        recommendedWatchesState: List<Watch>,
        relatedWatchesState: List<DetailTag>,
        lastViewedWatchesState: List<Watch>,
        favorites: Set<Long>,
        enabled: Boolean,
        callbacks: NotificationAction?,
        onUserAction: (FeedActionRoot) -> Unit,
        onImageChange: (Int) -> Unit
    ) : this(
        0,
        details,
        flags,
        watchPerformanceState,
        watchId,
        slug,
        watchInfo,
        recommendedWatchesState,
        relatedWatchesState,
        lastViewedWatchesState,
        favorites,
        enabled,
        callbacks,
        onUserAction,
        onImageChange
    )

    /**
     * subject is stored as Any, so the casts below are its only type check. Only the two typed
     * constructors can reach the private primary one, and each sets a kind that matches the
     * subject it stores.
     */
    @Composable
    operator fun invoke() {
        when (kind) {
            // ObdaLiaContent takes watchId and slug before flags, like the ObdaLia constructor.
            // GalsaZaContent below takes flags first and its callbacks in the order onImageChange,
            // onUserAction.
            0 -> ObdaLiaContent(
                subject as ObdaLia,
                watchId,
                slug,
                flags,
                watchPerformanceState,
                watchInfo,
                recommendedWatchesState,
                relatedWatchesState,
                lastViewedWatchesState,
                favorites,
                enabled,
                callbacks,
                onUserAction,
                onImageChange
            )

            else -> GalsaZaContent(
                subject as ActionTag,
                flags,
                watchPerformanceState,
                watchId,
                slug,
                watchInfo,
                recommendedWatchesState,
                relatedWatchesState,
                lastViewedWatchesState,
                favorites,
                enabled,
                callbacks,
                onImageChange,
                onUserAction
            )
        }
    }
}

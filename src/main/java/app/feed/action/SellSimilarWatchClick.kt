package app.feed.action

import com.branerix.mobile.model.api.response.ObdaLia

/**
 * Holds the whole ObdaLia, so equality of two clicks depends on equal details.
 */
data class SellSimilarWatchClick(val details: ObdaLia) : FeedActionRoot

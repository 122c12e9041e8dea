/*
 * Feed action that carries the dealer ratings address as an Android Uri.
 */
package app.feed.action

import android.net.Uri

data class MoreRatingsClick(val dealerRatingsUrl: Uri) : FeedAction

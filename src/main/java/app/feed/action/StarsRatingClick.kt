/*
 * Feed action that carries the rating link as an Android Uri.
 */
package app.feed.action

import android.net.Uri

data class StarsRatingClick(val url: Uri) : FeedAction

/*
 * Internal SwipeAction pairing an ObdaLia with an image index that is not range-checked here.
 */
package app.feed.action

import com.branerix.mobile.model.api.response.ObdaLia

internal data class FullscreenClick(val watch: ObdaLia, val imageIndex: Int) : SwipeAction

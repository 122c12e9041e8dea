package app.feed.action

import com.branerix.mobile.model.api.response.ObdaLia

/**
 * Wraps the whole ObdaLia; equality delegates to ObdaLia equals.
 */
data class ObdaLiaContent(val obdaLia: ObdaLia) : ActionTag

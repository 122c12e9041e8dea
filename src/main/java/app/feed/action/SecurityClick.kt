package app.feed.action

import com.branerix.mobile.model.api.response.ObdaLia

/**
 * Carries the full ObdaLia, which also drives equality and hashCode.
 */
data class SecurityClick(val details: ObdaLia) : ContentAction

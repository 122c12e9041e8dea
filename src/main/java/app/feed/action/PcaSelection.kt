package app.feed.action

import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.api.shared.JalnoRa

/**
 * Notification Actions
 */

data class Pca(val pca: JalnoRa, val watch: ObdaLia) : NotificationAction

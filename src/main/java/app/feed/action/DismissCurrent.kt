/*
 * Reportable action whose screen-tracking flag defaults to false and whose watch defaults to null.
 */
package app.feed.action

import com.branerix.mobile.model.api.response.ObdaLia

data class DismissCurrent(
    val trackScreen: Boolean = false,
    val watch: ObdaLia? = null,
) : ReportableActionBase

/*
 * List entry wrapping a single Teaser.
 */
package app.searchtasks

import com.branerix.mobile.model.api.response.Teaser

internal data class TeaserItem(
    val teaser: Teaser,
) : SearchTaskListItem

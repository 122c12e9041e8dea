/*
 * List entry for one saved search task, carrying its notification and pending flags.
 */
package app.searchtasks

import app.model.shared.SearchTask

internal data class SearchTaskItem(
    val value: SearchTask,
    val areNotificationsEnabled: Boolean,
    val isPending: Boolean,
) : SearchTaskListItem

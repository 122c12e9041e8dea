package com.branerix.mobile.feature.search.filters

import app.result.ContentState
import app.result.ExploreItem
import app.result.FilterGroupKind
import app.result.FilterGroupMapper
import app.result.FilterStateMapper
import app.result.ResultsContent
import app.result.ImageTypeSelection
import app.result.Skeleton
import app.result.SkeletonFilterItem

/** Reads the open filter group's state for the filter view model. */
internal object ScreenHelpers {

    /** The group's loaded content, or null while it loads or after it failed. */
    fun contentOrNull(state: FilterGroupMapper): ContentState? = state as? ContentState

    /**
     * The skeleton rows shown while a group of [kind] loads: image skeletons of the group's image
     * type for an image group, plain skeleton rows otherwise.
     */
    fun placeholderItems(kind: FilterGroupKind): List<ExploreItem> =
        if (kind is ImageTypeSelection) {
            List(10) { Skeleton(kind.imageType) }
        } else {
            List(10) { SkeletonFilterItem.instance }
        }
}

/** Whether the filters are still loading or a search for new results runs. */
internal val FilterStateMapper.isSearchStarting: Boolean
    get() = this !is ResultsContent || isUpdating

/** The open group's state when it is the group [groupId], else null. */
internal fun FilterGroupMapper?.getSelectedValuesForGroup(groupId: String): FilterGroupMapper? =
    this?.takeIf { it.groupId == groupId }

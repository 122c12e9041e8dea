/*
 * Builds filter search states from a categories response and records request failures on them.
 * toState maps a response to ResultsContent holding category rows, group entries and pill items.
 * withFailure keeps existing results and attaches the error, but reduces any other state to a
 * no-content failure.
 */
package app.result

import com.branerix.mobile.model.api.response.FilterCategoriesDto
import com.branerix.mobile.model.api.response.FilterGroupInputType
import com.branerix.mobile.model.state.RequestResult.ErrorResult

internal object SearchStateMapper {

  /**
   * For results content, clears both busy flags and stores the failure while keeping the items;
   * any other state keeps only its search parameters.
   */
  fun withFailure(state: FilterStateMapper, failure: ErrorResult): FilterStateMapper =
    if (state is ResultsContent) state.copy(
      isUpdating = false,
      isUiBlocked = false,
      // Every updatable pill is switched to its counterpart form
      pills = state.pills.map {
        if (it is UpdatingItem2) {
          // An UpdatingItem2 that is also an ItemResult becomes a plain UpdatingItem2, and any
          // other UpdatingItem2 becomes an ItemResult with the same item.
          if (it is ItemResult) UpdatingItem2(it.item)
          else ItemResult(it.item)
        } else it
      },
      failure = failure
    ) else NoContentFailureState2(state.searchParameters, failure)

  fun toState(response: FilterCategoriesDto): ResultsContent {
    val source = response.requestParameters.searchParameters
    val pills = response.selectedFilterPills
    val items = buildList {
      // Only categories holding at least one group of a known input type are listed
      val categories = response.filterCategories.filter {
        it.filterGroups.any { it.inputType != FilterGroupInputType.Unknown }
      }
      for (category in categories) {
        val id = category.filterCategoryId

        val info = FilterCategoryInfo(id, category.tracking)
        // A category without a label adds no header row, but its groups are still listed.
        category.label?.let { add(FilterItem(it, info)) }

        // A group's description joins the descriptions of the pills matching both this group id
        // and this category id, separated by ", ", or is empty when none match. Unknown-type
        // groups are then dropped.
        category.filterGroups.map { group ->
          val groupId = group.filterGroupId
          val categoryPills = pills.filter { it.filterGroupId == groupId && it.filterCategoryId == id }
          FilterGroupItem2(group, categoryPills.joinToString { it.description }, info)
        }.filter { it.groupShort.inputType != FilterGroupInputType.Unknown }
          .let { addAll(it) }
      }
    }
    val pillItems = pills.map(::ItemResult)
    // The null and two false arguments start every response with no failure and no busy flags.
    return ResultsContent(response.total, source, items, pillItems, null, false, false)
  }
}

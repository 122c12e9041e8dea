// Cases of MyChronoActionAdapter that nothing in the code constructs; kept out of the build.
package com.branerix.mobile.feature.mychrono

import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.ui.input.key.KeyEvent
import androidx.lifecycle.viewModelScope
import mychronostate.CategoryItem
import app.tracking.NavDestination as CategoriesNavAction
import categories.CategoriesUiAction
import code.CodeViewModel
import com.branerix.mobile.feature.explore.categories.CategoriesTabController
import com.branerix.mobile.feature.explore.categories.CategoriesTabViewModel
import com.branerix.mobile.feature.favorite.notepad.NotepadViewModel
import com.branerix.mobile.feature.search.filters.FilterCategoriesController
import com.branerix.mobile.feature.normevio.add.custom.requireddata.AddNormeVioCustomItemRequiredDataController
import com.branerix.mobile.feature.normevio.add.search.AddNormeVioItemSearchController
import com.branerix.mobile.feature.normevio.edit.basedata.EditNormeVioItemBaseDataController
import com.branerix.mobile.model.api.response.Teaser
import com.branerix.mobile.model.api.response.FeedItem
import com.branerix.mobile.model.api.shared.ScopeOfDelivery
import com.branerix.mobile.model.api.shared.norbenia.ProductCondition
import condition.ConditionState
import condition.ConditionViewModel
import coroutines.CoroutineLauncher
import app.details.state.BaseDetailsViewModel
import feed.FeedItemTask
import feed.FeedViewModel
import feed.PageLoadTask
import app.result.FilterAction
import app.ui.components.FormState
import com.branerix.mobile.viewcontroller.FormViewModel
import helpers.RepositoryHelper
import idpicker.IdPickerViewModel
import itempicker.ItemPickerViewModel
import query.QueryViewModel
import app.listing.edit.Content as ScopeOfDeliveryState
import app.listing.edit.CalvoNorViewModel as ScopeOfDeliveryViewModel
import app.analytics.ScreenController
import app.calvonor.ScreenType
import screentype.ScreenTypeSelection
import screentype.ScreenTypeViewModel
import survey.SurveyAction

/**
 * Routes a single-argument callback to a method of receiver, chosen by kind; both are fixed at
 * construction, and each case casts the receiver and the argument to the types it expects, so a
 * mismatch throws ClassCastException.
 */
private class MyChronoActionAdapterUnused(val kind: Int, val receiver: Any) {
    /**
     * Returns Unit for every case except 10, which returns the key handler's result; kinds 22 and
     * 25, and any kind above 28, do nothing.
     */
    fun invoke(p1: Any?): Any {
        when (kind) {
            // Kinds 0 to 2 forward category and teaser clicks to the MyChrono controller.
            0 -> {
                (receiver as MyChronoController).onCategoryItemClick(p1 as CategoryItem)
            }
            1 -> {
                (receiver as MyChronoController).onTeaserOpenClick(p1 as Teaser)
            }
            2 -> {
                (receiver as MyChronoController).onTeaserCloseClick(p1 as Teaser)
            }
            3 -> {
                (receiver as FilterCategoriesController).handleUiAction(p1 as FilterAction)
            }
            // Numeric arguments go through Number.toLong, so both an Int and a Long are accepted;
            // cases 12, 18, 21 and 23 convert the same way.
            4 -> {
                (receiver as AddNormeVioCustomItemRequiredDataController).onUploadImage((p1 as Number).toLong())
            }
            5 -> {
                (receiver as CategoriesTabViewModel).onUiAction(p1 as CategoriesUiAction)
            }
            6 -> {
                (receiver as CategoriesTabController).onNavAction(p1 as CategoriesNavAction)
            }
            // Writes the string straight into the view model's query holder.
            7 -> {
                (receiver as QueryViewModel).query.setValue(p1 as String)
            }
            8 -> {
                receiver as ScreenTypeViewModel
                val uiAction = p1 as ScreenType
                // Hands a ScreenTypeSelection task, built from the view model and the chosen type,
                // to CoroutineLauncher in the view model's scope.
                CoroutineLauncher.launch(receiver.viewModelScope, null, null, ScreenTypeSelection(receiver, uiAction, null), 3)
            }
            9 -> {
                (receiver as BaseDetailsViewModel).updateFormState(p1 as FormState)
            }
            10 -> {
                // Compose's own key handling of a text field: the library's TextFieldKeyInput.
                return (receiver as TextFieldKeyInput).process(p1 as KeyEvent)
            }
            11 -> {
                val condition = p1 as ProductCondition
                (receiver as ConditionViewModel).run {
                    val state = uiState
                    // The condition is applied only while the current UI state is a
                    // ConditionState; if the state is anything else, the call changes nothing.
                    val currentState = state.value as? ConditionState
                    when (currentState) {
                        null -> {}
                        is ConditionState -> {
                            // Replaces the state with a new ConditionState built from the chosen
                            // condition alone.
                            state.updateState(null, ConditionState(condition))
                        }
                    }
                }
            }
            12 -> {
                (receiver as AddNormeVioItemSearchController).onWatchItemClick((p1 as Number).toLong())
            }
            // Kinds 13, 19, 24, 26 and 27 all pass the form state to
            // FormViewModel.updateFormState.
            13 -> {
                (receiver as FormViewModel).updateFormState(p1 as FormState)
            }
            14 -> {
                // The page number is converted with toInt, so a Long page such as 3L becomes 3.
                val page = (p1 as Number).toInt()
                receiver as FeedViewModel
                // The launched page load replaces the job kept in loadJob.
                receiver.loadJob = CoroutineLauncher.launch(receiver.viewModelScope, null, null, PageLoadTask(receiver, page, null), 3)
            }
            15 -> {
                val feedItem = p1 as FeedItem
                receiver as FeedViewModel
                val itemId = feedItem.item.id
                val paymentManager = receiver.paymentManager
                when {
                    // FeedItemTask is launched only while paymentManager, cast to
                    // ScreenController, does not contain the item's id; the id is then passed to
                    // RepositoryHelper.add whether or not the task was launched.
                    !(paymentManager as ScreenController).contains(itemId) -> CoroutineLauncher.launch(
                        receiver.viewModelScope,
                        null,
                        null,
                        FeedItemTask(
                            receiver,
                            feedItem,
                            null,
                        ),
                        3,
                    )
                }
                RepositoryHelper.add(paymentManager, itemId)
            }
            // Kinds 16 and 17 act on the feed view model: one sets its free-listing flag, the
            // other forwards a survey action to its survey handler.
            16 -> {
                (receiver as FeedViewModel).showFreeListingControls = p1 as Boolean
            }
            17 -> {
                (receiver as FeedViewModel).surveyHandler.onSurveyAction(p1 as SurveyAction)
            }
            18 -> {
                (receiver as ItemPickerViewModel).onItemSelected((p1 as Number).toLong())
            }
            19 -> {
                (receiver as FormViewModel).updateFormState(p1 as FormState)
            }
            20 -> {
                val code = p1 as String
                receiver as CodeViewModel
                // The code is stored before onCodeUpdated runs, so the update sees the new value.
                receiver.code = code
                CodeViewModel.onCodeUpdated(receiver)
            }
            21 -> {
                (receiver as EditNormeVioItemBaseDataController).onUploadImage((p1 as Number).toLong())
            }
            23 -> {
                (receiver as IdPickerViewModel).onIdSelected((p1 as Number).toLong())
            }
            24 -> {
                (receiver as FormViewModel).updateFormState(p1 as FormState)
            }
            26 -> {
                (receiver as FormViewModel).updateFormState(p1 as FormState)
            }
            27 -> {
                (receiver as FormViewModel).updateFormState(p1 as FormState)
            }
            // Closes the given teaser through the notepad view model.
            28 -> {
                (receiver as NotepadViewModel).closeTeaser(p1 as Teaser)
            }
        }
        // Every case except 10 ends here.
        return Unit
    }
}

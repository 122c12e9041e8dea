package com.branerix.mobile.feature.mychrono

import android.view.KeyCharacterMap
import android.view.KeyEvent
import androidx.lifecycle.viewModelScope
import mychronostate.CategoryItem
import categoriestab.CategoriesNavAction
import categoriestab.CategoriesUiAction
import code.CodeViewModel
import com.branerix.mobile.feature.explore.categories.CategoriesTabController
import com.branerix.mobile.feature.explore.categories.CategoriesTabViewModel
import com.branerix.mobile.feature.favorite.notepad.NotepadController
import com.branerix.mobile.feature.favorite.notepad.NotepadViewModel
import com.branerix.mobile.feature.favorite.searchtasks.SearchTasksController
import com.branerix.mobile.feature.search.filters.FilterCategoriesController
import com.branerix.mobile.feature.normevio.add.custom.requireddata.AddNormeVioCustomItemRequiredDataController
import com.branerix.mobile.feature.normevio.add.search.AddNormeVioItemSearchController
import com.branerix.mobile.feature.normevio.edit.basedata.EditNormeVioItemBaseDataController
import com.branerix.mobile.model.api.response.Teaser
import com.branerix.mobile.model.api.response.FeedItem
import com.branerix.mobile.model.api.shared.Watch
import com.branerix.mobile.model.api.shared.ScopeOfDelivery
import com.branerix.mobile.model.api.shared.norbenia.ProductCondition
import condition.ConditionState
import condition.ConditionViewModel
import coroutines.CoroutineLauncher
import customdetails.CustomDetailsViewModel
import app.details.state.BaseDetailsViewModel
import detailsform.DetailsFormViewModel
import editdetails.EditDetailsViewModel
import editform.EditFormViewModel
import editing.EditValue
import editing.TextCommand
import eventtypes.EventTypeCheck
import feed.FeedItemTask
import feed.FeedViewModel
import feed.PageLoadTask
import app.result.FilterAction
import form.FormState
import helpers.RepositoryHelper
import idpicker.IdPickerViewModel
import itempicker.ItemPickerViewModel
import keyevents.KeyEventTypes
import keyevents.KeyEventWrapper
import keyinput.ActionKeyEvent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import query.QueryViewModel
import ranges.TextRanges
import scopeofdelivery.ScopeOfDeliveryState
import scopeofdelivery.ScopeOfDeliveryViewModel
import app.analytics.ScreenController
import app.calvonor.ScreenType
import screentype.ScreenTypeSelection
import screentype.ScreenTypeViewModel
import survey.SurveyAction
import textinput.KeyInputHandler
import textselection.PreparedSelection

/**
 * Forwards a single callback argument to the handler selected by [caseIndex].
 * Returns the key handling result for case 10 and [Unit] otherwise.
 */
class MyChronoActionAdapter(
    val caseIndex: Int,
    private val receiver: Any,
) : Function1<Any?, Any> {

    /**
     * p1 is cast to the type the chosen case expects, so a mismatched argument throws
     * ClassCastException. Only case 10 returns its own Boolean result; every other case ends at
     * the Unit return below.
     */
    override fun invoke(p1: Any?): Any {
        when (caseIndex) {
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
            // Going through Number accepts any boxed numeric type, so an Int 7 becomes 7L. Cases
            // 12, 18, 21 and 23 convert the same way.
            4 -> {
                (receiver as AddNormeVioCustomItemRequiredDataController).onUploadImage((p1 as Number).toLong())
            }
            5 -> {
                (receiver as CategoriesTabViewModel).onUiAction(p1 as CategoriesUiAction)
            }
            6 -> {
                (receiver as CategoriesTabController).onNavAction(p1 as CategoriesNavAction)
            }
            7 -> {
                (receiver as QueryViewModel).query.setValue(p1 as String)
            }
            8 -> {
                receiver as ScreenTypeViewModel
                val uiAction = p1 as ScreenType
                // The selection runs in the view model's scope, so it is cancelled when the view
                // model is cleared.
                CoroutineLauncher.launch(receiver.viewModelScope, null, null, ScreenTypeSelection(receiver, uiAction, null), 3)
            }
            9 -> {
                (receiver as BaseDetailsViewModel).onFormStateChange(p1 as FormState)
            }
            10 -> {
                val keyEvent = (p1 as KeyEventWrapper).nativeKeyEvent
                receiver as KeyInputHandler
                val resultEvent = when {
                    // Only key-down events with a non-control character produce text. Key releases
                    // and control codes, including a unicodeChar of 0, yield null and go on to
                    // command handling.
                    keyEvent.action != KeyEvent.ACTION_DOWN || Character.isISOControl(keyEvent.unicodeChar) -> null
                    else -> {
                        val deadKeyState = receiver.deadKeyState
                        val codePoint = keyEvent.unicodeChar.run {
                            // The COMBINING_ACCENT flag marks a dead key, and the mask keeps only
                            // the accent code point. Nothing is emitted for the dead key itself.
                            if (and(KeyCharacterMap.COMBINING_ACCENT) != 0) {
                                // An accent key: keep it and combine it with the next character
                                deadKeyState.stashedDeadKey = and(KeyCharacterMap.COMBINING_ACCENT_MASK)
                                return@run null
                            }

                            // The stash is cleared before combining, so an accent applies to at
                            // most one following character. If getDeadChar returns 0, no
                            // combination exists and the plain character is typed without the
                            // accent.
                            deadKeyState.stashedDeadKey?.let { stashedDeadKey ->
                                deadKeyState.stashedDeadKey = null
                                KeyCharacterMap.getDeadChar(stashedDeadKey, this).takeIf { it != 0 } ?: this
                            } ?: this
                        }
                        // A null code point means a dead key was just stashed.
                        when (codePoint) {
                            null -> null
                            else -> TextCommand(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                        }
                    }
                }
                val filterState = receiver.filterState
                val passthrough = receiver.passthrough
                // A printable key never reaches key commands. It counts as handled only when
                // passthrough is set, and otherwise returns false.
                val handled = when {
                    resultEvent != null -> when {
                        passthrough -> {
                            receiver.onEvent(listOf(resultEvent))
                            filterState.cachedPosition = null
                            true
                        }
                        else -> false
                    }
                    // Events whose type does not match are reported unhandled without trying any
                    // key command.
                    !EventTypeCheck.matches(KeyEventTypes.typeOf(keyEvent), 2) -> false
                    else -> {
                        val keyCommand = receiver.tabInputMode.tryKeyEvent(keyEvent)
                        // 0 means the key maps to no command.
                        if (keyCommand == 0) {
                            false
                        } else {
                            // Commands that change the text only run while editing is allowed
                            val editsText = when (keyCommand) {
                                in 1..17, in 26..43 -> false
                                in 18..25, in 44..48 -> true
                                else -> throw NullPointerException()
                            }
                            // Without passthrough, only non-editing commands (1..17, 26..43) run
                            // and editing ones return false. A command outside 1..48 throws.
                            if (!editsText || passthrough) {
                                // The result starts as true. The command may set it to false to
                                // report the key as not consumed, and that value is returned.
                                val filterResult = Ref.BooleanRef()
                                filterResult.element = true
                                val tabKeyEvent = ActionKeyEvent(keyCommand, receiver, filterResult)
                                val layoutResult = receiver.textState.layoutResult()
                                val value = receiver.value
                                // The command works on a prepared selection while value stays
                                // unchanged, so the comparison below can detect a change.
                                val newValue = PreparedSelection(value, receiver.positionMapping, layoutResult, filterState)
                                tabKeyEvent.invoke(newValue)
                                // onValueChange fires only when the text or the selection actually
                                // changed.
                                if (!TextRanges.equal(newValue.selection, value.selection) || newValue.text != value.text) {
                                    receiver.onValueChange.invoke(
                                        EditValue.copy(value, newValue.text, newValue.selection, 4),
                                    )
                                }
                                // Set after every command that runs, even one that changed
                                // nothing.
                                receiver.onTextLayout?.forceSnapshot = true
                                filterResult.element
                            } else {
                                false
                            }
                        }
                    }
                }
                return handled
            }
            11 -> {
                val condition = p1 as ProductCondition
                (receiver as ConditionViewModel).run {
                    val state = uiState
                    // The new condition is applied only when the current state is a
                    // ConditionState. Any other state is left as it is.
                    val currentState = state.value as? ConditionState
                    when (currentState) {
                        null -> {}
                        is ConditionState -> {
                            state.updateState(null, ConditionState(condition))
                        }
                    }
                }
            }
            12 -> {
                (receiver as AddNormeVioItemSearchController).onWatchItemClick((p1 as Number).toLong())
            }
            13 -> {
                (receiver as DetailsFormViewModel).onFormStateChange(p1 as FormState)
            }
            14 -> {
                val page = (p1 as Number).toInt()
                receiver as FeedViewModel
                // The launched job is stored in loadJob, replacing any earlier reference.
                receiver.loadJob = CoroutineLauncher.launch(receiver.viewModelScope, null, null, PageLoadTask(receiver, page, null), 3)
            }
            15 -> {
                val feedItem = p1 as FeedItem
                receiver as FeedViewModel
                val itemId = feedItem.item.id
                val paymentManager = receiver.paymentManager
                when {
                    // The item task is launched only the first time an item id is seen. The id is
                    // recorded afterwards, so a repeated call for the same item launches nothing.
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
                (receiver as CodeViewModel).onFormStateChange(p1 as FormState)
            }
            20 -> {
                val code = p1 as String
                receiver as CodeViewModel
                receiver.code = code
                // code is assigned first so that onCodeUpdated sees the new value.
                CodeViewModel.onCodeUpdated(receiver)
            }
            21 -> {
                (receiver as EditNormeVioItemBaseDataController).onUploadImage((p1 as Number).toLong())
            }
            22 -> {
                val scopeOfDelivery = p1 as ScopeOfDelivery
                (receiver as ScopeOfDeliveryViewModel).run {
                    val state = uiState
                    // The scope of delivery is applied only when the current state is a
                    // ScopeOfDeliveryState.
                    val currentState = state.value as? ScopeOfDeliveryState
                    when (currentState) {
                        null -> {}
                        is ScopeOfDeliveryState -> {
                            state.updateState(null, ScopeOfDeliveryState(scopeOfDelivery))
                        }
                    }
                }
            }
            23 -> {
                (receiver as IdPickerViewModel).onIdSelected((p1 as Number).toLong())
            }
            24 -> {
                (receiver as EditFormViewModel).onFormStateChange(p1 as FormState)
            }
            25 -> {
                (receiver as NotepadController).onFavoriteClicked(p1 as Watch)
            }
            26 -> {
                (receiver as EditDetailsViewModel).onFormStateChange(p1 as FormState)
            }
            27 -> {
                (receiver as CustomDetailsViewModel).onFormStateChange(p1 as FormState)
            }
            28 -> {
                (receiver as NotepadViewModel).closeTeaser(p1 as Teaser)
            }
            else -> {
                (receiver as SearchTasksController).onFavoriteClicked(p1 as Watch)
            }
        }
        // Every index outside 0..28 falls to the SearchTasksController branch above.
        return Unit
    }
}

/*
 * Draws the item details screen as a composable lambda and picks what to show from uiState. Idle
 * renders DetailsScreen with placeholder details, an empty feedback form and empty callbacks.
 * Loaded renders the real details, with callbacks that forward actions to onAction. Error hands
 * the error and an action built from onAction and scrollState to DetailsItemState. The action
 * adapters are kept in the composer's remembered slots and rebuilt only when the check on their
 * captured values returns true or the slot is still empty, while the item-bound adapters are
 * created on every pass.
 */
package com.branerix.mobile.feature.normevio.show.details

import p0.g
import app.ui.components.FormState
import android.net.Uri
import com.branerix.mobile.model.api.request.NormeVioSendFeedbackRequest
import com.branerix.mobile.model.domain.ErrorData
import B6.ItemDetailsState
import B6.NormeVioShowUiState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import errors.ComposeErrors

/**
 * Only uiState chooses the branch: feedbackFormState, isEditable and feedbackState are read only
 * when Loaded, and scrollState only on Error.
 */
class DetailsScreenContent(
    private val uiState: NormeVioShowUiState,
    private val viewModelState: DetailsClickHandler,
    private val actions: DetailsActionHandler,
    private val listState: ProductLinkAction,
    private val feedbackFormState: FormState,
    private val isEditable: Boolean,
    private val onAction: (NormeVioShowAction) -> Unit,
    private val scrollState: lorsanex.ui.F_2,
    private val feedbackState: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped when the change bits masked with 0xb equal 2 and the composer allows
        // skipping. For example, changed = 6 gives 6 and 0xb = 2, so the last output is kept,
        // while changed = 3 gives 3 and the screen is composed again.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            when (uiState) {
                NormeVioShowUiState.Idle -> {
                    // Every start call in a branch is matched by an end call in reverse order
                    // within the same branch, and dropping one leaves the composer's groups
                    // unbalanced.
                    composer.startReplaceableGroup(1502531498)
                    // Placeholder content shown while the item is loading.
                    val emptyFeedbackForm = FormState(
                        NormeVioSendFeedbackRequest(normeVioItemId = 0L),
                        ErrorData(),
                        false,
                    )
                    // With a $stable of 0, 8 shl 9 is 0x1000, and or-ing the fixed mask gives
                    // 0x36db1008 as the flags passed to DetailsScreen.
                    val flags = (8 or NormeVioSendFeedbackRequest.`$stable`) shl 9 or 0x36db0008
                    // All fifteen callbacks are empty lambdas, so nothing tapped on the
                    // placeholder reaches onAction; feedback visibility is fixed to true and
                    // editing to false.
                    DetailsScreen(
                        ItemDetailsState.PLACEHOLDER, viewModelState, actions, emptyFeedbackForm, listState, true, false,
                        {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {},
                        composer, flags, 920350134, 54,
                    )
                    composer.endReplaceableGroup()
                }
                is NormeVioShowUiState.Loaded -> {
                    // Composer.Empty marks a slot that has never stored a value, and it is
                    // compared by identity below.
                    val empty = Composer.Empty
                    composer.startReplaceableGroup(1502582517)
                    // A data value that is not an ItemDetailsState throws ClassCastException here.
                    val details = uiState.data as ItemDetailsState
                    // Reading the MutableState during composition makes this scope recompose when
                    // feedbackState changes.
                    val isFeedbackVisible = feedbackState.value
                    composer.startReplaceableGroup(1502594805)
                    val dismissHintChanged = composer.g(onAction)
                    // Remembered values are read back by position, so these blocks must stay in
                    // the same order on every pass, or each block would get another block's stored
                    // adapter.
                    var dismissHint = composer.rememberedValue()
                    // A new adapter with kind 3 is built and stored only when the check on
                    // onAction returned true or the slot was empty; otherwise the stored one is
                    // reused.
                    if (dismissHintChanged || dismissHint === empty) {
                        dismissHint = DetailsActionAdapter(onAction, 3)
                        composer.updateRememberedValue(dismissHint)
                    }
                    // The stored adapter takes Any? and casts its argument to Int itself, so this
                    // typed cast only narrows how callers see it.
                    val onDismissHotWatchHint = dismissHint as (Int) -> Unit
                    val closeSheetChanged =
                        com.google.crypto.tink.shaded.protobuf.P_2.w(composer, false, 1502601282, onAction)
                    var closeSheet = composer.rememberedValue()
                    if (closeSheetChanged || closeSheet === empty) {
                        closeSheet = DetailsNoArgActionAdapter(onAction, 3)
                        composer.updateRememberedValue(closeSheet)
                    }
                    val onCloseOptionsMenuBottomSheet = closeSheet as () -> Unit
                    composer.endReplaceableGroup()
                    // These adapters are not remembered: each Loaded pass creates them anew, and
                    // they capture the current uiState together with onAction.
                    val itemAction1 = DetailsItemActionAdapter(onAction, uiState, 1)
                    val itemAction2 = DetailsItemActionAdapter(onAction, uiState, 2)
                    val itemClick = DetailsItemClickHandler(onAction, uiState)
                    val itemAction0 = DetailsItemActionAdapter(onAction, uiState, 0)
                    val itemCallback0 = DetailsItemCallbackAdapter(onAction, uiState, 0)
                    composer.startReplaceableGroup(1502669646)
                    val watchChanged = composer.g(onAction)
                    var watch = composer.rememberedValue()
                    if (watchChanged || watch === empty) {
                        watch = DetailsActionAdapter(onAction, 0)
                        composer.updateRememberedValue(watch)
                    }
                    // The adapter casts its argument with as Long, so a call with any other type
                    // throws ClassCastException.
                    val onWatch = watch as (Long) -> Unit
                    composer.endReplaceableGroup()
                    val itemCallback1 = DetailsItemCallbackAdapter(onAction, uiState, 1)
                    val itemCallback2 = DetailsItemCallbackAdapter(onAction, uiState, 2)
                    composer.startReplaceableGroup(1502693907)
                    val certificateChanged = composer.g(onAction)
                    var certificate = composer.rememberedValue()
                    if (certificateChanged || certificate === empty) {
                        certificate = DetailsActionAdapter(onAction, 1)
                        composer.updateRememberedValue(certificate)
                    }
                    val onCertificateUrlChanged = certificate as (Uri) -> Unit
                    val reloadChanged =
                        com.google.crypto.tink.shaded.protobuf.P_2.w(composer, false, 1502704920, onAction)
                    var reload = composer.rememberedValue()
                    if (reloadChanged || reload === empty) {
                        reload = DetailsNoArgActionAdapter(onAction, 0)
                        composer.updateRememberedValue(reload)
                    }
                    val onReload = reload as () -> Unit
                    val dismissOptionsChanged =
                        com.google.crypto.tink.shaded.protobuf.P_2.w(composer, false, 1502710400, onAction)
                    var dismissOptions = composer.rememberedValue()
                    if (dismissOptionsChanged || dismissOptions === empty) {
                        dismissOptions = DetailsNoArgActionAdapter(onAction, 1)
                        composer.updateRememberedValue(dismissOptions)
                    }
                    val onDismissOptions = dismissOptions as () -> Unit
                    val stateChanged =
                        com.google.crypto.tink.shaded.protobuf.P_2.w(composer, false, 1502715946, onAction)
                    var state = composer.rememberedValue()
                    if (stateChanged || state === empty) {
                        state = DetailsActionAdapter(onAction, 2)
                        composer.updateRememberedValue(state)
                    }
                    val onStateChanged = state as (FormState) -> Unit
                    val closeChanged =
                        com.google.crypto.tink.shaded.protobuf.P_2.w(composer, false, 1502721778, onAction)
                    var close = composer.rememberedValue()
                    if (closeChanged || close === empty) {
                        close = DetailsNoArgActionAdapter(onAction, 2)
                        composer.updateRememberedValue(close)
                    }
                    val onClose = close as () -> Unit
                    // This closes the group opened before onWatch, and the outer Loaded group is
                    // closed after DetailsScreen returns.
                    composer.endReplaceableGroup()
                    // With a $stable of 0, (0 or 8) shl 9 or 8 is 0x1008.
                    val flags = (NormeVioSendFeedbackRequest.`$stable` or 8) shl 9 or 8
                    DetailsScreen(
                        details, viewModelState, actions, feedbackFormState, listState, isFeedbackVisible, isEditable,
                        onDismissHotWatchHint, onCloseOptionsMenuBottomSheet, itemAction1, itemAction2, itemClick,
                        itemAction0, itemCallback0, onWatch, itemCallback1, itemCallback2, onCertificateUrlChanged,
                        onReload, onDismissOptions, onStateChanged, onClose,
                        composer, flags, 0, 0,
                    )
                    composer.endReplaceableGroup()
                }
                is NormeVioShowUiState.Error -> {
                    val empty = Composer.Empty
                    composer.startReplaceableGroup(1502727736)
                    val error = uiState.error
                    composer.startReplaceableGroup(1502730897)
                    // Boolean or does not short-circuit, so both checks run on every pass, and the
                    // error action is rebuilt when either check returns true.
                    val errorActionChanged = composer.g(onAction) or composer.g(scrollState)
                    var errorAction = composer.rememberedValue()
                    if (errorActionChanged || errorAction === empty) {
                        errorAction = DetailsErrorAction(onAction, scrollState, 1)
                        composer.updateRememberedValue(errorAction)
                    }
                    val onErrorAction = errorAction as () -> Unit
                    composer.endReplaceableGroup()
                    DetailsItemState(error, onErrorAction, composer, 8)
                    composer.endReplaceableGroup()
                }
                else -> throw ComposeErrors.noWhenBranchMatched(1502534376, composer, false)
            }
        }
    }
}

/*
 * Renders one of several Compose content slots from a single class whose behaviour is picked by an
 * integer kind fixed at construction. Kind 0 draws a chat message in a row, choosing the
 * translated or original DTO and sending it to the renderer for its subtype. Kind 1 hands an
 * address form to FormContent. Kind 2 lays out an info screen with logo, text and actions, as a
 * row when the window height is compact and as a column otherwise. Kind 3 and every other value
 * pass a UiModel and a padding to ModelContent. The stored values are untyped, and each kind casts
 * them to the types its constructor supplied, so a kind that does not match its arguments fails
 * with a ClassCastException only when invoke runs.
 */
package app.actions2

import p0.a
import p0.g
import app.actions.ControllerActionAdapter
import app.banner.messageBanner
import app.checkout.address.AddressFormContent
import app.callbacks.ScreenCallback
import app.checkout.address.ViewModelCallbackAdapter
import app.compose.endLayoutGroups
import app.compose.materializeContent
import app.compose.setCompositeKeyHash
import app.compose.errors.noWhenBranchMatched
import app.conversation.showErrorMessage
import app.forward.messageContent
import app.info.InfoContent
import app.layout.Space
import app.layout.renderMessageDialog
import app.messenger.AttachmentPlacement
import app.messenger.RemoteMessage
import app.messenger.content.MessengerMessageContent
import app.model.UiModel
import app.model.UiModelProvider
import app.registration.ChangeHandlerFunction
import app.screens.InfoActions
import app.screens.InfoText
import app.screens.toDisplayState
import app.slots.ContentSlot
import app.state.InfoState
import app.theme2.Dimens
import app.theme.LocalDimens
import app.ui.common.CompactConstraint
import app.ui.common.ExpandedConstraint
import app.ui.components.BackgroundBoxScope
import app.ui.components.FormState
import app.ui.components2.Logo
import app.ui.components2.showFeedbackMessage
import app.ui.components3.MessageAttachmentContent
import app.ui.helpers.FormContent
import app.ui.helpers.horizontalSideOf
import app.ui.model.ModelContent
import app.ui.window.heightConstraintOf
import app.ui.window.widthConstraintOf
import com.branerix.mobile.model.api.shared.BuyersProtectionMessageDto
import com.branerix.mobile.model.api.shared.CheckoutStatusMessageDto
import com.branerix.mobile.model.api.shared.EmptyMessageDto
import com.branerix.mobile.model.api.shared.ForwardMessageDto
import com.branerix.mobile.model.api.shared.InitialContactMessageDto
import com.branerix.mobile.model.api.shared.MessageDto
import com.branerix.mobile.model.api.shared.MessageTranslationRequest
import com.branerix.mobile.model.api.shared.MessengerMessageDto
import com.branerix.mobile.model.api.shared.SupportMessageDto
import com.branerix.mobile.model.api.shared.UnknownMessageDto
import com.branerix.mobile.model.form.UpdateAddressFormRequest
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Applier
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * Holds the arguments of one slot; what content, state and the four callbacks mean depends on
 * kind. For kind 0, onAction is a two-argument translate callback and onRetry a one-argument
 * translate-back callback. For kind 1, onRetry is a list of form fields and onMessageClick a
 * ViewModelCallbackAdapter. For kind 2, state is an InfoState and the callbacks feed InfoActions.
 */
@Suppress("UNCHECKED_CAST")
class MessageContentRenderer private constructor(
    val kind: Int,
    val content: Any?,
    val state: Any?,
    val onMessageClick: Function<*>,
    val onTranslateClick: Function<*>,
    val onAction: Function<*>,
    val onRetry: Any?,
) : ContentSlot {

    /**
     * Builds kind 0, a chat message row. onAction is later cast to (Long,
     * MessageTranslationRequest) -> Unit and onRetry to (Long) -> Unit, so the functions passed
     * here must have those shapes.
     */
    constructor(
        content: RemoteMessage,
        state: Function1<*, *>,
        onMessageClick: Function1<*, *>,
        onTranslateClick: Function1<*, *>,
        onAction: Function2<*, *, *>,
        onRetry: Function1<*, *>,
    ) : this(0, content, state, onMessageClick, onTranslateClick, onAction, onRetry)

    /**
     * Builds kind 1, the address form. Its parameter order differs from the primary constructor,
     * so onTranslateClick, onRetry and onMessageClick are rearranged when forwarded.
     */
    constructor(
        content: FormState,
        state: ViewModelCallbackAdapter,
        onTranslateClick: ControllerActionAdapter,
        onRetry: List<*>,
        onMessageClick: ViewModelCallbackAdapter,
        onAction: ControllerActionAdapter,
    ) : this(1, content, state, onMessageClick, onTranslateClick, onAction, onRetry)

    /**
     * Lets the caller set kind directly. Kind 2 expects InfoContent as content and InfoState as
     * state, kind 3 expects a UiModelProvider, and any value outside 0 to 3 expects content to
     * already be a UiModel.
     */
    constructor(
        content: Any?,
        state: Any?,
        onMessageClick: Function0<*>,
        onTranslateClick: Function0<*>,
        onRetry: Function0<*>,
        onAction: Function0<*>,
        kind: Int,
    ) : this(kind, content, state, onMessageClick, onTranslateClick, onAction, onRetry)

    /**
     * Dispatches on kind. scope is the receiver the slot runs in (RowScope, PaddingValues,
     * BackgroundBoxScope or a Dp), composerArg is the Composer and changedArg is an Int of change
     * bits. Each branch returns Unit after drawing or skipping.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val modifier = Modifier
        when (kind) {
            0 -> {
                val row = scope as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // If changed has none of the 0xe bits set, 4 or 2 is added depending on
                // composer.g(row); the slot is skipped only when the result masked with 0x5b is 18
                // and the composer is skipping. Worked example: changed 16 with g false gives 18,
                // so the slot skips; with g true it gives 20, 20 and 0x5b is 16, and the slot
                // renders.
                if (((if ((changed and 0xe) == 0) changed or (if (composer.g(row)) 4 else 2) else changed) and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The existing comment's rule, traced: showTranslatedMessage true with a null
                    // translatedMessage falls back to message, and showTranslatedMessage false
                    // uses message even when a translation exists.
                    val remoteMessage = content as RemoteMessage
                    // The translation is shown only when requested and present
                    val styledContent: MessageDto =
                        (if (remoteMessage.showTranslatedMessage) remoteMessage.translatedMessage else null)
                            ?: remoteMessage.message

                    // The boolean argument is computed from the DTO actually shown, so a
                    // translated message is placed by its own horizontalSideOf result, not by the
                    // original's.
                    val modifier1 = row.a(modifier, 2.0f, horizontalSideOf(styledContent) == AttachmentPlacement.Center)

                    // Each subtype gets its own replaceable group with a distinct key, so when a
                    // message changes type between compositions the previous branch's slot
                    // contents are not reused for the new one.
                    when (styledContent) {
                        is BuyersProtectionMessageDto -> {
                            composer.startReplaceableGroup(532375638)
                            showErrorMessage(styledContent, state as Function1<*, *>, onMessageClick as Function1<*, *>, modifier1, composer, 8)
                            composer.endReplaceableGroup()
                        }
                        is CheckoutStatusMessageDto -> {
                            composer.startReplaceableGroup(532382772)
                            renderMessageDialog(styledContent, state as Function1<*, *>, onMessageClick as Function1<*, *>, modifier1, composer, 8)
                            composer.endReplaceableGroup()
                        }
                        is ForwardMessageDto -> {
                            composer.startReplaceableGroup(532389662)
                            messageContent(
                                styledContent,
                                state as Function1<*, *>,
                                onMessageClick as Function1<*, *>,
                                onTranslateClick as Function1<*, *>,
                                modifier1,
                                composer,
                                8,
                            )
                            composer.endReplaceableGroup()
                        }
                        is InitialContactMessageDto -> {
                            composer.startReplaceableGroup(-675523215)
                            // toDisplayState receives the whole RemoteMessage rather than the
                            // chosen DTO.
                            val displayState = toDisplayState(remoteMessage)
                            // Kind 0 makes the action cast its message to
                            // InitialContactMessageDto. When clicked, onAction receives that
                            // message's id together with the request supplied at that moment.
                            val translateClick = TranslateClickAction(
                                onAction as (Long, MessageTranslationRequest) -> Unit,
                                styledContent,
                                0,
                            )
                            // onRetry acts as the translate-back callback here and receives only
                            // the message id.
                            val translateBack = TranslateBackAction(onRetry as (Long) -> Unit, styledContent, 0)
                            MessageAttachmentContent(
                                styledContent,
                                displayState,
                                state as Function1<*, *>,
                                onMessageClick as Function1<*, *>,
                                translateClick,
                                translateBack,
                                modifier1,
                                composer,
                                8,
                            )
                            composer.endReplaceableGroup()
                        }
                        is MessengerMessageDto -> {
                            composer.startReplaceableGroup(-675088347)
                            val displayState = toDisplayState(remoteMessage)
                            // Kind 1 makes the action cast its message to MessengerMessageDto,
                            // matching this branch.
                            val translateClick = TranslateClickAction(
                                onAction as (Long, MessageTranslationRequest) -> Unit,
                                styledContent,
                                1,
                            )
                            val translateBack = TranslateBackAction(onRetry as (Long) -> Unit, styledContent, 1)
                            // Unlike the initial-contact branch, this renderer also gets the raw
                            // onTranslateClick in addition to the two bound actions.
                            MessengerMessageContent(
                                styledContent,
                                displayState,
                                state as Function1<*, *>,
                                onMessageClick as Function1<*, *>,
                                onTranslateClick as Function1<*, *>,
                                translateClick,
                                translateBack,
                                modifier1,
                                composer,
                                8,
                            )
                            composer.endReplaceableGroup()
                        }
                        is SupportMessageDto -> {
                            composer.startReplaceableGroup(532427440)
                            showFeedbackMessage(styledContent, state as Function1<*, *>, onMessageClick as Function1<*, *>, modifier1, composer, 8)
                            composer.endReplaceableGroup()
                        }
                        is UnknownMessageDto -> {
                            composer.startReplaceableGroup(532434157)
                            messageBanner(styledContent, state as Function1<*, *>, onMessageClick as Function1<*, *>, modifier1, composer, 8)
                            composer.endReplaceableGroup()
                        }
                        is EmptyMessageDto -> {
                            // EmptyMessageDto draws nothing but still opens and closes a group.
                            // Any DTO type not listed reaches the else branch and throws
                            // noWhenBranchMatched.
                            composer.startReplaceableGroup(532440612)
                            composer.endReplaceableGroup()
                        }
                        else -> throw noWhenBranchMatched(532375704, composer, false)
                    }
                }
                return Unit
            }
            1 -> {
                val contentPadding = scope as PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The same skip test as kind 0, applied to the PaddingValues receiver.
                if (((if ((changed and 0xe) == 0) changed or (if (composer.g(contentPadding)) 4 else 2) else changed) and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // In this kind the fields carry form data: onMessageClick is the field-change
                    // adapter, onAction the form action adapter and onRetry the list of fields.
                    val fieldChange = onMessageClick as ViewModelCallbackAdapter
                    val formAction = onAction as ControllerActionAdapter
                    val formState = content as FormState
                    val fields = onRetry as List<*>
                    // Wraps AddressFormContent, which captures the form state, the padding, the
                    // field list and both adapters, in a composable lambda under a fixed key.
                    // FormContent then receives it as its fifth argument.
                    val rememberComposableLambda = x0.f_2.composableLambda(
                        composer,
                        1769907421,
                        AddressFormContent(formState, contentPadding, fields, fieldChange, formAction),
                    )
                    val flags = UpdateAddressFormRequest.`$stable` or 0x6008
                    // FormContent is given the state and onTranslateClick as its callbacks and
                    // null as its fourth argument.
                    FormContent(
                        formState,
                        state as Function1<*, *>,
                        onTranslateClick as Function0<*>,
                        null,
                        rememberComposableLambda,
                        composer,
                        flags,
                    )
                }
                return Unit
            }
            2 -> {
                val boxScope = scope as BackgroundBoxScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The same skip test, applied to the BackgroundBoxScope receiver.
                if (((if ((changed and 0xe) == 0) changed or (if (composer.g(boxScope)) 4 else 2) else changed) and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val constraints = boxScope.constraints
                    // heightIn with a 400 limit applies only when neither
                    // widthConstraintOf(constraints.a()) nor heightConstraintOf(constraints.d())
                    // is compact. If either is compact, the content fills the width instead.
                    // Example: a compact width with any height gives fillMaxWidth.
                    val widthModifier: Modifier = if (widthConstraintOf(constraints.a()) !is CompactConstraint) {
                        if (heightConstraintOf(constraints.d()) !is CompactConstraint) {
                            androidx.compose.foundation.layout.d_2.heightIn(modifier, 0.0f, 400f, 1)
                        } else {
                            androidx.compose.foundation.layout.d_2.fillMaxWidth(modifier, 1.0f)
                        }
                    } else {
                        androidx.compose.foundation.layout.d_2.fillMaxWidth(modifier, 1.0f)
                    }
                    // Limits the height on windows with an expanded height
                    val limitedModifier: Modifier = if (heightConstraintOf(constraints.d()) is ExpandedConstraint) {
                        // Despite the comment above, this branch caps width with widthIn at 800.
                        // Example: a window with non-compact width and an expanded height gets
                        // heightIn(0, 400) first and then widthIn(0, 800).
                        androidx.compose.foundation.layout.d_2.widthIn(widthModifier, 0.0f, 800f, 1)
                    } else {
                        // Every height that is not expanded applies widthModifier.t with d_2.b
                        // here instead of the 800 cap.
                        widthModifier.t(androidx.compose.foundation.layout.d_2.b)
                    }
                    // The screen padding from LocalDimens is added after the size limits, so it
                    // lies inside the 400 and 800 bounds.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.padding(
                        limitedModifier,
                        (composer.consume(LocalDimens) as Dimens).screenPadding,
                    )
                    // A compact height puts text and actions side by side to save vertical space;
                    // otherwise they are stacked.
                    val compactHeight = heightConstraintOf(constraints.d()) is CompactConstraint
                    val horizontalAlignment = Alignment.Start
                    val applier = composer.applier
                    val infoContent = content as InfoContent
                    if (compactHeight) {
                        // Row: logo and text on one side, actions on the other
                        composer.startReplaceableGroup(-1104443744)
                        composer.startReplaceableGroup(693286680)
                        // Opens the row node by hand. The measure policy and composition locals
                        // are written to the node, and the key hash is written only while
                        // inserting or when the remembered value differs from the current hash.
                        val rowPolicy = c0.k0_2.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer)
                        composer.startReplaceableGroup(-1323940314)
                        val rowHash = composer.compoundKeyHash
                        val rowLocals = composer.currentCompositionLocalMap
                        val nodeFactory = W0.i_2.Constructor
                        val rowContent = U0.a0_2.materializerOf(paddedModifier)
                        // Checked once and reused for all three nodes this branch emits.
                        val hasApplier = applier is Applier<*>
                        if (!hasApplier) {
                            invalidApplier()
                        }
                        // A new node is built from nodeFactory only while inserting; on
                        // recomposition the existing node is taken with useNode.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy = W0.i_2.SetMeasurePolicy
                        p0.p_2.set(rowPolicy, setMeasurePolicy, composer)
                        val setLocals = W0.i_2.SetResolvedCompositionLocals
                        p0.p_2.set(rowLocals, setLocals, composer)
                        val setKeyHash = W0.i_2.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != rowHash) {
                            setCompositeKeyHash(rowHash, composer, rowHash, setKeyHash)
                        }
                        // The materializer built from paddedModifier runs before any child is
                        // emitted, so the row carries the padding and size limits.
                        materializeContent(0, rowContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                        val rowScope = c0.m0_2.RowScopeInstance
                        // The text column gets rowScope.a with 1.0f and true, the same arguments
                        // the actions column gets below.
                        val textColumnModifier = rowScope.a(modifier, 1.0f, true)
                        composer.startReplaceableGroup(-483455358)
                        val verticalArrangement = Arrangement.Top
                        // Children are stacked from the top and aligned to the start edge.
                        val textColumnPolicy = c0.z_2.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer)
                        composer.startReplaceableGroup(-1323940314)
                        val textColumnHash = composer.compoundKeyHash
                        val textColumnLocals = composer.currentCompositionLocalMap
                        val textColumnContent = U0.a0_2.materializerOf(textColumnModifier)
                        if (!hasApplier) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        p0.p_2.set(textColumnPolicy, setMeasurePolicy, composer)
                        p0.p_2.set(textColumnLocals, setLocals, composer)
                        if (composer.inserting || composer.rememberedValue() != textColumnHash) {
                            setCompositeKeyHash(textColumnHash, composer, textColumnHash, setKeyHash)
                        }
                        materializeContent(0, textColumnContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                        // The logo has a fixed size of 160 by 40, followed by an itemSpacing gap
                        // before the text.
                        Logo(androidx.compose.foundation.layout.d_2.size(modifier, 160f, 40f), null, composer, 6, 2)
                        Space(androidx.compose.foundation.layout.d_2.height(modifier, (composer.consume(LocalDimens) as Dimens).itemSpacing), composer)
                        InfoText(infoContent.title, infoContent.text, composer, 6)
                        // Closes the text column. Each endLayoutGroups call in this branch pairs
                        // with one layout opened above, so adding or removing a layout needs a
                        // matching call.
                        endLayoutGroups(composer, false, true, false, false)
                        // A horizontal gap of itemSpacing separates the text column from the
                        // actions column.
                        Space(androidx.compose.foundation.layout.d_2.width(modifier, (composer.consume(LocalDimens) as Dimens).itemSpacing), composer)
                        // Built like the text column's modifier, then passed through rowScope.b
                        // with Alignment.CenterVertically.
                        val actionsColumnModifier = rowScope.b(rowScope.a(modifier, 1.0f, true), Alignment.CenterVertically)
                        composer.startReplaceableGroup(-483455358)
                        val actionsColumnPolicy = c0.z_2.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer)
                        composer.startReplaceableGroup(-1323940314)
                        val actionsColumnHash = composer.compoundKeyHash
                        val actionsColumnLocals = composer.currentCompositionLocalMap
                        val actionsColumnContent = U0.a0_2.materializerOf(actionsColumnModifier)
                        if (!hasApplier) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        p0.p_2.set(actionsColumnPolicy, setMeasurePolicy, composer)
                        p0.p_2.set(actionsColumnLocals, setLocals, composer)
                        if (composer.inserting || composer.rememberedValue() != actionsColumnHash) {
                            setCompositeKeyHash(actionsColumnHash, composer, actionsColumnHash, setKeyHash)
                        }
                        materializeContent(0, actionsColumnContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                        // The generic fields are cast to the callback types InfoActions takes;
                        // onRetry becomes a ChangeHandlerFunction while the other three become
                        // ScreenCallback.
                        InfoActions(
                            state as InfoState,
                            infoContent,
                            onMessageClick as ScreenCallback,
                            onTranslateClick as ScreenCallback,
                            onRetry as ChangeHandlerFunction,
                            onAction as ScreenCallback,
                            composer,
                            64,
                        )
                        // The first call closes the actions column and the second closes the row,
                        // before the branch's replaceable group ends.
                        endLayoutGroups(composer, false, true, false, false)
                        endLayoutGroups(composer, false, true, false, false)
                        composer.endReplaceableGroup()
                    } else {
                        // Column: logo, text and actions stacked
                        composer.startReplaceableGroup(-1103444242)
                        // The column branch centres its children vertically, while the row
                        // branch's columns use Arrangement.Top. Its group key differs from the row
                        // branch's, so a change of orientation does not reuse the other layout's
                        // slots.
                        val verticalArrangement = Arrangement.Center
                        composer.startReplaceableGroup(-483455358)
                        val columnPolicy = c0.z_2.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer)
                        composer.startReplaceableGroup(-1323940314)
                        val columnHash = composer.compoundKeyHash
                        val columnLocals = composer.currentCompositionLocalMap
                        val nodeFactory = W0.i_2.Constructor
                        val columnContent = U0.a0_2.materializerOf(paddedModifier)
                        // Only one node is emitted here, so the applier check is done inline.
                        if (applier !is Applier<*>) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        p0.p_2.set(columnPolicy, W0.i_2.SetMeasurePolicy, composer)
                        p0.p_2.set(columnLocals, W0.i_2.SetResolvedCompositionLocals, composer)
                        val setKeyHash = W0.i_2.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != columnHash) {
                            setCompositeKeyHash(columnHash, composer, columnHash, setKeyHash)
                        }
                        materializeContent(0, columnContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                        // Order from the top: topSpacing, logo, sectionSpacing, text, then actions
                        // with no spacer between text and actions.
                        Space(androidx.compose.foundation.layout.d_2.height(modifier, (composer.consume(LocalDimens) as Dimens).topSpacing), composer)
                        Logo(androidx.compose.foundation.layout.d_2.size(modifier, 160f, 40f), null, composer, 6, 2)
                        Space(androidx.compose.foundation.layout.d_2.height(modifier, (composer.consume(LocalDimens) as Dimens).sectionSpacing), composer)
                        InfoText(infoContent.title, infoContent.text, composer, 6)
                        InfoActions(
                            state as InfoState,
                            infoContent,
                            onMessageClick as ScreenCallback,
                            onTranslateClick as ScreenCallback,
                            onRetry as ChangeHandlerFunction,
                            onAction as ScreenCallback,
                            composer,
                            64,
                        )
                        // A single call closes the one column this branch opened.
                        endLayoutGroups(composer, false, true, false, false)
                        composer.endReplaceableGroup()
                    }
                }
                return Unit
            }
            3 -> {
                // Padding is read from the scope and checked with composer.changed rather than g.
                // content must be a UiModelProvider, whose uiModel() is called on every
                // invocation.
                val padding = (scope as Dp).value
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                // Worked example: changed 0 with a changed padding becomes 4; changed 16 with an
                // unchanged padding becomes 18, which skips when the composer is skipping.
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.changed(padding)) 4 else 2
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // uiModel() is reached only when the skip test above fails.
                    val uiModel = (content as UiModelProvider).uiModel()
                    // The last argument moves changed's 0xe bits up by 18 places and drops the
                    // rest. Example: changed 14 gives 0x380000 and changed 4 gives 0x100000.
                    ModelContent(
                        uiModel,
                        state as Function0<*>,
                        onMessageClick as Function0<*>,
                        onTranslateClick as Function0<*>,
                        onRetry as Function0<*>,
                        onAction as Function0<*>,
                        padding,
                        null,
                        composer,
                        changed shl 18 and 0x380000,
                    )
                }
                return Unit
            }
            else -> {
                // Same as kind 3, except that content must already be a UiModel.
                val padding = (scope as Dp).value
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.changed(padding)) 4 else 2
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The same shift as in kind 3: changed 6 gives 0x180000.
                    val flags = changed shl 18 and 0x380000
                    ModelContent(
                        content as UiModel,
                        state as Function0<*>,
                        onMessageClick as Function0<*>,
                        onTranslateClick as Function0<*>,
                        onRetry as Function0<*>,
                        onAction as Function0<*>,
                        padding,
                        null,
                        composer,
                        flags,
                    )
                }
                return Unit
            }
        }
    }
}

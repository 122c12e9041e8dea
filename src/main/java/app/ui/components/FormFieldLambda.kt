/*
 * Builds composable content for three callers, chosen by caseIndex. Each constructor fixes
 * caseIndex and stores its arguments in the shared captured slots, which invoke later casts back.
 * Cases 0 and 1 render a number input field. Both pick ImeAction.Done or Next from captured6 and
 * route the focus handler and soft keyboard controller into the field's handlers. Case 0 wraps
 * NumberFieldLambda in textField with a label, while case 1 computes the shown text itself and
 * draws C24TextField. Case 2 lays out the grid overview with a column count, a derived content
 * state, header and grid content, a load-more effect and, when feedback is available, a feedback
 * sheet; its remembered values sit in start/end replaceable group pairs that must keep the same
 * order on every composition.
 */
package app.ui.components

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import app.actions.ActionLambda
import app.common.isPastSettleThreshold
import app.feedback.FeedbackAvailable
import app.feedback.FeedbackState
import app.header.HeaderConfig
import app.input.InputCallback
import app.overview.OverviewState
import app.overview.grid.FeedbackContentLambda
import app.overview.grid.GridContentLambda
import app.overview.header.HeaderLambda
import app.paging.LoadMoreEffect
import app.state.OverviewLambda
import app.support.ActionDispatcher
import app.ui.base.C24TextField
import app.ui.dialog.ModalSheet
import app.ui.label.TextLabelLambda
import app.ui.layout.headerLayout
import app.ui.layout.textField
import localization.LocalTranslations
import app.ui.modifier.withKeyHandler
import app.utils.localizedString
import com.branerix.mobile.model.domain.LayoutMode
import com.branerix.mobile.model.domain.NumberInput

/**
 * Composable content lambda shared by the number input fields (cases 0 and 1) and the
 * grid overview screen (case 2).
 */
class FormFieldLambda : Function3<Any?, Composer, Int, Unit> {
    /**
     * Casts p0 to the scope its case expects: NumberInputScope for cases 0 and 1,
     * BoxWithConstraintsScope otherwise. A caseIndex that does not fit the scope the caller passes
     * ends in a ClassCastException. Only the incoming changed bits and the composer's own check of
     * the scope decide whether the body is skipped.
     */
    @OptIn(InternalComposeApi::class)
    override operator fun invoke(p0: Any?, composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                val scope = p0 as NumberInputScope
                // When the bits masked by 0xe are all zero, the composer is asked whether scope
                // changed, and 4 or 2 is merged in; otherwise changed is kept as it is. For
                // example, changed 0 with an unchanged scope gives dirty 2.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                // Skips only when the masked bits equal 18 and the composer reports skipping.
                // Dirty 18 gives 18 and 0x5b = 18, so the group is skipped, while dirty 2 gives 2
                // and the field is composed.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The controller is read from the composition local on each composition and
                    // handed, together with the focus handler, to NumberFieldLambda.
                    val keyboardController = composer.consume(LocalSoftwareKeyboardController)
                    // The last field finishes input, every other one moves on to the next field
                    val imeAction = if (captured6) ImeAction.Done else ImeAction.Next
                    // The label may be null; it is passed unchanged to TextLabelLambda inside a
                    // composableLambda kept under a fixed key in this group.
                    val label = captured2 as String?
                    val labelContent = composableLambda(composer, 2143920866, true, TextLabelLambda(label, 1))
                    // These casts read the slots filled by the third constructor, where captured4
                    // is the formatter and captured5 the value-change callback.
                    val focusHandler = captured7 as FieldFocusHandler?
                    val onValueChange = captured5 as Function1<*, *>?
                    val formatter = captured4 as Function1<*, *>?
                    val keyboardOptions = captured3 as KeyboardOptions?
                    val fieldContent = composableLambda(
                        composer,
                        964615506,
                        true,
                        NumberFieldLambda(
                            scope,
                            formatter,
                            keyboardOptions,
                            imeAction,
                            focusHandler,
                            keyboardController,
                            onValueChange
                        )
                    )
                    // textField receives captured1 as its trailing content along with the label
                    // and field content; every other slot is null.
                    textField(
                        null,
                        captured1 as Function2<*, *, *>?,
                        null,
                        null,
                        labelContent,
                        fieldContent,
                        composer,
                        221184,
                        13
                    )
                }
            }
            // Uses the same skip check as case 0, but the field is drawn directly, and its shown
            // text, key handling and keyboard actions are assembled here.
            1 -> {
                val scope = p0 as NumberInputScope
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val keyboardController = composer.consume(LocalSoftwareKeyboardController)
                    val imeAction = if (captured6) ImeAction.Done else ImeAction.Next
                    // The raw input string wins. Only when it is null is the numeric value run
                    // through the formatter in captured4, and a null value or a null formatter
                    // result falls back to empty text. For example, input null and value 5 shows
                    // whatever the formatter returns for 5.
                    var str = (scope.value as NumberInput).input
                    if (str == null) {
                        val number = (scope.value as NumberInput).value
                        str = if (number != null) {
                            (captured4 as (Any?) -> Any?).invoke(number) as String?
                        } else {
                            null
                        }
                        if (str == null) {
                            str = ""
                        }
                    }
                    val focusHandler = captured7 as FieldFocusHandler?
                    val keyHandler = NumberInputCallback(focusHandler, keyboardController, 2)
                    val modifier = withKeyHandler(captured2 as Modifier?, keyHandler)
                    // The field is editable unless the scope reports it disabled; scope.hasError
                    // is forwarded the same way further down.
                    val enabled = !scope.isDisabled
                    // copy replaces only imeAction and keeps the caller's other keyboard settings.
                    // Unlike case 0, this cast requires captured3 to be non-null.
                    val keyboardOptions = (captured3 as KeyboardOptions).copy(imeAction = imeAction)
                    // Both handlers are set, but the keyboard's action key only triggers the one
                    // matching the imeAction chosen above.
                    val keyboardActions = KeyboardActions(
                        onDone = KeyboardActionHandler(focusHandler, keyboardController, 1),
                        onNext = FocusMoveLambda(focusHandler, 1)
                    )
                    // The value-change callback is wrapped together with the scope in
                    // KeyboardActionHandler2, which is passed right after the text.
                    val onValueChange = captured5 as InputCallback?
                    C24TextField(
                        str,
                        KeyboardActionHandler2(scope, onValueChange, 1),
                        modifier,
                        null,
                        null,
                        null,
                        enabled,
                        false,
                        scope.hasError,
                        null,
                        captured1 as Function2<*, *, *>?,
                        null,
                        null,
                        null,
                        null,
                        keyboardOptions,
                        keyboardActions,
                        true,
                        0,
                        0,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        12582912,
                        0,
                        16546488
                    )
                }
            }
            else -> {
                // Reads the overview slots filled by the first constructor.
                val scope = p0 as BoxWithConstraintsScope
                // The starting value 4 is kept only for layout mode ordinal 0 on a non-compact
                // screen.
                var columns = 4
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The same grid state goes to GridContentLambda and LoadMoreEffect, so both
                    // act on one scroll position.
                    val gridState = rememberLazyGridState(0, 3, composer)
                    composer.startReplaceableGroup(1717999459)
                    // The compact flag is remembered without a key. It is computed from scope once
                    // and reused on later compositions, even if the constraints change.
                    var compactValue = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (compactValue === empty) {
                        compactValue = isPastSettleThreshold(scope)
                        composer.updateRememberedValue(compactValue)
                    }
                    val isCompact = compactValue as Boolean
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(1718001421)
                    val layoutMode = captured1 as LayoutMode
                    // Columns are recomputed when layoutMode changes or nothing is remembered yet;
                    // otherwise the stored count is reused.
                    val layoutChanged = composer.changed(layoutMode)
                    var columnsValue = composer.rememberedValue()
                    if (layoutChanged || columnsValue === empty) {
                        // Number of grid columns per layout mode, reduced on compact screens
                        columns = when (layoutMode.ordinal) {
                            // Ordinal 0 gives 2 columns when compact and 4 otherwise. Ordinals 1
                            // and 2 give 1 when compact and 2 otherwise. Any further ordinal
                            // throws NoWhenBranchMatchedException.
                            0 -> if (isCompact) 2 else columns
                            1, 2 -> if (isCompact) 1 else 2
                            else -> throw NoWhenBranchMatchedException()
                        }
                        columnsValue = columns
                        composer.updateRememberedValue(columnsValue)
                    }
                    // The remembered count is stored boxed, so it is read back through Number.
                    val columnCount = (columnsValue as Number).toInt()
                    composer.endReplaceableGroup()
                    val gridCells = GridCells.Fixed(columnCount)
                    val state = captured2 as OverviewState
                    val header = state.header
                    composer.startReplaceableGroup(1718013060)
                    // The derived state wrapping OverviewLambda is rebuilt only when state.content
                    // changes, not when other parts of the state do.
                    val contentChanged = composer.changed(state.content)
                    var derivedValue = composer.rememberedValue()
                    if (contentChanged || derivedValue === empty) {
                        derivedValue = derivedStateOf(OverviewLambda(state, 13))
                        composer.updateRememberedValue(derivedValue)
                    }
                    val derivedState = derivedValue as State<*>
                    composer.endReplaceableGroup()
                    // One dispatcher from captured4 drives the header, the grid, the load-more
                    // callback and the feedback sheet.
                    val onAction = captured4
                    val dispatcher = onAction as ActionDispatcher
                    val headerConfig = captured3 as HeaderConfig?
                    val headerContent = composableLambda(
                        composer,
                        756335868,
                        true,
                        HeaderLambda(header, layoutMode, headerConfig, dispatcher, 6)
                    )
                    // selectedItems and headerConfig may be null and are passed on unchanged.
                    val selectedItems = captured7 as Set<*>?
                    val gridDispatcher = onAction as ActionDispatcher
                    val gridState2 = captured2 as OverviewState
                    val gridLayoutMode = captured1 as LayoutMode
                    val isEnabled = captured6
                    // headerLayout places the header content above the grid content, which is
                    // built from the header, grid state, fixed cells, derived state and selection.
                    headerLayout(
                        null,
                        headerContent,
                        composableLambda(
                            composer,
                            1054683037,
                            true,
                            GridContentLambda(
                                header,
                                gridState2,
                                gridState,
                                gridCells,
                                gridDispatcher,
                                derivedState,
                                gridLayoutMode,
                                isEnabled,
                                selectedItems
                            )
                        ),
                        composer,
                        432,
                        1
                    )
                    composer.startReplaceableGroup(1718357911)
                    val actionChanged = composer.changed(onAction)
                    var loadMoreValue = composer.rememberedValue()
                    // The load-more callback is replaced only when onAction changes, so
                    // LoadMoreEffect keeps getting the same lambda instance across recompositions.
                    if (actionChanged || loadMoreValue === empty) {
                        loadMoreValue = ActionLambda(dispatcher, 11)
                        composer.updateRememberedValue(loadMoreValue)
                    }
                    val onLoadMore = loadMoreValue as () -> Unit
                    composer.endReplaceableGroup()
                    // LoadMoreEffect receives the shared grid state and the remembered callback.
                    LoadMoreEffect(gridState, 10, onLoadMore, composer, 48)
                    // A null or any other feedback state shows no sheet; only FeedbackAvailable
                    // opens ModalSheet.
                    val feedbackState = captured5 as FeedbackState?
                    if (feedbackState is FeedbackAvailable) {
                        // Opens its own replaceable group, closed below
                        val title = localizedString(
                            composer.consume(LocalTranslations),
                            "<this>",
                            "feedback.title",
                            composer,
                            1718365876
                        )
                        // Like the load-more callback, the dismiss callback is keyed on onAction,
                        // but it is built with a different ActionLambda case.
                        val feedbackChanged = composer.changed(onAction)
                        var dismissValue = composer.rememberedValue()
                        if (feedbackChanged || dismissValue === empty) {
                            dismissValue = ActionLambda(dispatcher, 12)
                            composer.updateRememberedValue(dismissValue)
                        }
                        val onDismiss = dismissValue as () -> Unit
                        // This end call pairs with the group opened inside localizedString;
                        // removing either side unbalances the composer's groups.
                        composer.endReplaceableGroup()
                        // The sheet gets the dismiss callback and the localized title, and its
                        // body is FeedbackContentLambda over the same feedback state and
                        // dispatcher.
                        ModalSheet(
                            onDismiss,
                            null,
                            title,
                            false,
                            false,
                            null,
                            0L,
                            0L,
                            0.0f,
                            0L,
                            null,
                            null,
                            null,
                            composableLambda(composer, 2143620828, true, FeedbackContentLambda(feedbackState, 0, dispatcher)),
                            composer,
                            0,
                            3072,
                            8186
                        )
                    }
                }
            }
        }
    }

    /**
     * Fixed by the constructor: 0 for the labeled field, 1 for the C24TextField field, 2 for the
     * overview. Invoke treats any value other than 0 and 1 as the overview.
     */
    private var caseIndex: Int = 0

    /**
     * Trailing content in cases 0 and 1, the LayoutMode in case 2.
     */
    private var captured1: Any? = null

    /**
     * Label in case 0, modifier in case 1, the OverviewState in case 2.
     */
    private var captured2: Any? = null

    /**
     * Keyboard options in cases 0 and 1, header configuration in case 2.
     */
    private var captured3: Any? = null

    /**
     * Formatter in cases 0 and 1, action dispatcher in case 2.
     */
    private var captured4: Any? = null

    /**
     * Value-change callback in cases 0 and 1, feedback state in case 2.
     */
    private var captured5: Any? = null

    /**
     * In cases 0 and 1 this is the last-field flag choosing Done over Next; in case 2 it is the
     * enabled flag forwarded to the grid.
     */
    private var captured6: Boolean = false

    /**
     * Focus handler in cases 0 and 1, selected items in case 2.
     */
    private var captured7: Any? = null

    /**
     * The signature allows nulls, but case 2 casts layoutMode, state and dispatcher to non-null
     * types, so these three must be set when invoked.
     */
    constructor(
        layoutMode: LayoutMode?,
        state: OverviewState?,
        dispatcher: ActionDispatcher?,
        feedbackState: FeedbackState?,
        headerConfig: HeaderConfig?,
        isEnabled: Boolean,
        selectedItems: Set<*>?
    ) {
        caseIndex = 2
        captured1 = layoutMode
        captured2 = state
        captured4 = dispatcher
        captured5 = feedbackState
        captured3 = headerConfig
        captured6 = isEnabled
        captured7 = selectedItems
    }

    /**
     * Read by case 1. The modifier goes to captured2, and keyboardOptions must be non-null because
     * case 1 casts captured3 without a null check.
     */
    constructor(
        isLastField: Boolean,
        formatter: InputCallback?,
        modifier: Modifier?,
        keyboardOptions: KeyboardOptions?,
        trailingContent: Function2<*, *, *>?,
        focusHandler: FieldFocusHandler?,
        onValueChange: InputCallback?
    ) {
        caseIndex = 1
        captured6 = isLastField
        captured4 = formatter
        captured2 = modifier
        captured3 = keyboardOptions
        captured1 = trailingContent
        captured7 = focusHandler
        captured5 = onValueChange
    }

    /**
     * Read by case 0. Every argument except isLastField may be null, since case 0 casts each slot
     * to a nullable type.
     */
    constructor(
        isLastField: Boolean,
        trailingContent: Function2<*, *, *>?,
        label: String?,
        formatter: Function1<*, *>?,
        keyboardOptions: KeyboardOptions?,
        focusHandler: FieldFocusHandler?,
        onValueChange: Function1<*, *>?
    ) {
        caseIndex = 0
        captured6 = isLastField
        captured1 = trailingContent
        captured2 = label
        captured4 = formatter
        captured3 = keyboardOptions
        captured7 = focusHandler
        captured5 = onValueChange
    }

}

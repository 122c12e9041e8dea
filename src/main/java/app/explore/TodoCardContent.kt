package app.explore

import p0.a
import B7.W_2
import U0.a0_2
import c0.k0_2
import c0.m0_2
import com.branerix.mobile.model.api.shared.Todo
import app.catalog.watchhint.WatchScreenComposables
import app.theme2.Dimens
import app.theme2.SpacingLocal
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Applier
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * Content lambda that takes the composer and changed flags and holds the to-do and its two
 * callbacks. kind is fixed at construction and picks the layout on every invoke.
 */
class TodoCardContent(
    val kind: Int,
    val todo: Todo,
    val onCloseClick: () -> Unit,
    val onActionClick: (String) -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Only the value 0 selects the single-row layout. Negative and all other values fall
            // to else.
            0 -> {
                // Skipping is possible only when changed and 0xb is exactly 2 and composer.skipping is
                // true. For example, changed 2 and 6 both give 2, while 3 gives 3 and always
                // redraws.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    // Skipping leaves the card emitted earlier in place, so nothing below is
                    // re-read on that pass.
                    composer.skipToGroupEnd()
                } else {
                    // Single row: texts, details, action button and close button side by side
                    val verticalAlignment = Alignment.CenterVertically
                    val modifier = Modifier
                    // Full width comes first and padding is added after it, so the padding sits
                    // inside the full width instead of widening the row.
                    val rowModifier = androidx.compose.foundation.layout.a_2.f(
                        androidx.compose.foundation.layout.d_2.fillMaxWidth(modifier, 1.0f), 1,
                    )
                    val localSpacing = SpacingLocal.LocalSpacing
                    val topPadding = (composer.consume(localSpacing) as Dimens).large
                    val bottomPadding = (composer.consume(localSpacing) as Dimens).large
                    // The sides follow the padding order start, top, end, bottom: extraLarge,
                    // large, medium, large. The close button, last in the row, therefore sits
                    // nearer the end edge than the title does to the start edge.
                    val paddedRowModifier = androidx.compose.foundation.layout.a_2.padding(
                        rowModifier, (composer.consume(localSpacing) as Dimens).extraLarge, topPadding,
                        (composer.consume(localSpacing) as Dimens).medium, bottomPadding,
                    )
                    composer.startReplaceableGroup(693286680)
                    // Arrangement.Start packs the children from the start with no gaps. Space
                    // between them comes only from the end padding on the text column and on the
                    // details.
                    val rowPolicy = k0_2.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val nodeFactory = W0.i_2.Constructor
                    val rowContent = a0_2.materializerOf(paddedRowModifier)
                    // Read once and reused for the nested column, because both nodes check the
                    // same composer.applier.
                    val hasApplier = composer.applier is Applier<*>
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // On the first composition the node is created from nodeFactory. On later
                    // passes the existing node at this position is reused, so the group and node
                    // calls must keep the same order on every pass.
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
                    // The key hash is written only when the node is new or the remembered value
                    // differs from compoundKeyHash.
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        W_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    W_2.t(0, rowContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    val rowScope = m0_2.RowScopeInstance
                    // The text column gets end padding of the large spacing and is passed 0.33f
                    // and true through rowScope.a. The details get the same pair, the action
                    // button gets 0.3f, and the close button gets none.
                    val textColumnModifier = rowScope.a(
                        androidx.compose.foundation.layout.a_2.padding(
                            modifier, 0.0f, 0.0f, (composer.consume(localSpacing) as Dimens).large, 0.0f, 11,
                        ),
                        0.33f, true,
                    )
                    // The nested column repeats the row's node steps, reusing nodeFactory,
                    // setMeasurePolicy, setLocals and setKeyHash from above. Arrangement.Top with
                    // Alignment.Start stacks the title over the subtitle at the start edge.
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = c0.z_2.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnContent = a0_2.materializerOf(textColumnModifier)
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    p0.p_2.set(columnPolicy, setMeasurePolicy, composer)
                    p0.p_2.set(columnLocals, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        W_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    W_2.t(0, columnContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    WatchScreenComposables.TodoTitle(
                        0, 2, null, todo.title, composer,
                    )
                    // Only the top side is padded, by the small spacing, which separates the
                    // subtitle from the title.
                    WatchScreenComposables.TodoSubtitle(
                        0,
                        androidx.compose.foundation.layout.a_2.padding(
                            modifier, 0.0f, (composer.consume(localSpacing) as Dimens).small, 0.0f, 0.0f, 13,
                        ),
                        todo.subtitle, composer,
                    )
                    // From here on, children are built with rowScope, so the details and buttons
                    // sit beside the text column rather than under it.
                    W_2.x(composer, false, true, false, false)
                    WatchScreenComposables.TodoDetails(
                        todo,
                        androidx.compose.foundation.layout.a_2.padding(
                            rowScope.a(modifier, 0.33f, true), 0.0f, 0.0f,
                            (composer.consume(localSpacing) as Dimens).large, 0.0f, 11,
                        ),
                        composer, 0, 0,
                    )
                    val buttonTitle = todo.button.title
                    val buttonModifier = rowScope.a(modifier, 0.3f, true)
                    val onButtonClick = TodoActionClick(onActionClick, todo, 1)
                    // The countdown in seconds is passed to the button unchanged, next to the
                    // button title.
                    WatchScreenComposables.TodoActionButton(
                        buttonTitle, buttonModifier,
                        todo.paymentDueDateCountDownInSeconds, onButtonClick, composer, 0,
                        0,
                    )
                    // The close button gets a null modifier and comes last in the row, at the end
                    // side.
                    WatchScreenComposables.TodoCloseButton(null, onCloseClick, composer, 0, 1)
                    W_2.x(composer, false, true, false, false)
                }
            }
            else -> {
                // Same skip test as kind 0. For example, changed 10 gives 10 and 0xb = 10, not 2,
                // so that pass redraws.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Two halves: texts on the left, close and action buttons in a box on the right
                    val modifier = Modifier
                    val rowModifier = androidx.compose.foundation.layout.a_2.f(
                        androidx.compose.foundation.layout.d_2.fillMaxWidth(modifier, 1.0f), 1,
                    )
                    composer.startReplaceableGroup(693286680)
                    // The row uses Alignment.Top here instead of n0 and has no padding of its own;
                    // each half pads itself.
                    val rowPolicy = k0_2.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val nodeFactory = W0.i_2.Constructor
                    val rowContent = a0_2.materializerOf(rowModifier)
                    // Read once and reused by all three nodes in this branch: the row, the text
                    // column and the box.
                    val hasApplier = composer.applier is Applier<*>
                    if (!hasApplier) {
                        invalidApplier()
                    }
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
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        W_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    W_2.t(0, rowContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    val rowScope = m0_2.RowScopeInstance
                    val localSpacing = SpacingLocal.LocalSpacing
                    val topPadding = (composer.consume(localSpacing) as Dimens).large
                    // The text column pads start extraLarge, top large, end medium and no bottom,
                    // and is passed 0.5f and true through rowScope.a. The box later gets the same
                    // pair, so the two halves match.
                    val textColumnModifier = rowScope.a(
                        androidx.compose.foundation.layout.a_2.padding(
                            modifier, (composer.consume(localSpacing) as Dimens).extraLarge, topPadding,
                            (composer.consume(localSpacing) as Dimens).medium, 0.0f, 8,
                        ),
                        0.5f, true,
                    )
                    // The column repeats the row's node steps with the shared setters. Title,
                    // subtitle and details stack top to bottom at the start edge.
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = c0.z_2.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnContent = a0_2.materializerOf(textColumnModifier)
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    p0.p_2.set(columnPolicy, setMeasurePolicy, composer)
                    p0.p_2.set(columnLocals, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        W_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    W_2.t(0, columnContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    WatchScreenComposables.TodoTitle(
                        0, 2, null, todo.title, composer,
                    )
                    WatchScreenComposables.TodoSubtitle(
                        0,
                        androidx.compose.foundation.layout.a_2.padding(
                            modifier, 0.0f, (composer.consume(localSpacing) as Dimens).small, 0.0f, 0.0f, 13,
                        ),
                        todo.subtitle, composer,
                    )
                    WatchScreenComposables.TodoDetails(todo, null, composer, 0, 2)
                    // After this call, children go to the row again, starting with the button box.
                    W_2.x(composer, false, true, false, false)
                    val fillModifier = androidx.compose.foundation.layout.d_2.c
                    val verticalPadding = (composer.consume(localSpacing) as Dimens).large
                    // The box modifier starts from d_2.c, adds extraLarge horizontal and large
                    // vertical padding, and is then passed 0.5f and true through rowScope.a.
                    val buttonsBoxModifier = rowScope.a(
                        androidx.compose.foundation.layout.a_2.padding(
                            fillModifier, (composer.consume(localSpacing) as Dimens).extraLarge, verticalPadding,
                        ),
                        0.5f, true,
                    )
                    composer.startReplaceableGroup(733328855)
                    // TopStart with propagateMinConstraints false means that children without
                    // their own alignment go to the top start, and they do not inherit the box's
                    // minimum size.
                    val boxPolicy = c0.s_2.rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxContent = a0_2.materializerOf(buttonsBoxModifier)
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    p0.p_2.set(boxPolicy, setMeasurePolicy, composer)
                    p0.p_2.set(boxLocals, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        W_2.s(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    W_2.t(0, boxContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // Both buttons share one box. The close button gets Alignment.TopEnd and the action
                    // button gets B0.a_2.Y.
                    WatchScreenComposables.TodoCloseButton(
                        boxScope.b(modifier, Alignment.TopEnd), onCloseClick, composer, 0, 0,
                    )
                    val buttonTitle = todo.button.title
                    val buttonModifier = boxScope.b(modifier, B0.a_2.Y)
                    val onButtonClick = TodoActionClick(onActionClick, todo, 2)
                    WatchScreenComposables.TodoActionButton(
                        buttonTitle, buttonModifier,
                        todo.paymentDueDateCountDownInSeconds, onButtonClick, composer, 0,
                        0,
                    )
                    // These last two calls follow the box's children and then the row's. Together
                    // with the call after the column, this makes three, one for each node opened
                    // in this branch.
                    W_2.x(composer, false, true, false, false)
                    W_2.x(composer, false, true, false, false)
                }
            }
        }
    }
}

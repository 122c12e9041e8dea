/*
 * Draws one lazy-list row: a column holding a LabeledValueToggle for options[index], with a
 * ListDivider below it. The toggle is checked when the form state's list value contains the
 * option's value, and OptionCheckedChange handles changes. The column's layout node is set up
 * directly on the composer, so every start call must keep its matching end, closed in reverse
 * order. kind selects the outer group key and the OptionCheckedChange mode.
 */
package app.labels2

import androidx.compose.runtime.Composable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import app.ui.divider.ListDivider
import app.ui.components.TextFieldState
import app.ui.outline.ComposeOutlines
import app.labels2.LabeledValueToggle
import com.branerix.mobile.model.api.shared.LabeledValueDto
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

@OptIn(ExperimentalFoundationApi::class)
class OptionItemContent(
    val options: List<*>,
    val formState: TextFieldState,
    val kind: Int
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty: Int
        // dirty starts from changed. When changed has none of the mask-14 bits set, dirty also
        // gets 4 if the composer reports the scope as changed, and 2 otherwise.
        if ((changed and 14) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Skip when neither the item scope nor the index changed
        if ((if ((changed and 112) == 0) {
                // Traced with changed 0 and nothing changed, dirty is 2 or 16 = 18, and 18 and 731
                // is 18, not 146. Skipping therefore also needs bit 128 from the caller's changed
                // flags.
                dirty or (if (composer.changed(index)) 32 else 16)
            } else {
                dirty
            } and 731) == 146 && composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            // An index outside options throws IndexOutOfBoundsException, and an element that is
            // not a LabeledValueDto throws ClassCastException.
            val dto = options[index] as LabeledValueDto
            composer.startReplaceableGroup(if (kind == 0) 707135656 else 1171090269)
            val modifier = with(scope) { Modifier.animateItemPlacement() }
            // Column holding the toggle and the divider
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val skippableContent = modifierMaterializerOf(modifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition the node is created from the factory; on recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            val restart: @Composable () -> Unit = {
                ComposeOutlines.materializeContent(0, skippableContent, SkippableUpdater<ComposeUiNode>(composer))
            }
            (restart as (Composer?, Int) -> Unit)(composer, 2058660585)
            val label = dto.label
            // A null value counts as nothing selected and leaves the toggle unchecked.
            val selected = formState.value as List<*>?
            LabeledValueToggle(
                label,
                selected != null && selected.contains(dto.value),
                null,
                OptionCheckedChange(formState, dto, if (kind == 0) 0 else 1),
                composer,
                0,
                4
            )
            ListDivider(0.0f, 0, 7, 0L, null, composer)
            ComposeOutlines.endGroups(composer, false, true, false, false)
            // Closes the kind-dependent group that was opened first, after the column's groups, so
            // this must remain the last call.
            composer.endReplaceableGroup()
        }
    }
}

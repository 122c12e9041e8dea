/*
 * Builds a bottom navigation bar in Compose. NavBarContent stacks a divider over a themed Surface
 * whose content lambda renders the items; SelectableItem draws one clickable tab as a column
 * holding an icon box and a label; BadgeCount draws a circular count badge in the icon box's top
 * end corner. Each function opens a restart group, emits layout nodes by hand through the Composer
 * (start the node, create or reuse it, set the measure policy, locals and key hash, then the
 * content) and finally registers a restart lambda with the same arguments so the runtime can
 * re-run it.
 */
package app.ui.components

import android.support.v4.media.session.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.checkout.address.DispatchLambda
import app.common.RestartLambda
import app.theme2.C24ContentColors
import app.theme2.C24Themes
import app.theme2.SpacingLocal
import app.theme2.Typography
import app.ui.actions.ActionLambda
import app.ui.content.NavBarItemsContent
import app.ui.content.SelectableItemRestart
import app.ui.divider.Divider
import app.ui.layout.columnMeasurePolicy
import app.ui.layout.rememberBoxMeasurePolicy
import app.ui.material.Icon
import app.ui.material.Surface
import app.ui.nodes.endNodeGroups
import app.ui.nodes.endNodeGroupsForRestart
import app.ui.nodes.startNodeContent
import app.ui.nodes.updateCompositeKeyHash

object NavBarComponents {

    /**
     * Lays out a column holding a divider and a Surface coloured from the default scheme. The nav
     * items, selection, badge counts and click dispatcher all go to the Surface content lambda. No
     * changed flags are computed here, so the body runs on every invocation.
     */
    fun NavBarContent(
        navBarItems: List<NavBarItem>,
        selected: TabItem,
        badgeCounts: Map<Any?, Any?>,
        onClick: DispatchLambda,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(1524397734)
        composer.startReplaceableGroup(-483455358)
        val modifier3 = Modifier
        val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        val materializer = modifierMaterializerOf(modifier3)
        // Fails through invalidApplier when the composer is not driving a UI node tree, because
        // the nodes created below need one.
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startNode()
        // While inserting, a new layout node is created; on recomposition, the existing node at
        // this position is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // Writes the composite key hash only for new nodes or when it differs from the remembered
        // one.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
        }
        startNodeContent(0, materializer, SkippableUpdater(composer), composer, 2058660585)
        Divider(0.0f, 48, 5, 0L, null, composer)
        Surface(
            null,
            null,
            composer.consume(C24Themes.defaultScheme).surface,
            0L,
            0.0f,
            0L,
            null,
            composableLambda(
                composer,
                138635960,
                true,
                NavBarItemsContent(navBarItems, selected, badgeCounts, onClick, 3)
            ),
            composer,
            12582912,
            123
        )
        // Closes the node and the groups opened above. A non-null scope means the runtime may
        // replay this call, so it gets a lambda carrying the same arguments and changed value.
        val scope = endNodeGroupsForRestart(composer, false, true, false, false)
        if (scope != null) {
            scope.updateScope(RestartLambda(navBarItems, selected, badgeCounts, onClick, changed, 14))
        }
    }

    /**
     * Draws count as text inside an 18 dp circle filled with the scheme's badge colour, with the
     * text centred. In flags, bits 1 to 3 describe count and bits 4 to 6 describe modifier. A slot
     * value of 4 means changed, 2 means unchanged, and 0 means this function must compare the
     * value itself.
     */
    fun BadgeCount(count: Int, flags: Int, modifier: Modifier, composer: Composer) {
        composer.startRestartGroup(1982741540)
        val dirty: Int
        // When the caller left count's slot at 0, the comparison happens here: a count moving from
        // 2 to 3 sets 4, and an equal count sets 2.
        if ((flags and 0xe) == 0) {
            dirty = (if (composer.changed(count)) 4 else 2) or flags
        } else {
            dirty = flags
        }
        val dirtyAll = if ((flags and 0x70) == 0) dirty or (if (composer.changed(modifier)) 32 else 16) else dirty
        // Mask 0x5b keeps the force bit plus the changed bits of both slots. The value 18 is 2
        // plus 16, meaning both parameters are unchanged and nothing forces a run, so the body is
        // skipped when the composer allows skipping.
        if ((dirtyAll and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Clipping before the background keeps the badge fill inside the circle.
            val clipped = modifier.size(18.dp).clip(CircleShape)
            val colorsLocal = C24Themes.defaultScheme
            val background = clipped.background(composer.consume(colorsLocal).badge, RectangleShape)
            val contentAlignment = Alignment.Center
            composer.startReplaceableGroup(733328855)
            val measurePolicy = rememberBoxMeasurePolicy(contentAlignment, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val materializer = modifierMaterializerOf(background)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            startNodeContent(0, materializer, SkippableUpdater(composer), composer, 2058660585)
            val text = count.toString()
            val style = composer.consume(Typography.styles).mdRegular
            Text(
                text, null, composer.consume(colorsLocal).onBadge, 0L, null, null, null, 0L, null, 0,
                0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530
            )
            endNodeGroups(composer, false, true, false, false)
        }
        // The restart lambda is registered even on the skip path, so a later invalidation replays
        // the badge with the original flags.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(BadgeCountRestart(count, flags, modifier))
        }
    }

    /**
     * Draws one nav tab: a clickable column holding a box with the tab icon and an optional badge,
     * followed by the label. Selection switches the icon, the tint of icon and label, and the
     * label weight. Parameters occupy five three-bit slots from bit 1 upwards, in the order
     * modifier, item, selected, badge, onClick.
     */
    fun SelectableItem(
        modifier: Modifier,
        item: NavBarItem,
        selected: Boolean,
        badge: Int,
        onClick: () -> Unit,
        composer: Composer,
        flags: Int
    ) {
        composer.startRestartGroup(-584777585)
        // Marks each parameter as changed or unchanged unless the caller already did
        var dirty: Int
        if ((flags and 0xe) == 0) {
            dirty = (if (composer.changed(modifier)) 4 else 2) or flags
        } else {
            dirty = flags
        }
        if ((flags and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(item)) 32 else 16)
        }
        if ((flags and 0x380) == 0) {
            dirty = dirty or (if (composer.changed(selected)) 256 else 128)
        }
        if ((flags and 0x1c00) == 0) {
            dirty = dirty or (if (composer.changed(badge)) 2048 else 1024)
        }
        // onClick is compared by identity through changedInstance, so a new lambda object counts
        // as a change.
        val dirtyAll = if ((flags and 0xe000) == 0) dirty or (if (composer.changedInstance(onClick)) 16384 else 8192) else dirty
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the unchanged value in all five slots. Mask 0xb6db
        // tests those bits and the force bit, so only a fully unchanged, unforced call is skipped,
        // and only when the composer allows skipping.
        if ((dirtyAll and 0xb6db) == 9362 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(-514377829)
            // The remembered click wrapper is rebuilt when onClick's slot reads 16384, meaning
            // changed, or when nothing is remembered yet. Otherwise, the same instance is reused.
            val invalid = (dirtyAll and 0xe000) == 16384
            var remembered = composer.rememberedValue()
            if (invalid || remembered == Composer.Empty) {
                remembered = ActionLambda(2, onClick)
                composer.updateRememberedValue(remembered)
            }
            val clickAction = remembered as () -> Unit
            composer.endReplaceableGroup()
            val clickableModifier = modifier.clickable(onClick = clickAction)
            val horizontalAlignment = Alignment.CenterHorizontally
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val columnMaterializer = modifierMaterializerOf(clickableModifier)
            // The applier check runs once here, and its result is reused for the inner box node.
            val hasApplier = composer.applier is Applier<*>
            if (!hasApplier) {
                invalidApplier()
            }
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(columnLocalMap, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            startNodeContent(0, columnMaterializer, SkippableUpdater(composer), composer, 2058660585)
            val a1: Color
            // Each branch uses its own replaceable group key, so the two alternatives keep
            // separate groups. The colour picked here tints both the icon and the label.
            if (selected) {
                composer.startReplaceableGroup(355886580)
                a1 = composer.consume(C24ContentColors.primary)
            } else {
                composer.startReplaceableGroup(355887378)
                a1 = composer.consume(C24Themes.defaultScheme).unselected
            }
            composer.endReplaceableGroup()
            val modifierCompanion = Modifier
            val dimensLocal = SpacingLocal.dimens
            val iconBoxModifier = modifierCompanion.padding(top = composer.consume(dimensLocal).small)
            composer.startReplaceableGroup(733328855)
            // The TopStart box policy places the icon at the origin, while the badge aligns itself
            // to the top end through the box scope.
            val boxPolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocalMap = composer.currentCompositionLocalMap
            val boxMaterializer = modifierMaterializerOf(iconBoxModifier)
            if (!hasApplier) {
                invalidApplier()
            }
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(boxLocalMap, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            startNodeContent(0, boxMaterializer, SkippableUpdater(composer), composer, 2058660585)
            val boxScope = BoxScopeInstance
            val tab = item.tab
            val icon = if (selected) tab.selectedIcon else tab.icon
            val iconModifier = modifierCompanion.padding(horizontal = composer.consume(dimensLocal).small)
            Icon(icon, item.label, iconModifier, a1, 0.0f, composer, 0, 16)
            composer.startReplaceableGroup(1540303693)
            // A badge is drawn only for positive counts, so zero or negative values hide it.
            if (badge > 0) {
                // Shifting by 9 moves badge's slot from bits 10 to 12 into bits 1 to 3, which is
                // BadgeCount's count slot. For example, an unchanged badge (1024) becomes 2. The
                // modifier slot stays 0, so BadgeCount compares the modifier itself.
                BadgeCount(
                    badge,
                    (dirtyAll shr 9) and 0xe,
                    with(boxScope) { modifierCompanion.align(Alignment.TopEnd) },
                    composer
                )
            }
            endNodeGroups(composer, false, false, true, false)
            composer.endReplaceableGroup()
            val padding = modifierCompanion.padding(bottom = composer.consume(dimensLocal).small)
            val labelStyle: TextStyle
            // Selected labels use the bold medium style and others the regular one, each inside
            // its own group.
            if (selected) {
                composer.startReplaceableGroup(355912947)
                labelStyle = composer.consume(Typography.styles).mdBold
            } else {
                composer.startReplaceableGroup(355913686)
                labelStyle = composer.consume(Typography.styles).mdRegular
            }
            composer.endReplaceableGroup()
            Text(
                item.label, padding, a1, 0L, null, null, null, 0L, null, 0, 0L, 2, false, 0, 1,
                null, labelStyle, composer, 0, 24624, 47096
            )
            endNodeGroups(composer, false, true, false, false)
        }
        // The restart lambda receives the caller's original flags, not the locally computed dirty
        // value.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SelectableItemRestart(modifier, item, selected, badge, onClick, flags))
        }
    }

}

/*
 * Renders a search screen through a three-argument function object whose result field selects one
 * of two bodies. With any result other than 0 the arguments are padding, composer and change
 * flags; that body builds a background-and-padding modifier and hands BoxWithConstraints a new
 * SearchContent that carries the same fields with result 0. That second instance emits a column
 * layout node holding a header, a spacer and, when items is non-empty, a watch list. Every start
 * of a replaceable group or node must be matched by an end in the same nesting order, so calls to
 * the composer must stay paired.
 */
package app.quavador

import p0.g
import app.ui.components.WatchListScreens
import app.ui.compose.ComposeNodeHelpers
import app.ui.theme.AppColors
import app.ui.theme.LocalColors
import app.ui.theme.LocalSpacing
import app.ui.theme.Spacing
import app.ui.translations.LocalAppTranslations
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.startViewLastViewedWatches
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Applier
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.invalidApplier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * The fields are shared by both branches. The outer branch copies all of them into the inner
 * instance unchanged, so the column sees the same items, selection and callbacks.
 */
class SearchContent(
    val iconPainter: Painter,
    val description: String,
    val helperText: String,
    val actionLabel: String,
    val onAction: () -> Unit,
    val items: List<Any?>,
    val enabled: Boolean,
    val selected: Set<Any?>,
    val onSelect: (Any?) -> Unit,
    val onQueryChange: (Any?) -> Unit,
    val onClear: () -> Unit,
    val result: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * The three parameters are cast differently per branch, so arguments of the wrong type end in
     * a ClassCastException rather than a skipped body.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        when (result) {
            0 -> {
                val box = p1 as c0.y_2
                val composer = p2 as Composer
                // The change flags arrive boxed, so they are unboxed through Number before bit
                // tests.
                val changed = (p3 as Number).toInt()
                // The column is reused only when the flags masked by 0x51 equal 16 and
                // composer.skipping holds.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    // Wraps the bare Modifier using a value read from the composer. The result is
                    // the base for the column's modifier only; the header and spacer start again
                    // from the plain Modifier.
                    val scrollModifier = android.support.v4.media.session.a_2.m0(
                        modifier,
                        android.support.v4.media.session.a_2.k0(composer),
                    )
                    val localSpacing: ProvidableCompositionLocal<*> = LocalSpacing
                    // Applies the sectionGap from LocalSpacing through padding, then stretches the
                    // column to the full width with fraction 1.0f.
                    val columnModifier = androidx.compose.foundation.layout.d_2.fillMaxWidth(
                        androidx.compose.foundation.layout.a_2.padding(
                            scrollModifier,
                            0.0f,
                            (composer.consume(localSpacing) as Spacing).sectionGap,
                            1,
                        ),
                        1.0f,
                    )
                    // Column: header, spacer and the list of recently viewed watches
                    composer.startReplaceableGroup(-483455358)
                    // Top arrangement with Start alignment stacks the children from the top and
                    // lines them up on the start edge.
                    val measurePolicy = c0.z_2.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    // Hash, locals map, node constructor and materialized modifier are all
                    // captured before the node is started and applied to it below.
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val constructor = W0.i_2.Constructor
                    val skippableContent = U0.a0_2.materializerOf(columnModifier)
                    // If the composer's applier is not an Applier, nothing below runs. A
                    // NullPointerException is thrown after invalidApplier().
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // On first insertion a node is created with the constructor; on recomposition
                    // the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy and composition locals are set on the node on every pass, so
                    // theme or policy changes reach an already existing node.
                    p0.p_2.set(measurePolicy, W0.i_2.SetMeasurePolicy, composer)
                    p0.p_2.set(localMap, W0.i_2.SetResolvedCompositionLocals, composer)
                    val setCompositeKeyHash = W0.i_2.SetCompositeKeyHash
                    // The key hash is written when composer.inserting is set or the stored value no longer
                    // matches compoundKeyHash.
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        ComposeNodeHelpers.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    // Runs the node's materialized modifier content; the header, spacer and list
                    // below are emitted after this and before endNodeGroups.
                    ComposeNodeHelpers.invokeNodeContent(0, skippableContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    composer.startReplaceableGroup(2066193412)
                    val horizontal = (composer.consume(localSpacing) as Spacing).horizontalPadding
                    val vertical = (composer.consume(localSpacing) as Spacing).verticalPadding
                    // Built from horizontalPadding and verticalPadding, each passed twice in
                    // horizontal, vertical, horizontal, vertical order.
                    val headerPadding = c0.e0_2(horizontal, vertical, horizontal, vertical)
                    composer.endReplaceableGroup()
                    val headerModifier = androidx.compose.foundation.layout.a_2.padding(modifier, headerPadding)
                    // Header gets the icon, texts, action callback and the padded modifier.
                    android.support.v4.media.session.a_2.l(
                        iconPainter,
                        description,
                        helperText,
                        actionLabel,
                        onAction,
                        headerModifier,
                        composer,
                        8,
                        0,
                    )
                    // The spacer height equals sectionGap, the same gap used around the column.
                    F.p_2.Spacer(
                        androidx.compose.foundation.layout.d_2.height(
                            modifier,
                            (composer.consume(localSpacing) as Spacing).sectionGap,
                        ),
                        composer,
                    )
                    // This group is opened whether or not the list appears, so the group structure
                    // stays the same for empty and non-empty items.
                    composer.startReplaceableGroup(-131297111)
                    val watches = items
                    // With an empty list neither the translated title nor the watch list is
                    // composed; only the header and spacer show.
                    if (watches.isNotEmpty()) {
                        val title = (composer.consume(LocalAppTranslations) as Translations).startViewLastViewedWatches()
                        composer.startReplaceableGroup(-131287089)
                        val onSelect = this.onSelect
                        val selectChanged = composer.g(onSelect)
                        var remembered = composer.rememberedValue()
                        // The wrapper is rebuilt only when onSelect changed or the stored value is
                        // Composer.Empty. Otherwise the list keeps getting the same instance.
                        if (selectChanged || remembered === Composer.Empty) {
                            // The wrapper captures the local onSelect read above, not the field at
                            // call time.
                            remembered = { item: Any? -> onSelect(item) }
                            composer.updateRememberedValue(remembered)
                        }
                        val onItemSelect = remembered as (Any?) -> Unit
                        composer.endReplaceableGroup()
                        // The list gets the enabled flag, items, selection set, the remembered
                        // select wrapper, both query callbacks and the translated title.
                        WatchListScreens.watches(
                            enabled,
                            watches,
                            selected,
                            onItemSelect,
                            onQueryChange,
                            onClear,
                            title,
                            null,
                            null,
                            composer,
                            0x240,
                            0x180,
                        )
                    }
                    // Closes the column's node groups, and the final endReplaceableGroup closes
                    // another group opened earlier. Moving either call out of order breaks the
                    // composer's group nesting.
                    ComposeNodeHelpers.endNodeGroups(composer, false, false, true, false)
                    composer.endReplaceableGroup()
                }
            }
            else -> {
                val innerPadding = p1 as PaddingValues
                val composer2 = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When no bit in 0xe is set, 4 or 2 is added according to
                // composer2.g(innerPadding); otherwise the flags are kept as given. For example,
                // changed 16 with g false gives dirty 18, which can skip; changed 0 gives dirty 2
                // or 4, which never skips.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (composer2.g(innerPadding)) 4 else 2)
                } else {
                    changed
                }
                // The body is reused only when the dirty flags masked by 0x5b equal exactly 18 and
                // composer2.skipping holds. Any other combination reruns the body.
                if ((dirty and 0x5b) == 18 && composer2.skipping) {
                    composer2.skipToGroupEnd()
                } else {
                    // The background colour comes from LocalColors with a RectangleShape and is
                    // applied before innerPadding, so it also fills the padded area.
                    val fillMaxSize = androidx.compose.foundation.layout.a_2.padding(
                        androidx.compose.foundation.a_2.background(
                            androidx.compose.foundation.layout.d_2.c,
                            (composer2.consume(LocalColors) as AppColors).background(),
                            RectangleShape,
                        ),
                        innerPadding,
                    )
                    // Content inside the box is placed at the top centre.
                    val alignment: B0.d_2 = Alignment.TopCenter
                    val onQueryChange = this.onQueryChange
                    val onClear = this.onClear
                    // The content is a composableLambda keyed 1180020170 wrapping a new
                    // SearchContent with result 0. The callback fields are read into locals first,
                    // and the 3120 and 0x4 flags are passed through unchanged.
                    za.m0_2.BoxWithConstraints(
                        fillMaxSize,
                        alignment,
                        false,
                        x0.f_2.composableLambda(
                            composer2,
                            1180020170,
                            SearchContent(
                                iconPainter,
                                description,
                                helperText,
                                actionLabel,
                                onAction,
                                items,
                                enabled,
                                selected,
                                onSelect,
                                onQueryChange,
                                onClear,
                                0,
                            ),
                        ),
                        composer2,
                        3120,
                        0x4,
                    )
                }
            }
        }
        // Both branches return Unit; the useful result is what was emitted into the composer.
        return Unit
    }
}

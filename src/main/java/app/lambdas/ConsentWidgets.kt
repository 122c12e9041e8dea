/*
 * Composable building blocks for consent cards and containers, each following the restart-group
 * protocol: compare inputs into a dirty bitmask, skip when nothing changed, otherwise emit UI,
 * then register a lambda that reruns the function with the same arguments. ConsentItem and
 * WatchConsentItem both delegate to ItemCard, translating their dirty bits into ItemCard's slots
 * and choosing which colours ItemCard takes from the theme. ConsentToggleContainer emits a single
 * layout node around its content, and ConsentUriEffect hands the uri to a SubcomposeLayout without
 * any skip check.
 */
package app.lambdas

import p0.a
import p0.g
import B7.W_2
import E7.b0_2
import U0.a0_2
import android.net.Uri
import com.branerix.mobile.model.api.response.NormeVioItemDto
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Applier
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment

object ConsentWidgets {

    @JvmField
    val paddingSmall: Float = 16f

    /**
     * Fixed size passed to the container's size modifier.
     */
    @JvmField
    val rowHeight: Float = 110f

    @JvmStatic
    fun ItemCard(
        modifier: Modifier?,
        onClick: Function0<*>?,
        containerColor: Long,
        borderColor: Long,
        tintColor: Long,
        content: x0.a_2?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        var cardColor = containerColor
        var strokeColor = borderColor
        composer.startRestartGroup(165501493)
        var dirty = if ((changed and 0xe) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x70) == 0) dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
        // The containerColor group is marked unchanged without a comparison, so a new
        // containerColor by itself does not stop the card from skipping.
        if ((changed and 0x380) == 0) dirty = dirty or 0x80
        // With defaults bit 8 set, the border comes from the theme, so it is not compared and
        // counts as unchanged.
        if ((changed and 0x1c00) == 0) dirty = dirty or (if ((defaults and 8) == 0 && composer.changed(strokeColor)) 2048 else 1024)
        if ((0xe000 and changed) == 0) dirty = dirty or (if (composer.changed(tintColor)) 16384 else 8192)
        // Unchanged groups add their lower codes, 2+16+128+1024+8192+65536 = 74898, which is the
        // value the skip test below needs.
        if ((0x70000 and changed) == 0) dirty = dirty or (if (composer.changedInstance(content)) 131072 else 65536)
        // The card is skipped only when all six groups mask to 74898 and composer.skipping holds.
        if ((0x5b6db and dirty) == 74898 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaults()
            var masked: Int
            // With changed bit 1 set and composer.defaultsInvalid false, the caller's colours are kept and
            // only their dirty bits are cleared.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                // Clearing 0x380 drops the containerColor group; with defaults bit 8, 0x1f80 also
                // drops the borderColor group, since 0x1f80 is 0x380 or 0x1c00.
                masked = dirty and 0x380.inv()
                if ((defaults and 8) != 0) {
                    masked = dirty and 0x1f80.inv()
                }
            } else {
                // defaults are taken from the theme colours
                val colors = h8.c_2.c
                // In this branch containerColor is always replaced by the theme value, whatever
                // the caller passed.
                cardColor = (composer.consume(colors) as h8.b_2).b()
                masked = dirty and 0x380.inv()
                if ((defaults and 8) != 0) {
                    strokeColor = (composer.consume(colors) as h8.b_2).b()
                    masked = dirty and 0x1f80.inv()
                }
            }
            composer.endDefaults()
            // Only the modifier and onClick groups of masked are forwarded. cardColor, the 0.8f
            // copy of tintColor and strokeColor are handed over as values, and content is wrapped
            // in a composable lambda.
            C.c_2.b(
                modifier, onClick, false, false, null, cardColor, 0L, 4f, Color.copy(0.8f, tintColor), P.e_2.a(1f, strokeColor), null,
                x0.f_2.composableLambda(composer, -68614969, E5.f_2(content, 10)), composer, 0xc00000 or (masked and 0xe) or (masked and 0x70), 48, 1116,
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart lambda receives the resolved cardColor and strokeColor rather than the
            // original arguments, together with the original changed and defaults.
            scope.updateScope(G6.j_2(modifier, onClick, cardColor, strokeColor, tintColor, content, changed, defaults))
        }
    }

    @JvmStatic
    fun ConsentToggleContainer(
        enabled: Boolean,
        content: x0.a_2,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-500902205)
        var dirty = if ((changed and 0xe) == 0) (if (composer.changed(enabled)) 4 else 2) or changed else changed
        if ((changed and 0x70) == 0) dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)

        // Both inputs unchanged give 2+16 = 18, the only value that lets the container skip.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // only the top corners of the shape are kept, the bottom ones are square
            val squareCorner = 0f
            // The shape built below goes in first, then the rowHeight size, then E3.o_2(28).
            // enabled is handed to loadingPlaceholder last, so it wraps the whole chain.
            val boxModifier = gb.a_2.loadingPlaceholder(
                androidx.compose.ui.draw.a_2.b(
                    androidx.compose.foundation.layout.d_2.size(
                        a.a_2.M(Modifier, j0.e_2.b(j0.f_2.a, j0.d_2(squareCorner), null, null, j0.d_2(squareCorner), 6)),
                        rowHeight,
                    ),
                    E3.o_2(28),
                ),
                enabled,
            )
            composer.startReplaceableGroup(733328855)
            val measurePolicy = c0.s_2.rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = W0.i_2.Constructor
            val skippableUpdate = a0_2.materializerOf(boxModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a node is created from nodeFactory; on later passes the
            // existing node is reused and only updated.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            p0.p_2.set(measurePolicy, W0.i_2.SetMeasurePolicy, composer)
            p0.p_2.set(localMap, W0.i_2.SetResolvedCompositionLocals, composer)
            val setKeyHash = W0.i_2.SetCompositeKeyHash
            // The key hash is written only when inserting or when it differs from the remembered
            // value, which avoids redundant updates.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                W_2.s(keyHash, composer, keyHash, setKeyHash)
            }
            W_2.t(0, skippableUpdate, SkippableUpdater<Any?>(composer), composer, 2058660585)
            // Content gets its own dirty group from the 0x70 bits of dirty, plus 6 in the receiver
            // group.
            content.invoke(androidx.compose.foundation.layout.b_2.a, composer, (dirty and 0x70) or 6)
            composer.endReplaceableGroup()
            W_2.w(composer, true, false, false)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(E7.a_2(enabled, content, changed))
        }
    }

    @JvmStatic
    fun ConsentUriEffect(
        uri: Uri?,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(1770112358)
        // No inputs are compared and no skip check is made, so every call composes the
        // SubcomposeLayout again with the current uri.
        a0_2.SubcomposeLayout(null, C6.k(1, uri), composer, 0, 1)
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(unnamed.b_2(changed, 5, uri))
        }
    }

    @JvmStatic
    fun ConsentItem(
        modifier: Modifier?,
        enabled: Boolean,
        onItemClick: Function0<*>,
        itemColor: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composer.startRestartGroup(-677963154)
        val defaultModifier = defaults and 1
        var dirty: Int
        var itemModifier: Modifier?
        if (defaultModifier != 0) {
            dirty = changed or 6
            itemModifier = modifier
        } else if ((changed and 0xe) == 0) {
            itemModifier = modifier
            dirty = (if (composer.g(modifier)) 4 else 2) or changed
        } else {
            itemModifier = modifier
            dirty = changed
        }
        if ((changed and 0x70) == 0) dirty = dirty or (if (composer.changed(enabled)) 32 else 16)
        if ((changed and 0x380) == 0) dirty = dirty or (if (composer.changedInstance(onItemClick)) 256 else 128)
        if ((changed and 0x1c00) == 0) dirty = dirty or (if (composer.changed(itemColor)) 2048 else 1024)
        // Unchanged inputs give 2+16+128+1024 = 1170. An omitted modifier contributes 6, and 6 and
        // 0x16db is 2, so the test still matches.
        if ((dirty and 0x16db) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (defaultModifier != 0) {
                itemModifier = Modifier
            }
            // The changed value remaps slots. The onItemClick group shifts right by 3 into the
            // onClick slot (128 becomes 16), the itemColor group shifts left by 3 into the
            // tintColor slot (1024 becomes 8192), and enabled is dropped. 0x30000 fills the
            // content group so ItemCard does not compare content. Defaults 12 sets bits 4 and 8,
            // so both card and border colours come from the theme, and because the lowest bit of
            // changed is never set, that branch always runs.
            ItemCard(
                itemModifier, onItemClick, 0L, 0L, itemColor, x0.f_2.composableLambda(composer, 388986498, E7.e_2(2, enabled)), composer,
                0x30000 or (dirty and 0xe) or ((dirty shr 3) and 0x70) or (0xe000 and (dirty shl 3)), 12,
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(G6.i_2(itemModifier, enabled, onItemClick, itemColor, changed, defaults))
        }
    }

    @JvmStatic
    fun WatchConsentItem(
        modifier: Modifier?,
        enabled: Boolean,
        onItemClick: Function0<*>,
        itemColor: Long,
        watch: NormeVioItemDto,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composer.startRestartGroup(2097854460)
        val defaultModifier = defaults and 1
        var dirty: Int
        var itemModifier: Modifier?
        if (defaultModifier != 0) {
            dirty = changed or 6
            itemModifier = modifier
        } else if ((changed and 0xe) == 0) {
            itemModifier = modifier
            dirty = (if (composer.g(modifier)) 4 else 2) or changed
        } else {
            itemModifier = modifier
            dirty = changed
        }
        if ((changed and 0x70) == 0) dirty = dirty or (if (composer.changed(enabled)) 32 else 16)
        if ((changed and 0x380) == 0) dirty = dirty or (if (composer.changedInstance(onItemClick)) 256 else 128)
        if ((changed and 0x1c00) == 0) dirty = dirty or (if (composer.changed(itemColor)) 2048 else 1024)
        // The watch gets its own group; all inputs unchanged sum to 1170+8192 = 9362, the value
        // the skip test needs.
        if ((changed and 0xe000) == 0) dirty = dirty or (if (composer.g(watch)) 16384 else 8192)
        if ((0xb6db and dirty) == 9362 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (defaultModifier != 0) {
                itemModifier = Modifier
            }
            // highlighted watches get a different border colour
            val borderColor: Long
            // Each branch has its own replaceable group key, so toggling highlighted swaps groups
            // instead of mismatching slots.
            if (watch.highlighted) {
                composer.startReplaceableGroup(1424738371)
                borderColor = (composer.consume(h8.c_2.c) as h8.b_2).f()
            } else {
                composer.startReplaceableGroup(1424739236)
                borderColor = (composer.consume(h8.c_2.c) as h8.b_2).b()
            }
            composer.endReplaceableGroup()
            // Same slot mapping as ConsentItem, but defaults 4 leaves bit 8 clear, so ItemCard
            // keeps this borderColor and compares it, while the card colour still comes from the
            // theme.
            ItemCard(
                itemModifier, onItemClick, 0L, borderColor, itemColor, x0.f_2.composableLambda(composer, -187678192, b0_2(enabled, watch, 1)), composer,
                0x30000 or (dirty and 0xe) or ((dirty shr 3) and 0x70) or ((dirty shl 3) and 0xe000), 4,
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(G6.h_2(itemModifier, enabled, onItemClick, itemColor, watch, changed, defaults))
        }
    }
}

/*
 * Renders one of six small composable labels, chosen by variant and driven by the single dialCount
 * number. Variants 0, 1 and 2 build a section title from a translated word plus an optional
 * bracketed count, and StickyHeaderContent uses these three as the labels for its diameter, dial
 * and movement chips. Variant 3 shows the count as a one-based, locale-formatted number. Variant 4
 * emits a layout node with Alignment.Center holding a badge icon, with the raw count laid over it
 * when positive. Any other variant emits the same kind of node with the raw count in body
 * typography. Every branch first checks whether the composer may skip its whole body.
 */
package app.ui.listing

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.ComposeOutlines
import app.format.Formatters
import app.icons.IconAssets
import app.text.Labels
import app.theme2.C24Themes
import app.theme2.Dimens
import app.theme2.SpacingLocal
import app.theme2.Typography
import app.ui.common.WindowSizePresets
import app.ui.compose7.ComposeHelpers
import app.ui2.UiHelpers
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.commonDiameterLabel
import com.branerix.mobile.model.domain.commonMovementLabel
import java.util.Locale
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.Alignment

/**
 * Compose invokes this as a (Composer, Int) lambda. Both fields are fixed at construction, so a
 * different count or variant needs a new instance, and StickyHeaderContent builds a fresh one on
 * each of its own runs. dialCount is treated differently per branch: variants 0 to 2 and 4 show it
 * only when it is above zero, variant 3 adds one before formatting, and the last branch always
 * shows it as is.
 */
class DialLabelLambda(
    @JvmField val dialCount: Int,
    @JvmField val variant: Int
) : (Composer, Int) -> Unit {
    /**
     * Dispatches on variant alone. The changed argument is read only by the skip test at the top
     * of each branch.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // When the bit test on changed reports no new input and composer.skipping is true,
                // skipToGroupEnd keeps the previous output. Otherwise the label text is rebuilt
                // from scratch.
                if ((changed and 0x0000000B) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The outer group wraps only the string building and is closed in the also
                    // block, so SectionTitle runs after both groups have ended, not inside them.
                    composer.startReplaceableGroup(188195027)
                    buildString {
                        // The label word comes from the Translations object read through the
                        // WindowSizePresets.md composition local. The cast fails at runtime if
                        // that local holds anything else.
                        append((composer.consume(WindowSizePresets.md) as Translations).commonDiameterLabel())
                        composer.startReplaceableGroup(188198806)
                        // The suffix appears only for a positive count. With dialCount 3 the text
                        // is the translated word followed by " (" plus whatever
                        // ComposeHelpers.formatNumber returns for 3, then ")". With 0 or a
                        // negative count only the word is shown. The inner group keeps this
                        // conditional part apart from the rest of the slots.
                        if (dialCount > 0) append(" (${ComposeHelpers.formatNumber(dialCount, composer)})")
                        composer.endReplaceableGroup()
                    }.also { text ->
                        composer.endReplaceableGroup()
                        UiHelpers.SectionTitle(text, composer, 0)
                    }
                }
            }
            1 -> {
                if ((changed and 0x0000000B) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(188219693)
                    buildString {
                        // Same steps as variant 0, but the word is looked up by the key
                        // common.dial.label instead of through a helper on Translations.
                        append((composer.consume(WindowSizePresets.md) as Translations).translate("common.dial.label"))
                        composer.startReplaceableGroup(188223472)
                        if (dialCount > 0) append(" (${ComposeHelpers.formatNumber(dialCount, composer)})")
                        composer.endReplaceableGroup()
                    }.also { text ->
                        composer.endReplaceableGroup()
                        UiHelpers.SectionTitle(text, composer, 0)
                    }
                }
            }
            2 -> {
                if ((changed and 0x0000000B) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(188244279)
                    buildString {
                        // Same steps again with the movement word. Each branch uses its own group
                        // keys, so the branches never share slots.
                        append((composer.consume(WindowSizePresets.md) as Translations).commonMovementLabel())
                        composer.startReplaceableGroup(188248182)
                        if (dialCount > 0) append(" (${ComposeHelpers.formatNumber(dialCount, composer)})")
                        composer.endReplaceableGroup()
                    }.also { text ->
                        composer.endReplaceableGroup()
                        UiHelpers.SectionTitle(text, composer, 0)
                    }
                }
            }
            3 -> {
                if ((changed and 0x0000000B) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The number shown is one-based: dialCount 0 displays as 1 and dialCount 4 as
                    // 5. It is formatted for the Locale read from the WindowSizePresets.lg local,
                    // and the result goes straight to a_2.q with no group around it.
                    Formatters.formatInteger(dialCount + 1, composer.consume(WindowSizePresets.lg) as Locale).also { text ->
                        android.support.v4.media.session.a_2.q(
                            text, null, 0L, 0L, null, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 130558
                        )
                    }
                }
            }
            4 -> {
                if ((changed and 0x0000000B) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val alignment = Alignment.Center
                    composer.startReplaceableGroup(733328855)
                    val modifier = Modifier
                    // Box layout node holding the icon and the count badge
                    val measurePolicy = c0.s_2.rememberBoxMeasurePolicy(alignment, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = W0.i_2.Constructor
                    val materializer = U0.a0_2.materializerOf(modifier)
                    // A layout node can only be emitted through an Applier. invalidApplier is the
                    // failure path when the composer holds none.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition (inserting) a new node is built from the factory. Later
                    // passes call useNode to update the existing one. Both paths must come after
                    // startReusableNode.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and the resolved composition locals are written onto the
                    // node on every pass. The composite key hash is written only on insert, or
                    // when the remembered value differs from the current compoundKeyHash.
                    p0.p_2.set(measurePolicy, W0.i_2.SetMeasurePolicy, composer)
                    p0.p_2.set(localMap, W0.i_2.SetResolvedCompositionLocals, composer)
                    val setCompositeKeyHash = W0.i_2.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    ComposeOutlines.startContent(0, materializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    // The badge icon is drawn on every pass whatever the count is. The label below
                    // shares the node only when dialCount is positive.
                    F.p_2.e(IconAssets.badgeIcon.value as ImageVector, null, null, 0L, 0.0f, composer, 48, 28)
                    composer.startReplaceableGroup(-848175499)
                    // The overlay uses plain toString, not the locale formatting of variants 0 to
                    // 3, so 12 shows exactly as "12". It is sized from Dimens.medium, passed to
                    // a_2.h with Dimens.small and its negative, and styled with caption
                    // typography.
                    if (dialCount > 0) {
                        val text = dialCount.toString()
                        val dimensLocal = SpacingLocal.localDimens
                        Labels.Label(
                            text,
                            androidx.compose.foundation.layout.a_2.h(
                                androidx.compose.foundation.layout.d_2.size(modifier, (composer.consume(dimensLocal) as Dimens).medium),
                                (composer.consume(dimensLocal) as Dimens).small,
                                -(composer.consume(dimensLocal) as Dimens).small
                            ),
                            (composer.consume(C24Themes.localTypography) as Typography).caption,
                            composer,
                            0,
                            0
                        )
                    }
                    ComposeOutlines.endGroups(composer, false, false, true, false)
                    composer.endReplaceableGroup()
                }
            }
            else -> {
                if ((changed and 0x0000000B) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Any variant other than 0 to 4 lands here, so an unexpected variant number
                    // shows a plain count rather than failing.
                    val modifier = Modifier
                    val alignment = Alignment.Center
                    composer.startReplaceableGroup(733328855)
                    val measurePolicy = c0.s_2.rememberBoxMeasurePolicy(alignment, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = W0.i_2.Constructor
                    val materializer = U0.a0_2.materializerOf(modifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    p0.p_2.set(measurePolicy, W0.i_2.SetMeasurePolicy, composer)
                    p0.p_2.set(localMap, W0.i_2.SetResolvedCompositionLocals, composer)
                    val setCompositeKeyHash = W0.i_2.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    ComposeOutlines.startContent(0, materializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    // Shows the raw count, including zero or a negative value, in the body style
                    // from the localTypography local.
                    dialCount.toString().also { text ->
                        android.support.v4.media.session.a_2.q(
                            text, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                            (composer.consume(C24Themes.localTypography) as Typography).body,
                            composer, 0, 0, 65534
                        )
                    }
                    ComposeOutlines.endGroups(composer, false, true, false, false)
                }
            }
        }
    }
}

/*
 * Renders one of three composable layouts when invoked, chosen by `kind`. The untyped fields are
 * cast per kind. Kind 0 hands all five to StatisticsSection with a themed background and padded
 * modifier. Kind 1 builds a row node by hand: it opens groups, creates or reuses the node, and
 * sets its measure policy, locals and key hash. It then emits an optional leading slot with a
 * spacer, a weighted label, an optional caption and an optional trailing slot. Any other kind
 * wraps header, body and footer into one lambda and gives it to renderSurface. Every start call
 * must stay paired with its end call in the same order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose2

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.messenger.AttachmentColors
import app.messenger.MessageStatus
import app.theme2.AppThemes
import app.theme2.SpacingLocal
import app.theme2.TypographyLocal
import app.ui.components.ComposableSlot2
import app.ui.components3.ScreenComponentsKt
import app.ui.gestures.ComposeIllegalStateBuilder
import app.ui.helpers.ComposeUtilKt
import app.ui.layout.LayoutGroupHelpers
import datepicker.DatePickerColors
import datepicker.DatePickerKt
import kotlinx.datetime.Instant
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * Labeled field lambda: kind 0 renders the statistics section, 1 renders a row with an
 * optional leading slot, a weighted label, an optional caption and an optional trailing slot,
 * any other kind renders a picker surface.
 */
class LabeledFieldLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val text: Any?,
    @JvmField val label: Any?,
    @JvmField val content: Function<*>?,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // If the masked changed bits equal 2 and the composer reports skipping, the whole body is
        // skipped and the earlier output is kept.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> {
                // The theme background is passed to StatisticsSection as its color argument.
                val bg = composer.consume(AppThemes.LocalColorScheme).getBackground()
                val modifier = androidx.compose.foundation.layout.a_2.padding(
                    Modifier,
                    composer.consume(SpacingLocal.LocalDimens).pad,
                )
                // StatisticsSection always receives 8 as its changed bits, not the incoming
                // changed value.
                ScreenComponentsKt.StatisticsSection(
                    first as Instant,
                    second as MessageStatus,
                    text as AttachmentColors,
                    bg,
                    label as (Any?) -> Unit,
                    content as () -> Unit,
                    modifier,
                    composer,
                    8,
                )
            }
            1 -> {
                // For kind 1, `first` must be a Modifier; it is stretched with fraction 1.0, the
                // full available width.
                val modifier = androidx.compose.foundation.layout.d_2.fillMaxWidth(first as Modifier, 1.0f)
                // Holding the local lets largePad, the spacer spacing and the caption padding all
                // read the same dimens instance.
                val dimensLocal = SpacingLocal.LocalDimens
                val innerModifier = androidx.compose.foundation.layout.a_2.padding(
                    modifier,
                    composer.consume(dimensLocal).largePad,
                )
                val verticalAlignment = Alignment.CenterVertically
                // Row layout node
                composer.startReplaceableGroup(693286680)
                // Children are laid out from the start and centered vertically.
                val measurePolicy = c0.k0_2.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = W0.i_2.Constructor
                val materializer = U0.a0_2.materializerOf(innerModifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // On first composition a new node is created with the factory; on recomposition
                // the existing node is reused. Skipping both would misalign the slot table.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                p0.p_2.set(measurePolicy, W0.i_2.SetMeasurePolicy, composer)
                p0.p_2.set(localMap, W0.i_2.SetResolvedCompositionLocals, composer)
                val setCompositeKeyHash = W0.i_2.SetCompositeKeyHash
                // The key hash is written only on insert or when the remembered value differs, so
                // unchanged recompositions skip the update.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    LayoutGroupHelpers.updateCompositeKeyHash(
                        compositeKeyHash,
                        composer,
                        compositeKeyHash,
                        setCompositeKeyHash,
                    )
                }
                // The materializer built from the padded, full-width modifier is applied here,
                // before the children are emitted.
                LayoutGroupHelpers.materializeAndStartGroup(
                    0,
                    materializer,
                    SkippableUpdater<Any>(composer),
                    composer,
                    2058660585,
                )
                composer.startReplaceableGroup(935069998)
                // With a null leading slot, neither the slot nor its spacer is emitted; the
                // surrounding group still opens and closes, keeping the group structure identical.
                val leading = second as ((Composer, Int) -> Unit)?
                if (leading != null) {
                    leading.invoke(composer, 0)
                    // The spacer width comes from the dimens spacing value.
                    ComposeUtilKt.renderSpacer(
                        androidx.compose.foundation.layout.d_2.width(
                            Modifier,
                            composer.consume(dimensLocal).spacing,
                        ),
                        composer,
                    )
                }
                composer.endReplaceableGroup()
                if (!(1.0f > 0.0)) {
                    val message = ComposeIllegalStateBuilder
                        .buildMessage("invalid weight ", 1.0f, "; must be greater than zero")
                        .toString()
                    throw IllegalArgumentException(message)
                }
                // The weight 1.0 is passed with fill true, so the label takes whatever width the
                // leading and trailing slots leave.
                val weight = 1.0f.coerceAtMost(Float.MAX_VALUE)
                val element = c0.m0_2.RowScopeInstance.run { Modifier.weight(weight, true) }
                val typographyLocal = TypographyLocal.LocalTypography
                val textStyle = composer.consume(typographyLocal).lgBold
                // The label text goes to q with the weighted modifier and the lgBold style.
                android.support.v4.media.session.a_2.q(
                    text as String, element, 0L, 0L, null, null, null, 0L, null,
                    0, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65532,
                )
                composer.startReplaceableGroup(935078312)
                // A null caption skips it entirely; otherwise it uses the background color and the
                // lgBold style.
                val caption = label as String?
                if (caption != null) {
                    val captionColor = composer.consume(AppThemes.LocalColorScheme).getBackground()
                    android.support.v4.media.session.a_2.q(
                        caption,
                        androidx.compose.foundation.layout.a_2.padding(
                            Modifier,
                            0.0f,
                            0.0f,
                            composer.consume(dimensLocal).spacing,
                            0.0f,
                            11,
                        ),
                        captionColor, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        composer.consume(typographyLocal).lgBold, composer, 0, 0, 65528,
                    )
                }
                composer.endReplaceableGroup()
                // This group stays open through endGroups and is closed by the final
                // endReplaceableGroup.
                composer.startReplaceableGroup(935085817)
                // The trailing slot is optional and, like the leading one, is invoked with changed
                // bits 0.
                val trailing = content as ((Composer, Int) -> Unit)?
                if (trailing != null) {
                    trailing.invoke(composer, 0)
                }
                LayoutGroupHelpers.endGroups(composer, false, false, true, false)
                composer.endReplaceableGroup()
            }
            else -> {
                // For the remaining kinds, the surface size is built from DatePickerWidth and
                // DatePickerHeight.
                val modifier = androidx.compose.foundation.layout.d_2.widthIn(
                    androidx.compose.foundation.layout.d_2.k(DatePickerKt.DatePickerWidth),
                    0.0f,
                    DatePickerKt.DatePickerHeight,
                    1,
                )
                // Here `second` must be DatePickerColors; only its containerColor is used, as the
                // surface color.
                val containerColor = (second as DatePickerColors).containerColor
                val header = text as ComposableLambda
                val body = content as ComposableLambda
                val footer = label as (Composer, Int) -> Unit
                // Header, footer and body are combined into one ComposableSlot2 of kind 2, keyed
                // 1012360430, which becomes the surface content.
                val surfaceContent = x0.f_2.composableLambda(
                    composer,
                    1012360430,
                    ComposableSlot2(header, footer, body, 2),
                )
                // For this kind, `first` supplies the surface Shape.
                ComposeUtilKt.renderSurface(
                    modifier,
                    first as Shape,
                    containerColor,
                    0L,
                    0.0f,
                    0L,
                    null,
                    surfaceContent,
                    composer,
                    12582918,
                    120,
                )
            }
        }
    }
}

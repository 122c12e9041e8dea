/*
 * Renders one of several label-based pieces of content, picked by caseIndex and reached through
 * the three-argument ContentSlot call. Every branch first tests the caller's changed flags and
 * skips to the group end when it may. Otherwise it reads theme values such as typography or dimens
 * through composer.consume and draws text, an info sheet or a section title. Case 8 builds a
 * column layout node step by step, opening groups and a reusable node in a set order before
 * choosing its child by label. Any unmatched caseIndex falls through to a section title.
 */
package app.ui.components

import android.support.v4.media.session.BaseComponents
import androidx.compose.foundation.layout.PaddingKt
import app.compose.runtime.ComposableLambdas
import app.functions.ContentSlot
import app.layout.Arrangements
import app.layout.ColumnPolicies
import app.model.shared.HtmlText
import app.product.ProductInfoSheets
import app.runtime.Applier
import app.runtime.Composer
import app.runtime.RuntimeHelpers
import app.runtime.SkippableUpdater
import app.theme2.Dimens
import app.theme2.LocalProvider
import app.theme2.SpacingLocal
import app.theme2.TextStyles
import app.theme2.Typography
import app.ui.Alignments
import app.ui.Modifiers
import app.ui.components.AccordionComponents
import app.ui.common.ActivityContract
import app.ui.compose6.ComposeComponentsKt
import app.ui.helpers.LayoutHelpers
import app.ui.icons.CachedIcons
import app.ui.measure.LayoutMaterializer
import app.ui.node.NodeSetters
import p0.end

/**
 * label is the only content value, and in case 8 it also serves as the key that picks which info
 * sheet appears; caseIndex is fixed at construction, so one instance always renders the same
 * branch.
 */
internal class ComponentPreviewContent(
    private val label: String,
    private val caseIndex: Int,
) : ContentSlot {
    /**
     * second must be a Composer and third a Number holding the changed flags, otherwise the casts
     * throw ClassCastException. first is never read, so the skip decision in each branch rests on
     * those flags and composer.skipping alone. The result is always Unit.
     */
    override fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
    ): Any? {
        // Example of the skip test used in every branch: changed = 16 gives 16 and 0x51 = 16, so
        // the group is skipped when composer.skipping is true. changed = 17 gives 17 and fails the
        // test, so the content is drawn again.
        when (caseIndex) {
            0 -> {
                val composer = second as Composer
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Case 0 provides the buttonLabel style from the typography local around a
                    // LabelContent built with the same label and index 0, wrapped as a composable
                    // lambda under a fixed key.
                    TextStyles.provide(
                        (composer.consume(LocalProvider.typography) as Typography).buttonLabel,
                        ComposableLambdas.create(composer, 659886357, LabelContent(label, 0)),
                        composer,
                        48,
                    )
                }
            }

            1 -> {
                val composer = second as Composer
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Cases 1 and 2 pass identical arguments, so both draw the bare label with no
                    // modifier or style.
                    BaseComponents.Text(
                        label, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070,
                    )
                }
            }

            2 -> {
                val composer = second as Composer
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    BaseComponents.Text(
                        label, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070,
                    )
                }
            }

            3 -> {
                val composer = second as Composer
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Case 3 differs from cases 1 and 2 only by passing the primaryButtonLabel
                    // style and a different final flag value.
                    val style = (composer.consume(LocalProvider.typography) as Typography).primaryButtonLabel
                    BaseComponents.Text(
                        label, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0,
                        false, 0, 0, null, style, composer, 0, 0, 65534,
                    )
                }
            }

            4 -> {
                val composer = second as Composer
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Cases 4, 5 and 7 share these exact arguments; case 6 differs only by passing
                    // 5 instead of 3 in the same position.
                    BaseComponents.Text(
                        label, null, 0L, 0L, null, null, null, 0L, null, 3, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 130558,
                    )
                }
            }

            5 -> {
                val composer = second as Composer
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    BaseComponents.Text(
                        label, null, 0L, 0L, null, null, null, 0L, null, 3, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 130558,
                    )
                }
            }

            6 -> {
                val composer = second as Composer
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    BaseComponents.Text(
                        label, null, 0L, 0L, null, null, null, 0L, null, 5, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 130558,
                    )
                }
            }

            7 -> {
                val composer = second as Composer
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    BaseComponents.Text(
                        label, null, 0L, 0L, null, null, null, 0L, null, 3, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 130558,
                    )
                }
            }

            8 -> {
                val composer = second as Composer
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // contentPadding is read from the dimens local on every non-skipped run, so a
                    // change in dimens changes the padding of the column built below.
                    val modifier = PaddingKt.padding(
                        Modifiers.base,
                        (composer.consume(SpacingLocal.dimens) as Dimens).contentPadding,
                        0f,
                        2,
                    )
                    // Inlined column layout node holding the info content for the given key
                    composer.startReplaceableGroup(-483455358)
                    // The steps that follow run in a fixed order: measure policy, inner group, key
                    // hash and local map, then the node, then its values and content, with
                    // endLayout at the end of the branch after the children.
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    // keyHash and localMap are captured before the node is started; both are
                    // written into that node further down.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val factory = NodeSetters.nodeFactory
                    val content = LayoutMaterializer.materializerOf(modifier)
                    // Without an Applier the helper is called and a NullPointerException is
                    // thrown, so the node steps below only run with an Applier in place.
                    if (composer.applier !is Applier) {
                        RuntimeHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // A new node comes from the factory only while inserting; on recomposition the
                    // existing node is taken up again.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and local map are handed to the node on every pass that
                    // reaches this point.
                    RuntimeHelpers.setNodeValue(measurePolicy, NodeSetters.setMeasurePolicy, composer)
                    RuntimeHelpers.setNodeValue(localMap, NodeSetters.setLocalMap, composer)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is rewritten only when the node is new or the remembered value
                    // differs from the current hash, which avoids the update when the hash is
                    // unchanged.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        LayoutHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    // The modifier's materialized content is applied before any child is emitted,
                    // so the children below are placed inside this column node.
                    LayoutHelpers.materializeContent(0, content, SkippableUpdater(composer), composer, 2058660585)
                    // Each known label opens a group with its own key, so switching between the
                    // two sheets replaces the group instead of reusing the other's slots. Any
                    // other label opens and closes an empty group, which leaves the column with
                    // nothing inside.
                    if (label == "scopeOfDelivery") {
                        composer.startReplaceableGroup(751660909)
                        ProductInfoSheets.ScopeOfDelivery(0, composer)
                        composer.end(false)
                    } else if (label == "braceletMaterial") {
                        composer.startReplaceableGroup(751663662)
                        ProductInfoSheets.BraceletMaterial(0, composer)
                        composer.end(false)
                    } else {
                        composer.startReplaceableGroup(1826776879)
                        composer.end(false)
                    }
                    LayoutHelpers.endLayout(composer, false, true, false, false)
                }
            }

            9 -> {
                val composer = second as Composer
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Case 9 draws InfoText for the label, with padding from contentPadding.
                    ComposeComponentsKt.InfoText(
                        0,
                        PaddingKt.padding(
                            Modifiers.base,
                            (composer.consume(SpacingLocal.dimens) as Dimens).contentPadding,
                        ),
                        label,
                        composer,
                    )
                }
            }

            10 -> {
                val composer = second as Composer
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = PaddingKt.padding(
                        Modifiers.base,
                        (composer.consume(SpacingLocal.dimens) as Dimens).contentPadding,
                    )
                    // Case 10 wraps the label in an HtmlText value and draws it with the
                    // contentPadding modifier.
                    ComposeComponentsKt.HtmlText(
                        HtmlText(label),
                        modifier,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131068,
                    )
                }
            }

            11 -> {
                val composer = second as Composer
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Case 11 puts sectionSpacing in the second padding position, with 0f in the
                    // others; the trailing 13 is passed unchanged to the padding helper.
                    val modifier = PaddingKt.padding(
                        Modifiers.base,
                        0f,
                        (composer.consume(SpacingLocal.dimens) as Dimens).sectionSpacing,
                        0f,
                        0f,
                        13,
                    )
                    BaseComponents.Text(
                        label, modifier, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131068,
                    )
                }
            }

            12 -> {
                val composer = second as Composer
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Case 12 reads the cached accordion icon through value each time it renders
                    // and pairs it with the label.
                    AccordionComponents.IconText(
                        0,
                        CachedIcons.accordionIcon.value,
                        label,
                        composer,
                    )
                }
            }

            else -> {
                // Every caseIndex outside 0 to 12, negative values included, lands here and draws
                // the label as a section title.
                val composer = second as Composer
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ActivityContract.SectionTitle(
                        0,
                        null,
                        label,
                        composer,
                    )
                }
            }
        }

        return Unit
    }
}

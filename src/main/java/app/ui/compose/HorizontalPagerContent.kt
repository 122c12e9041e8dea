/*
 * Renders one pager page for a given index, picking one of three layouts by variant. Variants 0
 * and 1 build a column layout node by hand through the Composer. They read item spacing from the
 * theme and build a column measure policy, then create or reuse the node and set its policy,
 * composition locals and key hash. They then add a full-width image and a BoxWithConstraints whose
 * content is an OnboardingDescriptionContent for the same list and index. Any other variant hands
 * the page item to MyChronoComposables.OnboardingPage.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose

import com.google.crypto.tink.shaded.protobuf.P_2
import composables.MyChronoComposables
import enums.EnumEntries
import enums.EnumEntriesList
import errors.ComposeErrors
import foundation.Arrangement
import foundation.ColumnLayout
import foundation.HorizontalArrangement
import foundation.SpacedArrangement
import functions.QuadFunction
import app.compose.ComposeOutlines as ComposeHelpers
import app.compose.runtime.ComposableLambda
import app.compose.runtime.ComposableLambdas
import layout.Layouts
import layout.MeasurePolicy
import model.OnboardingPageItem
import node.KeyHashSetter
import node.NodeConstructor
import node.NodeUpdaters
import lorsanex.ui.PagerScope
import painter.Painter
import app.compose.runtime.ComposeApplier as Applier
import runtime.ComposeRuntime
import runtime.Composer
import runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import app.lambdas.OnboardingFeature as OnboardingSlide
import theme.Spacing
import theme.ThemeLocals
import ui.Alignment
import ui.EmptyModifier
import widgets.Widgets
import p0.endGroup

// Page content for a horizontal pager; variant selects which kind of page list is rendered.
public class HorizontalPagerContent(@JvmField val items: EnumEntries, @JvmField val variant: Int) : QuadFunction {
    /**
     * Called once per page with untyped arguments that each branch casts. A scope that is not a
     * PagerScope or a page that is not a Number throws ClassCastException. The result is always
     * Unit.
     */
    public override fun invoke(scope: Any?, page: Any?, composerArg: Any?, changed: Any?): Any? {
        val modifier = EmptyModifier.INSTANCE
        // items is read as a plain List so pages[index] can fetch the current page's element; an
        // index outside the list throws IndexOutOfBoundsException.
        val pages: List<*> = items
        // Variants 0 and 1 differ only in the element type they cast to, their group keys, their
        // painters and the variant they pass to OnboardingDescriptionContent.
        when (variant) {
            0 -> {
                scope as PagerScope
                val index = (page as Number).toInt()
                val composer = composerArg as Composer
                (changed as Number).toInt()
                val start: HorizontalArrangement = Arrangement.start
                // Children are separated by the theme's itemSpacing, read from the current
                // composition, so the gap follows whatever Spacing is provided above this page.
                val spacing: SpacedArrangement = Arrangement.spacedBy((composer.consume(ThemeLocals.localSpacing) as Spacing).itemSpacing)
                composer.startReplaceableGroup(-483455358)
                // The measure policy stacks children vertically with that gap and aligns them to
                // the start edge.
                val measurePolicy: MeasurePolicy = ColumnLayout.columnMeasurePolicy(spacing, Alignment.start, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                val nodeFactory: NodeConstructor = NodeUpdaters.nodeFactory
                val materializer = Layouts.modifierMaterializerOf(modifier)
                // When the applier is not the expected Applier type, invalidApplier is called and
                // a NullPointerException is thrown, so no node is created.
                if (composer.applier !is Applier) {
                    ComposeRuntime.invalidApplier()
                    throw NullPointerException()
                }
                // Emits a column layout node holding the page image and its footer.
                composer.startReusableNode()
                // On first composition at this position a new node is built from nodeFactory; on
                // recomposition the existing node is reused, so the setters below update it.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // Measure policy and composition locals go through setNodeValue on every pass,
                // whether the node was just created or reused.
                ComposeRuntime.setNodeValue(measurePolicy, NodeUpdaters.setMeasurePolicy, composer)
                ComposeRuntime.setNodeValue(localMap, NodeUpdaters.setCompositionLocals, composer)
                val setKeyHash: KeyHashSetter = NodeUpdaters.setCompositeKeyHash
                // The key hash is pushed only for a new node or when the remembered value differs
                // from compoundKeyHash; a reused node whose remembered hash already matches skips
                // the update.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeHelpers.materializeModifier(0, materializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
                // The element for this page must be an OnboardingStep, and its ordinal decides
                // which image is shown.
                val step = pages[index] as OnboardingStep
                composer.startReplaceableGroup(-1266403500)
                // Ordinal 0 takes the outer else, 1 the middle else and 2 the innermost branch.
                // Any other ordinal, such as 3, throws noWhenBranchMatched.
                val ordinal = step.ordinal
                val icon: Painter
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw ComposeErrors.noWhenBranchMatched(-508946395, composer, false)
                        }
                        // Within each ordinal a boolean check picks one of two painters. All three
                        // branches then call endGroup twice, so the open-group count after the
                        // choice is the same whichever ordinal ran.
                        icon = if (P_2.v(composer, -508938655, 728615413, composer)) ComposeHelpers.loadPainter(composer, 583091854, 2131231554, composer, false)
                        else ComposeHelpers.loadPainter(composer, 583094341, 2131231553, composer, false)
                        composer.endGroup(false)
                        composer.endGroup(false)
                    } else {
                        icon = if (P_2.v(composer, -508941279, -1919221763, composer)) ComposeHelpers.loadPainter(composer, 364250738, 2131231544, composer, false)
                        else ComposeHelpers.loadPainter(composer, 364253225, 2131231543, composer, false)
                        composer.endGroup(false)
                        composer.endGroup(false)
                    }
                } else {
                    icon = if (P_2.v(composer, -508943996, 57526977, composer)) ComposeHelpers.loadPainter(composer, -1123405026, 2131231552, composer, false)
                    else ComposeHelpers.loadPainter(composer, -1123402443, 2131231551, composer, false)
                    composer.endGroup(false)
                    composer.endGroup(false)
                }
                // Pairs with the group opened before the ordinal was read.
                composer.endGroup(false)
                // Image and description box both take the full width (fraction 1.0), and they are
                // emitted in this order, so the image comes first in the column.
                Widgets.Image(icon, androidx.compose.foundation.layout.d_2.fillMaxWidth(modifier, 1.0F), composer, 440)
                // The description gets the same list and index plus variant 0, so it reads the
                // same element the image was chosen from.
                Widgets.BoxWithConstraints(androidx.compose.foundation.layout.d_2.fillMaxWidth(modifier, 1.0F), null, false,
                    ComposableLambdas.composableLambda(composer, -388282963, OnboardingDescriptionContent(pages as EnumEntriesList, index, 0)), composer, 3078, 6)
                ComposeHelpers.endLayoutNode(composer, false, true, false, false)
            }
            // Same construction as variant 0, but the elements are OnboardingSlide values with
            // their own group keys and painters.
            1 -> {
                scope as PagerScope
                val index = (page as Number).toInt()
                val composer = composerArg as Composer
                (changed as Number).toInt()
                val start: HorizontalArrangement = Arrangement.start
                val spacing: SpacedArrangement = Arrangement.spacedBy((composer.consume(ThemeLocals.localSpacing) as Spacing).itemSpacing)
                composer.startReplaceableGroup(-483455358)
                val measurePolicy: MeasurePolicy = ColumnLayout.columnMeasurePolicy(spacing, Alignment.start, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                val nodeFactory: NodeConstructor = NodeUpdaters.nodeFactory
                val materializer = Layouts.modifierMaterializerOf(modifier)
                if (composer.applier !is Applier) {
                    ComposeRuntime.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.setNodeValue(measurePolicy, NodeUpdaters.setMeasurePolicy, composer)
                ComposeRuntime.setNodeValue(localMap, NodeUpdaters.setCompositionLocals, composer)
                val setKeyHash: KeyHashSetter = NodeUpdaters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeHelpers.materializeModifier(0, materializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
                val slide = pages[index] as OnboardingSlide
                composer.startReplaceableGroup(-15621195)
                val ordinal = slide.ordinal
                val icon: Painter
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw ComposeErrors.noWhenBranchMatched(-1850652093, composer, false)
                        }
                        icon = if (P_2.v(composer, -1850643551, -72495135, composer)) ComposeHelpers.loadPainter(composer, -701845680, 2131231550, composer, false)
                        else ComposeHelpers.loadPainter(composer, -701842937, 2131231549, composer, false)
                        composer.endGroup(false)
                        composer.endGroup(false)
                    } else {
                        icon = if (P_2.v(composer, -1850646558, -1139106923, composer)) ComposeHelpers.loadPainter(composer, -1046962041, 2131231546, composer, false)
                        else ComposeHelpers.loadPainter(composer, -1046959266, 2131231545, composer, false)
                        composer.endGroup(false)
                        composer.endGroup(false)
                    }
                } else {
                    icon = if (P_2.v(composer, -1850649629, -553342015, composer)) ComposeHelpers.loadPainter(composer, -16839261, 2131231548, composer, false)
                    else ComposeHelpers.loadPainter(composer, -16836454, 2131231547, composer, false)
                    composer.endGroup(false)
                    composer.endGroup(false)
                }
                composer.endGroup(false)
                Widgets.Image(icon, androidx.compose.foundation.layout.d_2.fillMaxWidth(modifier, 1.0F), composer, 440)
                // Passes 1 rather than 0 as the description's variant.
                Widgets.BoxWithConstraints(androidx.compose.foundation.layout.d_2.fillMaxWidth(modifier, 1.0F), null, false,
                    ComposableLambdas.composableLambda(composer, -388282963, OnboardingDescriptionContent(pages as EnumEntriesList, index, 1)), composer, 3078, 6)
                ComposeHelpers.endLayoutNode(composer, false, true, false, false)
            }
            else -> {
                scope as PagerScope
                val index = (page as Number).toInt()
                val composer = composerArg as Composer?
                (changed as Number).toInt()
                // Other variants delegate the whole page. The element may be null per the cast,
                // and 0 is passed as the changed value.
                MyChronoComposables.OnboardingPage(pages[index] as OnboardingPageItem?, composer, 0)
            }
        }
        return Unit
    }
}

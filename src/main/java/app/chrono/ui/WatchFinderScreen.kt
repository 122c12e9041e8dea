/*
 * Builds the watch finder screens in Compose, with every composable written directly against the
 * Composer. Each composable opens a restart group and emits its layout nodes through the same
 * create-or-reuse node sequence. On exit it registers a lambda with its restart scope, so that the
 * group can be re-run without its caller. WatchFinderResults and SelectionRow pair pager state
 * with item lists held in remembered slots, and ScannedImageLayout picks a stacked or a
 * side-by-side tree from the window size class. The three scrollbar helpers share one guard and
 * one per-item pixel estimate, and the remaining functions are small standalone utilities.
 */
package app.chrono.ui

import p0.a
import p0.g
import Z.A0_2
import X7.t_2
import ac.H_2
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Patterns
import android.view.View
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.core.content.FileProvider
import app.normevio.bracelet.EditBraceletInfoViewModel
import app.normevio.bracelet.ReceiverActionInvoker
import c0.k0_2
import c0.m_2
import c0.z_2
import com.branerix.mobile.feature.mychrono.EditFormHandler
import com.branerix.mobile.model.api.request.NormeVioUpdateBraceletInfoRequest
import com.branerix.mobile.model.domain.Translations
import com.google.crypto.tink.shaded.protobuf.P_2
import components.FormState
import components.PagerIndicator
import composeoutlines.LayoutOutlines
import lorsanex.ui.I_2
import infopager.InfoVariant
import infosteps.InfoIcons
import infosteps.InfoStep
import infosteps.VariantAStep1Headline
import infosteps.VariantAStep1Text
import infosteps.VariantAStep2Headline
import infosteps.VariantAStep2Text
import infosteps.VariantAStep3Headline
import infosteps.VariantAStep3Text
import infosteps.VariantAStep4Headline
import infosteps.VariantAStep4Text
import infosteps.VariantBStep1Headline
import infosteps.VariantBStep1Text
import infosteps.VariantBStep2Headline
import infosteps.VariantBStep2Text
import infosteps.VariantBStep3Headline
import infosteps.VariantBStep3Text
import infosteps.VariantBStep4Headline
import infosteps.VariantBStep4Text
import java.io.File
import java.lang.reflect.Method
import kotlin.enums.EnumEntries
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Composer
import p0.p_2
import androidx.compose.runtime.SkippableUpdater
import rememberoutlines.RememberOutlines
import results.LoadResult
import results.LoadSuccess
import texts.HeadlineText
import theme.LocalSpacing
import theme.LocalWindowSizeClass
import theme.Spacing
import localization.LocalTranslations
import U0.a0_2
import app.ui.base.x_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

@JvmField
var reflectionChecked: Boolean = false

@JvmField
var reflectedMethod: Method? = null

// Column with a tab row above a horizontal pager, one page per info variant.
fun WatchFinderResults(changed: Int, composer: Composer) {
    // Every path through this function, including the skip path, must reach endRestartGroup below,
    // or the composer's group structure stops balancing.
    composer.startRestartGroup(1283693959)
    // This composable takes no parameters, so changed is zero unless the caller forces
    // recomposition, and a skipping composer can keep the previous output.
    if (changed == 0 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceableGroup(1303570443)
        // Composer.Empty means this slot has never been written, which is only true on first
        // composition; later passes reuse the stored entries list.
        var rememberedEntries = composer.rememberedValue()
        val empty = Composer.Empty
        if (rememberedEntries === empty) {
            rememberedEntries = InfoVariant.entries
            composer.updateRememberedValue(rememberedEntries)
        }
        val variants = rememberedEntries as EnumEntries<*>
        composer.endReplaceableGroup()
        val pagerState = I_2.a(0, 3, j4.a_2(variants, 24), composer)
        // The coroutine scope is created only when the remembered slot is empty, so recompositions
        // keep the same scope and anything launched in it survives them.
        val rememberedScope = RememberOutlines.startGroupsAndRemember(773894976, -492369756, composer)
        val scopeHolder = if (rememberedScope === empty) {
            RememberOutlines.rememberScopeHolder(p_2.createCompositionCoroutineScope(kotlin.coroutines.i_2.c, composer), composer)
        } else {
            rememberedScope
        }
        composer.endReplaceableGroup()
        val coroutineScope = (scopeHolder as androidx.compose.runtime.a_2).c
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-483455358)
        val modifier = Modifier
        val measurePolicy = z_2.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = W0.i_2.Constructor
        val materializer = a0_2.materializerOf(modifier)
        // Emitting a node needs a real applier; invalidApplier reports the error, and the throw
        // only ends the branch for the type checker.
        if (composer.applier !is Applier<*>) {
            invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // On first insertion a fresh layout node comes from the factory; on recomposition the
        // existing node at this position is reused instead.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        p_2.set(measurePolicy, W0.i_2.SetMeasurePolicy, composer)
        p_2.set(localMap, W0.i_2.SetResolvedCompositionLocals, composer)
        val setKeyHash = W0.i_2.SetCompositeKeyHash
        // The compound key hash is written only on insertion or when it differs from the stored
        // value, which avoids redundant node updates.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            LayoutOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        LayoutOutlines.startContent(0, materializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
        // Reading the pager's MutableIntState during composition subscribes this scope, so a page
        // change recomposes the content built here.
        t_2.b(
            (pagerState.e.c as MutableIntState).j(), null, 0L, 0L, null, null,
            x0.f_2.composableLambda(composer, 1108555926, C6.f_2(variants, pagerState, coroutineScope as fc.e_2, 23)),
            composer, 1572864, 62
        )
        // The page count comes from variants.size, so adding an InfoVariant entry adds a page with
        // no other change to this call.
        la.b_2.q(
            pagerState, null, null, null, variants.size, 0.0f, null, null, false, false, null, null,
            x0.f_2.composableLambda(composer, -427971520, C6.J_2(variants, 2)), composer, 100663296, 384, 3822
        )
        LayoutOutlines.endGroups(composer, false, true, false, false)
    }
    val scope = composer.endRestartGroup()
    // endRestartGroup yields null when there is no scope to restart; otherwise the composer keeps
    // the given lambda for re-running this group alone.
    if (scope != null) {
        scope.updateScope(unnamed.a_2(changed, 25))
    }
}

// Pager with the four info steps of the given variant and an indicator below it.
fun SelectionRow(variant: InfoVariant, composer: Composer, changed: Int) {
    composer.startRestartGroup(1457056481)
    // When the caller leaves the variant bits (mask 0xe) unset, the composer is asked whether
    // variant changed, recording 4 for different and 2 for same. Caller-supplied bits are kept as
    // they are.
    val dirty = if ((changed and 0xe) == 0) {
        (if (composer.g(variant)) 4 else 2) or changed
    } else {
        changed
    }
    // Mask 0xb keeps the force bit and the variant's state bits. A dirty value of 2 (variant
    // unchanged) gives 2 and allows skipping, while 4 gives 0 and runs the body.
    if ((dirty and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val modifier = Modifier
        val spacingLocal = LocalSpacing
        // Only the fourth padding value is supplied; mask 7 flags the first three as defaulted, so
        // the zeros passed for them are ignored.
        val paddedModifier = androidx.compose.foundation.layout.a_2.padding(
            modifier, 0.0f, 0.0f, 0.0f, (composer.consume(spacingLocal) as Spacing).large, 7
        )
        val arrangement = m_2.spacedBy((composer.consume(spacingLocal) as Spacing).large)
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = z_2.columnMeasurePolicy(arrangement, Alignment.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = W0.i_2.Constructor
        val materializer = a0_2.materializerOf(paddedModifier)
        if (composer.applier !is Applier<*>) {
            invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        p_2.set(measurePolicy, W0.i_2.SetMeasurePolicy, composer)
        p_2.set(localMap, W0.i_2.SetResolvedCompositionLocals, composer)
        val setKeyHash = W0.i_2.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            LayoutOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        LayoutOutlines.startContent(0, materializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
        composer.startReplaceableGroup(1710573497)
        // Dirty bits equal to 4 mean the variant differs from the last composition, which forces
        // the step list to be rebuilt instead of reused.
        val variantChanged = (dirty and 0xe) == 4
        var rememberedSteps = composer.rememberedValue()
        if (variantChanged || rememberedSteps === Composer.Empty) {
            val ordinal = variant.ordinal
            // Ordinal 0 selects the variant A steps and ordinal 1 the variant B steps. Any further
            // ordinal throws, so a new InfoVariant entry needs its own branch here.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw NoWhenBranchMatchedException()
                }
                rememberedSteps = x_2.j(
                    arrayOf(
                        InfoStep(InfoIcons.variantBStep1, VariantBStep1Headline, VariantBStep1Text),
                        InfoStep(InfoIcons.variantBStep2, VariantBStep2Headline, VariantBStep2Text),
                        InfoStep(InfoIcons.variantBStep3, VariantBStep3Headline, VariantBStep3Text),
                        InfoStep(InfoIcons.variantBStep4, VariantBStep4Headline, VariantBStep4Text)
                    )
                )
            } else {
                rememberedSteps = x_2.j(
                    arrayOf(
                        InfoStep(InfoIcons.variantAStep1, VariantAStep1Headline, VariantAStep1Text),
                        InfoStep(InfoIcons.variantAStep2, VariantAStep2Headline, VariantAStep2Text),
                        InfoStep(InfoIcons.variantAStep3, VariantAStep3Headline, VariantAStep3Text),
                        InfoStep(InfoIcons.variantAStep4, VariantAStep4Headline, VariantAStep4Text)
                    )
                )
            }
            // Storing the list means later compositions with the same variant keep the same four
            // InfoStep objects rather than allocating new ones.
            composer.updateRememberedValue(rememberedSteps)
        }
        val steps = rememberedSteps as List<*>
        composer.endReplaceableGroup()
        val pagerState = I_2.a(0, 3, L7.b_2(11, steps), composer)
        val size = steps.size
        // The constant weight 1.0 always passes this check; any weight written here must stay
        // above zero.
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString())
        }
        // The weight element is clamped to at least 1.0, with fill false, and is placed before the
        // indicator in the column.
        la.b_2.q(
            pagerState, LayoutWeightElement(kotlin.ranges.f_2.c(1.0f, Float.MAX_VALUE), false), null, null, size,
            0.0f, null, null, false, false, null, null, x0.f_2.composableLambda(composer, 860550426, h4.f_2(1, steps)), composer, 0,
            384, 4076
        )
        val orientation = A0_2.Horizontal
        val alignment = Alignment.CenterHorizontally
        // The indicator is attached to the same pagerState as the pager above, so it follows that
        // pager's current page.
        PagerIndicator(pagerState, orientation, HorizontalAlignElement(alignment), 0, null, 0.0f, composer, 48, 56)
        LayoutOutlines.endGroups(composer, false, true, false, false)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The variant is captured in the restart lambda, so an isolated recomposition redraws the
        // same variant's steps.
        scope.updateScope(a7.a_2(changed, 28, variant))
    }
}

/**
 * Passes a content lambda bound to viewModel into Scaffold. The mask 255 marks the eight leading
 * arguments as defaulted, and the body runs on every recomposition because no skip check is made.
 */
fun ScreenHeader(viewModel: EditBraceletInfoViewModel, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1518892281)
    Ac.m_2.Scaffold(
        null, null, null, null, null, 0L, 0L, null, x0.f_2.composableLambda(composer, 1571209282, h7.n_2(viewModel, 2)), composer,
        100663296, 255
    )
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(a7.a_2(changed, 18, viewModel))
    }
}


fun MatchResultsContent(
    firstOptions: List<*>,
    secondOptions: List<*>,
    thirdOptions: List<*>,
    fourthOptions: List<*>,
    formState: FormState,
    formHandler: EditFormHandler,
    actions: ReceiverActionInvoker,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1044745270)
    val content = x0.f_2.composableLambda(
        composer, -1247645559,
        bracelet.g_2(modifier, formState, secondOptions, firstOptions, thirdOptions, fourthOptions, formHandler, 0)
    )
    // Shifting by 12 moves the state bits of formState, formHandler and actions (positions 4 to 6)
    // down to positions 0 to 2. For example, formState's bits 13 to 15 land in mask 0xe and
    // actions' bits 19 to 21 land in 0x380, matching the callee's first three parameters.
    val flags = NormeVioUpdateBraceletInfoRequest.`$stable` or 0x6008
    val shifted = changed shr 12
    la.b_2.f(
        formState, formHandler, actions, null, content, composer,
        flags or (shifted and 0xe) or (shifted and 0x70) or (shifted and 0x380)
    )
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(C6.a_2(
            firstOptions, secondOptions, thirdOptions, fourthOptions, formState, formHandler, actions, modifier,
            changed
        ))
    }
}

// Compact width stacks the scanned image above the matches; wider layouts place them side by side.
fun ScannedImageLayout(
    scannedImageUrl: Uri,
    title: x0.a_2,
    topMatch: x0.a_2,
    otherMatches: x0.a_2,
    footer: x0.a_2,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(953343572)
    // compact picks the branch below, and each branch opens its own replaceable group key so
    // switching size classes replaces the whole subtree.
    val compact = o0.c_2.a((composer.consume(LocalWindowSizeClass) as WindowSizeClass).a, 0)
    val start = Alignment.Start
    val emptyModifier = Modifier
    // The applier is read once and checked before each of the two nodes a branch emits.
    val applier = composer.applier
    if (compact) {
        composer.startReplaceableGroup(567567819)
        // scrollModifier wraps only the outer column, so the image and the matches block below
        // scroll together.
        val scrollModifier = android.support.v4.media.session.a_2.m0(
            modifier, android.support.v4.media.session.a_2.k0(composer)
        )
        val spacingLocal = LocalSpacing
        // The outer column separates the image from the matches block by medium spacing, while the
        // inner block spaces its four slots by large spacing.
        val columnPolicy = P_2.e((composer.consume(spacingLocal) as Spacing).medium, composer, -483455358, start, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = W0.i_2.Constructor
        val materializer = a0_2.materializerOf(scrollModifier)
        val validApplier = applier is Applier<*>
        if (!validApplier) {
            invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = W0.i_2.SetMeasurePolicy
        p_2.set(columnPolicy, setMeasurePolicy, composer)
        val setLocalMap = W0.i_2.SetResolvedCompositionLocals
        p_2.set(localMap, setLocalMap, composer)
        val setKeyHash = W0.i_2.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            LayoutOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        LayoutOutlines.startContent(0, materializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
        // ScannedImage gets a null modifier and mask 2, so its second parameter is treated as
        // defaulted.
        ScannedImage(scannedImageUrl, null, composer, 8, 2)
        val matchesPolicy = P_2.e((composer.consume(spacingLocal) as Spacing).large, composer, -483455358, start, composer)
        composer.startReplaceableGroup(-1323940314)
        val matchesKeyHash = composer.compoundKeyHash
        val matchesLocalMap = composer.currentCompositionLocalMap
        val matchesMaterializer = a0_2.materializerOf(emptyModifier)
        if (!validApplier) {
            invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        p_2.set(matchesPolicy, setMeasurePolicy, composer)
        p_2.set(matchesLocalMap, setLocalMap, composer)
        if (composer.inserting || composer.rememberedValue() != matchesKeyHash) {
            LayoutOutlines.updateCompositeKeyHash(matchesKeyHash, composer, matchesKeyHash, setKeyHash)
        }
        LayoutOutlines.startContent(0, matchesMaterializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
        // In compact mode each slot receives medium padding read from LocalSpacing, since the
        // outer column adds no side padding.
        val contentPadding = (composer.consume(spacingLocal) as Spacing).medium
        // Each slot's own state bits must sit at mask 0x70, its second parameter. title's bits are
        // already there, and topMatch, otherMatches and footer are shifted down by 3, 6 and 9
        // bits.
        title.invoke(q1.e_2(contentPadding), composer, changed and 0x70)
        topMatch.invoke(q1.e_2(contentPadding), composer, (changed shr 3) and 0x70)
        otherMatches.invoke(q1.e_2(contentPadding), composer, (changed shr 6) and 0x70)
        footer.invoke(q1.e_2(contentPadding), composer, (changed shr 9) and 0x70)
        // The closing calls run inner-first and must mirror the start calls above, one set for the
        // matches column and one for the outer column.
        composer.endReplaceableGroup()
        LayoutOutlines.endGroups(composer, true, false, false, false)
        LayoutOutlines.endGroups(composer, true, false, false, false)
    } else {
        composer.startReplaceableGroup(568295978)
        val spacingLocal = LocalSpacing
        // Horizontal medium and vertical large padding are applied before the scroll wrapper, so
        // the padding is part of the scrolled content.
        val paddedModifier = android.support.v4.media.session.a_2.m0(
            androidx.compose.foundation.layout.a_2.padding(
                modifier, (composer.consume(spacingLocal) as Spacing).medium, (composer.consume(spacingLocal) as Spacing).large
            ),
            android.support.v4.media.session.a_2.k0(composer)
        )
        val rowArrangement = m_2.spacedBy((composer.consume(spacingLocal) as Spacing).extraLarge)
        composer.startReplaceableGroup(693286680)
        val rowPolicy = k0_2.rowMeasurePolicy(rowArrangement, Alignment.Top, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = W0.i_2.Constructor
        val materializer = a0_2.materializerOf(paddedModifier)
        val validApplier = applier is Applier<*>
        if (!validApplier) {
            invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = W0.i_2.SetMeasurePolicy
        p_2.set(rowPolicy, setMeasurePolicy, composer)
        val setLocalMap = W0.i_2.SetResolvedCompositionLocals
        p_2.set(localMap, setLocalMap, composer)
        val setKeyHash = W0.i_2.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            LayoutOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        LayoutOutlines.startContent(0, materializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
        val rowScope = c0.m0_2.RowScopeInstance
        // The image and the matches block receive the same rowScope.a(emptyModifier, 1.0f, true)
        // modifier, so both children are laid out under identical row constraints.
        ScannedImage(scannedImageUrl, rowScope.a(emptyModifier, 1.0f, true), composer, 8, 0)
        val matchesModifier = rowScope.a(emptyModifier, 1.0f, true)
        val matchesPolicy = P_2.e((composer.consume(spacingLocal) as Spacing).large, composer, -483455358, start, composer)
        composer.startReplaceableGroup(-1323940314)
        val matchesKeyHash = composer.compoundKeyHash
        val matchesLocalMap = composer.currentCompositionLocalMap
        val matchesMaterializer = a0_2.materializerOf(matchesModifier)
        if (!validApplier) {
            invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        p_2.set(matchesPolicy, setMeasurePolicy, composer)
        p_2.set(matchesLocalMap, setLocalMap, composer)
        if (composer.inserting || composer.rememberedValue() != matchesKeyHash) {
            LayoutOutlines.updateCompositeKeyHash(matchesKeyHash, composer, matchesKeyHash, setKeyHash)
        }
        LayoutOutlines.startContent(0, matchesMaterializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
        // No slot padding is needed here because paddedModifier already pads the whole row.
        val noPadding = 0f
        // OR-ing 6 marks the first argument's state as static, because the padding is a constant
        // rather than a value read from a composition local.
        title.invoke(q1.e_2(noPadding), composer, (changed and 0x70) or 6)
        topMatch.invoke(q1.e_2(noPadding), composer, ((changed shr 3) and 0x70) or 6)
        otherMatches.invoke(q1.e_2(noPadding), composer, ((changed shr 6) and 0x70) or 6)
        footer.invoke(q1.e_2(noPadding), composer, ((changed shr 9) and 0x70) or 6)
        composer.endReplaceableGroup()
        LayoutOutlines.endGroups(composer, true, false, false, false)
        LayoutOutlines.endGroups(composer, true, false, false, false)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda keeps all six content arguments and changed, so a lone recomposition
        // rebuilds the same layout.
        scope.updateScope(C4.h_2(scannedImageUrl, title, topMatch, otherMatches, footer, modifier, changed, 18))
    }
}

fun H_2<*>.asListenableFuture(): v1.i_2<*> {
    // Wraps the receiver, tagged with the "Deferred.asListenableFuture" label, and returns the
    // resulting future unchanged.
    val future = g9.b_2.f(A8.l(this, 16, "Deferred.asListenableFuture"))
    return future
}

// Scrollbar thumb size: item count when not smooth, otherwise the pixel span of the visible children.
fun computeScrollExtent(
    state: z2.P_2,
    helper: f2.f_2,
    startChild: View?,
    endChild: View?,
    layoutManager: androidx.recyclerview.widget.a_2,
    smooth: Boolean
): Int {
    // The result is 0 when the layout manager reports no children, the state reports zero items,
    // or either edge child is null. The same guard appears in all three scroll helpers.
    if (layoutManager.w() != 0 && state.b() != 0 && startChild != null && endChild != null) {
        if (!smooth) {
            // Non-smooth extent counts items inclusively: M values of 3 and 7 give |3 - 7| + 1 =
            // 5.
            return Math.abs(
                androidx.recyclerview.widget.a_2.M(startChild) - androidx.recyclerview.widget.a_2.M(endChild)
            ) + 1
        }
        // Smooth extent is the pixel span from the start child's e edge to the end child's b edge,
        // capped at helper.l().
        val extent = helper.b(endChild) - helper.e(startChild)
        return Math.min(helper.l(), extent)
    }
    return 0
}

// Scrollbar position: items before the visible range, scaled to pixels when smooth.
fun computeScrollOffset(
    state: z2.P_2,
    helper: f2.f_2,
    startChild: View?,
    endChild: View?,
    layoutManager: androidx.recyclerview.widget.a_2,
    smooth: Boolean,
    reverse: Boolean
): Int {
    if (layoutManager.w() != 0 && state.b() != 0 && startChild != null && endChild != null) {
        // min and max make the result independent of which edge child comes first.
        val min = Math.min(
            androidx.recyclerview.widget.a_2.M(startChild), androidx.recyclerview.widget.a_2.M(endChild)
        )
        val max = Math.max(
            androidx.recyclerview.widget.a_2.M(startChild), androidx.recyclerview.widget.a_2.M(endChild)
        )
        val itemsBefore: Int
        if (reverse) {
            // In reverse mode the count is of items after the visible range: with 20 items and max
            // 7 that gives 20 - 7 - 1 = 12, and it never drops below 0.
            itemsBefore = Math.max(0, state.b() - max - 1)
        } else {
            itemsBefore = Math.max(0, min)
        }
        if (!smooth) {
            return itemsBefore
        }
        // The pixels per item come from the visible span divided by the visible item count. A 500
        // px span over 5 items gives 100; with 3 items before, that is 300, and adding k() -
        // e(start), for example 0 - (-40), gives 340.
        return Math.round(
            itemsBefore * (Math.abs(helper.b(endChild) - helper.e(startChild)).toFloat() /
                (Math.abs(
                    androidx.recyclerview.widget.a_2.M(startChild) - androidx.recyclerview.widget.a_2.M(endChild)
                ) + 1)) + (helper.k() - helper.e(startChild))
        )
    }
    return 0
}

// Scrollbar range: total item count, or the estimated total pixel length when smooth.
fun computeScrollRange(
    state: z2.P_2,
    helper: f2.f_2,
    startChild: View?,
    endChild: View?,
    layoutManager: androidx.recyclerview.widget.a_2,
    smooth: Boolean
): Int {
    if (layoutManager.w() != 0 && state.b() != 0 && startChild != null && endChild != null) {
        if (!smooth) {
            return state.b()
        }
        // The same per-item estimate is multiplied by the total item count: 100 px × 20 items
        // gives 2000, with the fraction truncated. Unlike the offset helper, the pixel span here
        // is not passed through abs.
        return ((helper.b(endChild) - helper.e(startChild)).toFloat() / (Math.abs(
            androidx.recyclerview.widget.a_2.M(startChild) - androidx.recyclerview.widget.a_2.M(endChild)
        ) + 1) * state.b()).toInt()
    }
    return 0
}

fun createFontFamilyResolver(context: Context): j1.o_2 {
    val fontLoader = V8.b_2(context, 1)
    // fontWeightAdjustment exists only from API 31, so older devices use 0 and get no adjustment.
    val weightAdjustment = if (Build.VERSION.SDK_INT >= 31) {
        context.resources.configuration.fontWeightAdjustment
    } else {
        0
    }
    val interceptor = j1.b_2(weightAdjustment)
    return j1.o_2(fontLoader, interceptor)
}

// Alternates the characters of both strings; the first may be at most one character longer.
fun interleave(first: String, second: String): String {
    // Only a length difference of 0 or 1 is accepted; "ab" with "abc" throws, and two empty
    // strings give an empty result.
    val difference = first.length - second.length
    if (difference < 0 || difference > 1) {
        throw IllegalArgumentException("Invalid input received")
    }
    val length = first.length
    val capacity = second.length + length
    val builder = StringBuilder(capacity)
    // For example, "abc" with "de" gives "adbec": the loop follows first's length, and the extra
    // character of a longer first string is appended alone.
    for (index in 0 until first.length) {
        builder.append(first[index])
        if (second.length > index) {
            builder.append(second[index])
        }
    }
    return builder.toString()
}

// Opens the file through the app's FileProvider with read permission granted.
fun Context.openFile(file: File) {
    val applicationContext = applicationContext
    // getUriForFile throws IllegalArgumentException when the file lies outside the paths
    // configured for this authority.
    val uri = FileProvider.getUriForFile(this, applicationContext.packageName + ".fileprovider", file)
    // The resolver may return a null type, in which case the intent carries the URI with no MIME
    // type.
    val type = contentResolver.getType(uri)
    val intent = Intent("android.intent.action.VIEW")
    intent.setDataAndType(uri, type)
    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the content URI.
    intent.addFlags(1)
    // startActivity throws ActivityNotFoundException when no installed app handles the view
    // intent.
    startActivity(intent)
}

fun LoadResult.onSuccess(executor: Function1<Any?, *>) {
    // Only a LoadSuccess passes its data to executor; any other LoadResult is ignored without
    // error.
    if (this is LoadSuccess) {
        executor.invoke(this.data)
    }
}

/*
 * Content slot with two uses chosen by constructor. Kind 0 composes an item card for one entry and
 * a section-gap spacer below it. The other kind returns a Modifier that crossfades between a
 * placeholder and the real content as loading changes, animates a highlight while the placeholder
 * is visible, and hands caches, shape, style and animation states to a PlaceholderShapeDrawLambda.
 * Its state lives in the composition and is created on first use, so it is kept across
 * recompositions.
 */
package app.lifecycle

import animation.Converters
import animation.FiniteSpec
import animation.MutableTransitionState
import animation.Transitions
import collectionitems.ItemLambda
import collectionui.CollectionItems
import com.branerix.mobile.model.api.response.NormeVioItemDto
import com.google.crypto.tink.shaded.protobuf.P_2
import app.ui.components.PlaceholderShapeDrawLambda
import components.PlaceholderStyle
import graphics.Path
import graphics.Paths
import graphics.Shape
import groups.Groups
import lambdas.ContentSlot
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableFloatState
import runtime.RuntimeFunctions
import spacers.Spacers
import theme.Spacing
import theme.SpacingLocals
import ui.Modifier
import ui.ModifierCompanion
import uinode.CachedValue
import p0.end

class PlaceholderShimmerLambda : ContentSlot {
    /**
     * 0 from the first constructor, 1 from the second; invoke treats any value other than 0 as the
     * modifier branch.
     */
    val kind: Int
    /**
     * Kind 0: the card's Modifier. Kind 1: a ContentSlot that, given the transition segment,
     * returns the placeholder fade spec.
     */
    val first: Any?
    val loading: Boolean
    /**
     * Passed to the card in kind 0; in kind 1 handed to the draw lambda and used as a key for
     * rebuilding it.
     */
    val delayMillis: Long
    /**
     * Kind 0: the item passed to the card. Kind 1: a ContentSlot giving the content fade spec;
     * highlight holds the click callback or the PlaceholderStyle, and content the list or the
     * Shape.
     */
    val source: Any?
    val highlight: Any?
    val content: Any?

    constructor(
        first: Modifier?,
        loading: Boolean,
        delayMillis: Long,
        source: NormeVioItemDto?,
        highlight: Function1<*, *>?,
        list: List<*>?,
    ) {
        kind = 0
        this.first = first
        this.loading = loading
        this.delayMillis = delayMillis
        this.source = source
        this.highlight = highlight
        content = list
    }

    constructor(
        first: ContentSlot?,
        source: ContentSlot?,
        highlight: PlaceholderStyle?,
        loading: Boolean,
        delayMillis: Long,
        shape: Shape?,
    ) {
        kind = 1
        this.first = first
        this.source = source
        this.highlight = highlight
        this.loading = loading
        this.delayMillis = delayMillis
        content = shape
    }

    override fun invoke(a: Any?, b: Any?, c: Any?): Any = when (kind) {
        0 -> {
            val composer = b as ComposerImpl
            val changed = (c as Number).toInt()
            // nothing changed since the last composition
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val onClick = highlight as Function1<*, *>
                val itemModel = source as NormeVioItemDto
                val items = content as List<*>
                // The card content is an ItemLambda of variant 4 over the item, the full list and
                // the click callback.
                val context = ItemLambda(4, itemModel, items, onClick)
                // Each card is followed by a spacer one sectionGap high.
                CollectionItems.itemCard(first as Modifier, loading, context, delayMillis, itemModel, composer, 32768, 0)
                Spacers.spacer(
                    androidx.compose.foundation.layout.d_2.height(
                        ModifierCompanion.INSTANCE,
                        (composer.consume(SpacingLocals.LOCAL) as Spacing).sectionGap,
                    ),
                    composer,
                )
            }
            Unit
        }

        else -> {
            val modifier = a as Modifier
            val composer = b as ComposerImpl
            (c as Number).toInt()
            // Caches for bounds, direction and outline, a float state for highlight progress, the
            // transition state and a Path are each created on the first composition and then
            // reused.
            var boundsValue = Groups.startAndRemember(922401496, -1239610679, composer)
            val empty = Composer.EMPTY
            if (boundsValue === empty) {
                boundsValue = CachedValue()
                composer.updateRememberedValue(boundsValue)
            }
            val boundsCache = boundsValue as CachedValue
            var directionValue = P_2.f(-1239608908, composer, false)
            if (directionValue === empty) {
                directionValue = CachedValue()
                composer.updateRememberedValue(directionValue)
            }
            val directionCache = directionValue as CachedValue
            var outlineValue = P_2.f(-1239607060, composer, false)
            if (outlineValue === empty) {
                outlineValue = CachedValue()
                composer.updateRememberedValue(outlineValue)
            }
            val outlineCache = outlineValue as CachedValue
            var progressValue = P_2.f(-1239603435, composer, false)
            if (progressValue === empty) {
                progressValue = RuntimeFunctions.mutableFloatStateOf(0.0f)
                composer.updateRememberedValue(progressValue)
            }
            val highlightProgress = progressValue as MutableFloatState
            var transitionValue = P_2.f(-1239600099, composer, false)
            val loading = this.loading
            if (transitionValue === empty) {
                // Seeded with the current loading value, so the first composition starts settled
                // and no fade runs until loading changes.
                transitionValue = MutableTransitionState(loading)
                composer.updateRememberedValue(transitionValue)
            }
            val transitionState = transitionValue as MutableTransitionState
            composer.end(false)
            // Updating the target on every composition is what starts the crossfade when loading
            // flips.
            transitionState.setTargetState(loading)
            val transition = Transitions.updateTransition(transitionState, "placeholder_crossfade", composer)

            // placeholder alpha: visible while loading
            composer.startReplaceableGroup(-1338768149)
            val converter = Converters.FLOAT
            composer.startReplaceableGroup(-142660079)
            // Placeholder alpha is 1 while loading and 0 otherwise, animated with the spec that
            // first returns for the current segment.
            val placeholderShown = transition.currentState() as Boolean
            composer.startReplaceableGroup(-2061243309)
            val placeholderInitial = if (placeholderShown) 1.0f else 0.0f
            composer.end(false)
            val targetState = transition.targetState
            val placeholderTargeted = targetState.value as Boolean
            composer.startReplaceableGroup(-2061243309)
            val placeholderTarget = if (placeholderTargeted) 1.0f else 0.0f
            composer.end(false)
            val placeholderSegment = transition.segment()
            val placeholderAlpha = Transitions.createAnimation(
                transition,
                placeholderInitial,
                placeholderTarget,
                (first as ContentSlot).invoke(placeholderSegment, composer, 0) as FiniteSpec,
                converter,
                composer,
            )
            composer.end(false)
            composer.end(false)

            // content alpha: hidden while loading
            composer.startReplaceableGroup(-1338768149)
            composer.startReplaceableGroup(-142660079)
            val contentHidden = transition.currentState() as Boolean
            composer.startReplaceableGroup(947152857)
            // Content alpha mirrors it: when loading goes from true to false the placeholder
            // animates from 1 to 0 while the content animates from 0 to 1.
            val contentInitial = if (contentHidden) 0.0f else 1.0f
            composer.end(false)
            val contentTargetHidden = targetState.value as Boolean
            composer.startReplaceableGroup(947152857)
            val contentTarget = if (contentTargetHidden) 0.0f else 1.0f
            composer.end(false)
            val contentSegment = transition.segment()
            val contentAlpha = Transitions.createAnimation(
                transition,
                contentInitial,
                contentTarget,
                (source as ContentSlot).invoke(contentSegment, composer, 0) as FiniteSpec,
                converter,
                composer,
            )
            composer.end(false)
            composer.end(false)

            val style = highlight as PlaceholderStyle?
            val highlightSpec = style?.highlightSpec
            composer.startReplaceableGroup(-1239574555)
            // The highlight is animated only when the style has a highlight spec and either
            // loading is on or the placeholder is still at least 0.01 opaque; at 0.005 after
            // loading ended, progress keeps its last value and the infinite animation is not
            // composed.
            if (highlightSpec != null && (loading || (placeholderAlpha.valueState.value as Number).toFloat() >= 0.01f)) {
                highlightProgress.setFloatValue(
                    (
                        Transitions.animateFloat(
                            Transitions.rememberInfinite("Placeholder highlight", composer, 0),
                            1.0f,
                            highlightSpec,
                            "Placeholder highlight progress",
                            composer,
                            29112,
                            0,
                        ).state.value as Number
                        ).toFloat(),
                )
            }
            // One Path is remembered and passed to the draw lambda.
            var pathValue = P_2.f(-1239561435, composer, false)
            if (pathValue === empty) {
                pathValue = Paths.create()
                composer.updateRememberedValue(pathValue)
            }
            val path = pathValue as Path
            composer.end(false)
            composer.startReplaceableGroup(-1239558570)
            // Rebuilt only when delayMillis, shape or style change; the alphas and highlight
            // progress are passed as state holders, not values, and are not keys.
            val invalid = composer.changedLong(delayMillis) or composer.changed(content as Shape?) or composer.changed(style)
            var drawValue = composer.rememberedValue()
            if (invalid || drawValue === empty) {
                val placeholderStyle = highlight as PlaceholderStyle?
                val shape = content as Shape?
                drawValue = androidx.compose.ui.draw.a_2.c(
                    modifier,
                    PlaceholderShapeDrawLambda(
                        path,
                        outlineCache,
                        shape,
                        delayMillis,
                        placeholderStyle,
                        directionCache,
                        boundsCache,
                        contentAlpha,
                        placeholderAlpha,
                        highlightProgress,
                    ),
                )
                composer.updateRememberedValue(drawValue)
            }
            // The remembered result is what this slot returns as its Modifier.
            val result = drawValue as Modifier
            composer.end(false)
            composer.end(false)
            result
        }
    }
}

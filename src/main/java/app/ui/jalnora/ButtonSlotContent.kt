/*
 * Wraps one stored content lambda as a three-argument function whose arguments are a scope or
 * receiver, the Composer and the changed flags as a Number, with kind choosing among nine
 * branches. Kind 0 builds a column node by hand, puts a spacer of the medium dimension above the
 * content and closes both groups it opened. Kind 1 pads a surface by the given PaddingValues and
 * passes content on inside a composable lambda. Kinds 2 to 6 just call content, while kind 7 and
 * every other kind read a String from content and draw it as text.
 */
package app.ui.jalnora

import p0.g
import W.A_2
import U0.a0_2
import app.di.parameters.ParametersUnwrapper
import app.theme2.C24ColorScheme
import app.theme2.C24Themes
import app.theme2.Certificate2
import app.theme2.Dimens
import app.theme2.SpacingLocal
import app.theme2.Typography
import app.ui.compose.CompositeKeyHash
import app.ui.helpers.ComposeUtilKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import c0.z_2
import androidx.compose.runtime.Composer
import p0.p_2
import p0.g
import androidx.compose.runtime.Applier
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * content is always called with 0 as its flags. Kind 7, kinds above 7 and negative kinds cast its
 * result to String, so for those it must return a String or a ClassCastException follows. Kind 1
 * also needs content itself to be an x0.a_2.
 */
class ButtonSlotContent(
    @JvmField val content: (Composer, Int) -> Any?,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Unit {

    /**
     * Each argument is cast without a check, so passing the wrong scope type, something other than
     * a Composer, or a flag that is not a Number throws ClassCastException before anything is
     * drawn.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?) {
        when (kind) {
            0 -> {
                // Column with a spacer above the content, shown inside AnimatedVisibility.
                o as A_2
                val composer = o1 as Composer
                (o2 as Number).toInt()
                // Opens the outer replaceable group. It must stay paired with the last
                // endReplaceableGroup of this branch, or the composition's groups become
                // unbalanced.
                composer.startReplaceableGroup(-483455358)
                val modifier = Modifier
                val arrangement = Arrangement.Top
                val alignment = Alignment.Start
                // A boxed 0 reused as the flags argument for both the skippable update and the
                // content call.
                val zero: Int? = 0
                val measurePolicy = z_2.columnMeasurePolicy(arrangement, alignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = W0.i_2.Constructor
                val skippable = a0_2.materializerOf(modifier)
                // If composer.applier is not an Applier, invalidApplier() is called and NullPointerException is
                // thrown before the column is built.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // composer.inserting chooses between composer.createNode(factory) and composer.useNode(). The same flag
                // also forces the key-hash update below.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                p_2.set(measurePolicy, W0.i_2.SetMeasurePolicy, composer)
                p_2.set(localMap, W0.i_2.SetResolvedCompositionLocals, composer)
                val setKeyHash = W0.i_2.SetCompositeKeyHash
                // The key hash is written again when composer.inserting is set or composer.rememberedValue() differs
                // from the hash read before.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    CompositeKeyHash.update(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeOutlines.invokeSkippableUpdate(composer, skippable, composer, zero, 2058660585)
                // The spacer is emitted before content, so it sits above it in the column. Its
                // height is the medium dimension read from SpacingLocal at this point in
                // composition.
                ComposeUtilKt.renderSpacer(
                    androidx.compose.foundation.layout.d_2.height(
                        modifier,
                        (composer.consume(SpacingLocal.dimens) as Dimens).medium,
                    ),
                    composer,
                )
                // content runs with the same zero flags. The two end calls that follow close the
                // inner group and then the outer one, the reverse of the order they were opened.
                ComposeOutlines.invokeContentAndEnd(content, composer, zero, false, true)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            1 -> {
                val paddingValues = o as PaddingValues
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                // If the bits of changed under 0xe are all clear, 4 or 2 is ORed in depending on
                // whether composer.g(paddingValues) returns true; otherwise changed is kept.
                // Example: changed 0 gives 4 or 2; changed 18 has 18 and 0xe equal to 2, so flags
                // stays 18.
                val flags = if ((changed and 0xe) == 0) {
                    changed or (if (composer.g(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                // Work is skipped only when flags masked with 0x5b equals 18 exactly and the
                // composer is skipping. Example: flags 18 masks to 18 and can skip, while flags 4
                // masks to 0 and always renders.
                if ((flags and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The surface receives only the padded modifier and the wrapped content; every
                    // other argument is passed as null or zero.
                    ComposeUtilKt.renderSurface(
                        androidx.compose.foundation.layout.a_2.padding(Modifier, paddingValues),
                        null,
                        0L,
                        0L,
                        0f,
                        0L,
                        null,
                        x0.f_2.composableLambda(composer, -1719357392, ParametersUnwrapper(content as x0.a_2, 18)),
                        composer,
                        12582912,
                        126,
                    )
                }
            }
            2 -> {
                // C24SlimTextButton content
                o as RowScope
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                // Kinds 2 to 6 behave identically. content gets 0 as its flags unless the 0x51
                // check sends control to composer.skipToGroupEnd().
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    content(composer, 0)
                }
            }
            3 -> {
                // C24PrimaryButton content
                o as RowScope
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    content(composer, 0)
                }
            }
            4 -> {
                // C24SecondaryButton content
                o as RowScope
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    content(composer, 0)
                }
            }
            5 -> {
                // C24TrustedButton content
                o as RowScope
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    content(composer, 0)
                }
            }
            6 -> {
                // C24TextButton content
                o as RowScope
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    content(composer, 0)
                }
            }
            7 -> {
                o as androidx.compose.foundation.lazy.a_2
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                // Same skip rule as kinds 2 to 6. Example: changed 16 masks to 16 and skips if the
                // composer is skipping, while changed 17 masks to 17 and always draws.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.padding(
                        Modifier,
                        (composer.consume(SpacingLocal.dimens) as Dimens).medium,
                        0f,
                        2,
                    )
                    // content is called here and its result cast to String, so a non-String return
                    // throws. The text uses the body style from Certificate2.typography.
                    android.support.v4.media.session.a_2.q(
                        content(composer, 0) as String, modifier, 0L, 0L, null, null,
                        null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        (composer.consume(Certificate2.typography) as Typography).body, composer, 0, 0, 65532,
                    )
                }
            }
            else -> {
                o as androidx.compose.foundation.lazy.a_2
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = content(composer, 0) as String
                    // The full width is set before the padding, so the medium and large padding is
                    // applied inside that width.
                    val fullWidth = androidx.compose.foundation.layout.d_2.fillMaxWidth(Modifier, 1f)
                    val dimensLocal = SpacingLocal.dimens
                    val modifier = androidx.compose.foundation.layout.a_2.padding(
                        fullWidth,
                        (composer.consume(dimensLocal) as Dimens).medium,
                        (composer.consume(dimensLocal) as Dimens).large,
                    )
                    // Unlike kind 7, this branch uses the caption style and passes the muted color
                    // from the scheme local instead of 0L.
                    val style = (composer.consume(Certificate2.typography) as Typography).caption
                    // Centered text in the muted color.
                    android.support.v4.media.session.a_2.q(
                        text, modifier, (composer.consume(C24Themes.schemeLocal) as C24ColorScheme).getMuted(), 0L, null, null,
                        null, 0L, null, 3, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65016,
                    )
                }
            }
        }
    }
}

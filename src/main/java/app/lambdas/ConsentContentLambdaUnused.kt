// Cases of ConsentContentLambda that nothing in the code constructs; kept out of the build.
package app.lambdas

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SkippableUpdater
import B7.W_2
import U0.a0_2
import androidx.compose.foundation.lazy.LazyItemScope
import app.consent.initial.InitialConsentState
import app.consent.ui.ConsentError
import app.consent.ui.ConsentLoaded
import app.consent.ui.ConsentLoading
import app.consent.ui.ConsentUiState
import app.model.shared.ConsentTypeDto
import androidx.compose.foundation.layout.PaddingValues
import c0.y_2
import com.branerix.mobile.feature.consent.initial.ConsentConfigViewModel
import com.branerix.mobile.model.domain.ConsentTypeKind
import e1.B_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Applier
import androidx.compose.runtime.invalidApplier
import errors.ComposeErrors
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment

/**
 * Holds one composable body chosen by kind together with up to three captured values, and runs it
 * when invoke is called with a receiver, a Composer and a changed-bits number.
 */
private class ConsentContentLambdaUnused {
    /**
     * Selects the branch in invoke: the two constructors set 0 and 1, and kinds 2 and 3 read
     * payload as a consent view model.
     */
    val kind: Int
    /**
     * Cast per kind: text for kinds 0 and 1, a consent config view model for kinds 2 and 3.
     */
    val payload: Any?
    val itemId: Int
    /**
     * Kind 0: the MutableIntState on which k is called with the line count; kind 1: the item
     * content callback; kinds 2 and 3: a Y3.a_2 passed on to R3.a_2.
     */
    val handler: Any?

    // text that stores its measured line count (at most minLines) in lineCountState
    constructor(minLines: Int, text: String?, lineCountState: MutableIntState?) {
        // itemId holds minLines here: it caps the line count and is passed again to the text call.
        this.kind = 0; this.itemId = minLines; this.payload = text; this.handler = lineCountState
    }

    // lazy list item that forwards index and text to the item content
    constructor(itemContent: Mb.o_2?, index: Int, text: String?) {
        // Kind 1 keeps index in itemId and hands it unchanged, with text, to the item content.
        this.kind = 1; this.handler = itemContent; this.itemId = index; this.payload = text
    }

    /**
     * Every branch casts its arguments first; receiver must be a y_2, a LazyItemScope or a
     * PaddingValues depending on kind, and changedArg must be a Number.
     */
    fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Base modifier that kinds 2 and 3 pad.
        val modifierCompanion = Modifier
        when (kind) {
            0 -> {
                val scope = receiver as y_2
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // When bits 1 to 3 of changed are all clear, 4 or 2 is ORed in depending on
                // composer.g(scope); otherwise changed is used as is. Trace: changed 0 with g
                // false gives dirty 2, and 2 and 0x5b is 2, not 18, so the body runs; changed 18
                // already has bits set, stays 18, and may skip.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.g(scope)) 4 else 2) else changed
                // The body is skipped only when the masked bits equal 18 and composer.skipping holds.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val textMeasurer = i5.d_2.N(0, 1, composer)
                    val constraints = scope.c()
                    // The stored count never exceeds itemId: with itemId 3 and a value of 5 from
                    // B_2.a's result, lineCount is 3; with a value of 2 it stays 2.
                    val lineCount = Math.min(itemId, B_2.a(textMeasurer, payload as String, null, constraints, 990).b.f)
                    (handler as MutableIntState).k(lineCount)
                    android.support.v4.media.session.a_2.q(
                        payload as String, null, 0L, 0L, null, null, null, 0L, null, 0,
                        0L, 2, false, 0, itemId, null, null, composer, 0, 48, 112638,
                    )
                }
            }
            // Trace: changed 16 gives 16 and 0x51 = 16, so it may skip; changed 0 or 17 gives 0 or
            // 17, so the item content runs.
            1 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // This kind never fills the receiver bits. It skips only when changed masked with
                // 0x51 equals 16 and composer.skipping holds.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (handler as Mb.o_2).invoke(itemId, payload as String, composer, 0)
                }
            }
            // Kinds 2 and 3 share the same box setup and closing call and differ only in which
            // consent state they read and how they draw the option.
            2 -> {
                val contentPadding = receiver as PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.g(contentPadding)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The box is padded by the content padding that arrives as receiver.
                    val boxModifier = androidx.compose.foundation.layout.a_2.padding(modifierCompanion, contentPadding)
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
                    // On first composition a new node comes from nodeFactory; on recomposition the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    p0.p_2.set(measurePolicy, W0.i_2.SetMeasurePolicy, composer)
                    p0.p_2.set(localMap, W0.i_2.SetResolvedCompositionLocals, composer)
                    val setKeyHash = W0.i_2.SetCompositeKeyHash
                    // The key hash is passed on only when inserting or when the remembered value
                    // differs from the current compound key hash, so an unchanged hash skips this
                    // call on recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        W_2.s(keyHash, composer, keyHash, setKeyHash)
                    }
                    W_2.t(0, skippableUpdate, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    val model = payload as ConsentConfigViewModel
                    // The option shown is the one whose id equals itemId; first throws
                    // NoSuchElementException when none matches, and every element must be a
                    // ConsentTypeDto or the cast throws.
                    val option = ((p0.p_2.collectAsState(model.state, composer).value as InitialConsentState).config.options as Iterable<*>)
                        .first { (it as ConsentTypeDto).id == itemId } as ConsentTypeDto
                    // Kind 2 draws the matched option with ConsentTypeKind.Checkbox; kind 3 uses
                    // Switch.
                    android.support.v4.media.session.a_2.w(
                        option,
                        ConsentTypeKind.Checkbox,
                        unnamed.b_2(itemId, 23, model),
                        R3.a_2(handler as Y3.a_2, 13, model),
                        composer, 56,
                    )
                    W_2.x(composer, false, true, false, false)
                }
            }
            // Kind 3 reads the settings variant of the consent view model, whose state is a
            // ConsentUiState rather than an InitialConsentState.
            3 -> {
                val contentPadding = receiver as PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.g(contentPadding)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val boxModifier = androidx.compose.foundation.layout.a_2.padding(modifierCompanion, contentPadding)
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
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    p0.p_2.set(measurePolicy, W0.i_2.SetMeasurePolicy, composer)
                    p0.p_2.set(localMap, W0.i_2.SetResolvedCompositionLocals, composer)
                    val setKeyHash = W0.i_2.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        W_2.s(keyHash, composer, keyHash, setKeyHash)
                    }
                    W_2.t(0, skippableUpdate, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    val model = payload as com.branerix.mobile.feature.consent.settings.ConsentConfigViewModel
                    val value = p0.p_2.collectAsState(model.state, composer).value as ConsentUiState
                    // Each of the three states opens its own replaceable group with a distinct key
                    // and ends it before the shared W_2.x call.
                    if (value is ConsentLoading) {
                        composer.startReplaceableGroup(1922842834)
                        P0.c_2.h(0, 1, null, composer)
                        composer.endReplaceableGroup()
                    } else if (value is ConsentError) {
                        composer.startReplaceableGroup(1922845082)
                        // The error branch passes value and model to Z3.b_2 inside a composable
                        // lambda for CenteredBox.
                        f9.p_2.CenteredBox(null, null, x0.f_2.composableLambda(composer, 1058496786, Z3.b_2(value, model, 0)), composer, 384, 3)
                        composer.endReplaceableGroup()
                    } else {
                        // Any ConsentUiState other than Loading, Error and Loaded ends in the
                        // exception from ComposeErrors.noWhenBranchMatched.
                        if (value !is ConsentLoaded) {
                            throw ComposeErrors.noWhenBranchMatched(1922840347, composer, false)
                        }
                        composer.startReplaceableGroup(1922852985)
                        // Same lookup as kind 2, but on the loaded config's options; no matching
                        // id throws NoSuchElementException.
                        val option = (value.config.options as Iterable<*>)
                            .first { (it as ConsentTypeDto).id == itemId } as ConsentTypeDto
                        android.support.v4.media.session.a_2.w(
                            option,
                            ConsentTypeKind.Switch,
                            unnamed.b_2(itemId, 28, model),
                            R3.a_2(handler as Y3.a_2, 22, model),
                            composer, 56,
                        )
                        composer.endReplaceableGroup()
                    }
                    W_2.x(composer, false, true, false, false)
                }
            }
        }
        // Every kind returns Unit, including any number outside 0 to 3, which draws nothing.
        return Unit
    }
}

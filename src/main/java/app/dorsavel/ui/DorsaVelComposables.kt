/*
 * Gathers unrelated helpers in one place. There are abstract compare-and-set hooks for subclasses,
 * argument checks and a packed text-range adjustment, Compose functions for an image upload screen
 * and a recommended watches section, builders for icon and text views, a TLS name mapping, an HTTP
 * status line parser and a slot-writer walk. The upload path runs from ImageUploadRoute, which
 * resolves a view model through Koin, to ImageUploadScaffold, which collects its state and
 * registers the picker, to ImageUploadScreen, which hands every callback to a Scaffold content
 * lambda. ImageCountHeader keeps a local flag that shows ImageUploadTip and clears it on dismiss.
 * Every composable registers a restart lambda that calls itself again with changed or 1.
 */
package app.dorsavel.ui

import p0.a
import p0.g
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import B7.W_2
import D6.A_2
import E7.U1_2
import E7.X0_2
import androidx.compose.ui.layout.MeasurePolicy
import U0.a0_2
import W0.h_2
import W0.i_2
import W0.n_2
import X0.H_2
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.NoInspectorInfo
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.l0_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import c0.s_2
import c0.z_2
import c1.k
import com.branerix.mobile.feature.normevio.show.details.RecommendedWatchesContent
import com.branerix.mobile.model.api.response.CtaButtonResponse
import com.branerix.mobile.model.domain.IntlProvider
import com.branerix.mobile.model.domain.IntlTexts
import e1.C_2
import app.theme2.r_2
import app.theme2.w_2
import java.net.ProtocolException
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.Composer
import p0.p_2
import androidx.compose.runtime.SkippableUpdater
import p0.x0_2
import sc.G_2
import sc.y_2
import app.ui7.m0_2
import app.theme2.SpacingLocal
import app.theme2.Dimens
import app.theme2.Typography
import app.actions.BrandAndModelPageInfo
import localization.LocalTranslations
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.runtime.Applier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.invalidApplier
import androidx.compose.foundation.layout.Arrangement
import org.koin.core.scope.Scope
import org.koin.androidx.viewmodel.resolveViewModel

/**
 * Subclasses supply the five abstract operations. The companion members never call them, so they
 * work without an instance.
 */
abstract class DorsaVelComposables {

    /**
     * Each cas method takes the future, an expected value and a replacement, and reports the
     * outcome as a Boolean. Because expect and update are nullable, null can be both the value
     * matched and the value stored.
     */
    abstract fun casListeners(future: v1.f_2, expect: v1.b_2?, update: v1.b_2?): Boolean

    abstract fun casValue(future: v1.f_2, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(future: v1.f_2, expect: v1.e_2?, update: v1.e_2?): Boolean

    /**
     * Unlike the cas methods, putNext and putThread return no result. A null next or thread is
     * accepted.
     */
    abstract fun putNext(waiter: v1.e_2, next: v1.e_2?)

    abstract fun putThread(waiter: v1.e_2, thread: Thread?)

    companion object {
        /**
         * Makes the modifier clickable and exposes [selected] as its semantics state.
         */
        @JvmStatic
        fun Modifier.toggleSwitchBox(
            selected: Boolean,
            interactionSource: MutableInteractionSource,
            indication: n0.e_2?,
            enabled: Boolean,
            role: c1.f_2?,
            onClick: () -> Unit,
        ): Modifier {
            // The clickable part is built on a fresh Modifier, not on this, and is then wrapped by
            // k.a together with false and i0.b_2(selected). Only the wrapped result is joined to
            // the receiver, with NoInspectorInfo, so no inspector data is recorded for it.
            return H_2.h(
                this,
                NoInspectorInfo,
                k.a(
                    androidx.compose.foundation.a_2.clickable(Modifier, interactionSource, indication, enabled, role, onClick, 8),
                    false,
                    i0.b_2(selected),
                ),
            )
        }

        /**
         * Adjusts the packed text range [range] after the packed range [removed] has been deleted.
         */
        @JvmStatic
        fun subtractRange(range: Long, removed: Long): Long {
            // start and end are read from range with C_2.e and C_2.d, and removed is read the same
            // way. One of four cases then applies: removed covers range, range contains removed,
            // the two partly overlap, or there is no overlap.
            var start = C_2.e(range)
            var end = C_2.d(range)
            // Both comparisons are strict, so ranges that only touch do not count as overlapping.
            // For example, with range (4,6) and removed (2,4), 4 < 4 fails and the shift branch
            // below runs instead.
            if (C_2.e(removed) < C_2.d(range) && C_2.e(range) < C_2.d(removed)) {
                // removed covers the whole of range, so range collapses to an empty range at
                // removed's start. For example, range (3,5) and removed (2,8) give (2,2).
                if (C_2.e(removed) <= C_2.e(range) && C_2.d(range) <= C_2.d(removed)) {
                    start = C_2.e(removed)
                    end = start
                } else if (C_2.e(range) <= C_2.e(removed) && C_2.d(removed) <= C_2.d(range)) {
                    // removed lies inside range, so only the end moves back, by C_2.c(removed).
                    // For example, range (2,10) and removed (4,6) keep start 2.
                    end -= C_2.c(removed)
                } else {
                    // Partial overlap. If removed starts after start, range is cut at removed's
                    // start; for example, range (2,6) and removed (4,8) give (2,4). Otherwise
                    // start moves to removed's start and end moves back; for example, range (5,10)
                    // and removed (3,7) get start 3.
                    val removedStart = C_2.e(removed)
                    if (start >= C_2.d(removed) || removedStart > start) {
                        end = C_2.e(removed)
                    } else {
                        start = C_2.e(removed)
                        end -= C_2.c(removed)
                    }
                }
            } else if (end > C_2.e(removed)) {
                start -= C_2.c(removed)
                end -= C_2.c(removed)
            }
            return lb.a_2.u(start, end)
        }

        /** Ensures that [index] specifies a valid *element* in an array, list, or sequence of
         * size [size]. An element index is valid if it is in the range
         * [`0`, `size`).
         *
         * @throws IndexOutOfBoundsException if [index] is not a valid element index in
         * a collection of size [size].
         */
        @JvmStatic
        fun checkElementIndex(
            index: Int,
            size: Int,
        ) {
            // Every failure raises IndexOutOfBoundsException unless size is negative, and the
            // message depends on which bound failed.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(
                    if (index < 0) {
                        DorsaVelSupport.format("%s (%s) must not be negative", "index", index)
                    } else { // index >= size
                        // The size check runs only on this branch. So checkElementIndex(0, -1)
                        // throws IllegalArgumentException with "negative size: -1", while a
                        // negative index never reaches this check.
                        require(size >= 0) { "negative size: " + size }
                        DorsaVelSupport.format("%s (%s) must be less than size (%s)", "index", index, size)
                    },
                )
            }
        }

        /**
         * Ensures that
         * `[startIndex, endIndex)` specifies a valid *range* in an array, list,
         * or sequence of size [size]. A range is valid if it is a well-defined interval
         * (`startIndex <= endIndex`) and the range indices are within the range
         * `[0, size]` (`0 <= startIndex` and `endIndex <= size`).
         *
         * @throws IndexOutOfBoundsException if the range `[startIndex, endIndex)`
         * is not a valid range in a collection of size [size].
         */
        @JvmStatic
        fun checkRangeBounds(
            startIndex: Int,
            endIndex: Int,
            size: Int,
        ) {
            // The valid range is 0 <= startIndex <= endIndex <= size. For example, (2,5) passes
            // for size 5, but (2,6) and (3,2) do not.
            if (startIndex < 0 || endIndex < startIndex || endIndex > size) {
                throw IndexOutOfBoundsException(
                    if (startIndex < 0 || startIndex > size) {
                        badPositionMessage("start index", startIndex, size)
                    } else if (endIndex < 0 || endIndex > size) {
                        badPositionMessage("end index", endIndex, size)
                    } else { // endIndex < startIndex
                        DorsaVelSupport.format(
                            "end index (%s) must not be less than start index (%s)",
                            endIndex,
                            startIndex,
                        )
                    },
                )
            }
        }

        @JvmStatic
        fun badPositionMessage(
            desc: String,
            index: Int,
            size: Int,
        ): String {
            // The message is chosen by sign alone. From checkRangeBounds the else branch means the
            // index exceeds size.
            return if (index < 0) {
                DorsaVelSupport.format("%s (%s) must not be negative", desc, index)
            } else { // index > size
                // A negative size throws IllegalArgumentException here, not
                // IndexOutOfBoundsException. For example, checkRangeBounds(0, 0, -1) ends here,
                // because 0 > -1 sends it to badPositionMessage.
                require(size >= 0) { "negative size: " + size }
                DorsaVelSupport.format("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
        }

        /**
         * Column with an image filling the remaining height and a caption below it.
         */
        @JvmStatic
        fun ImageWithCaption(
            imagePainter: Painter,
            caption: String,
            modifier: Modifier,
            composer: Composer,
            changed: Int,
        ) {
            // There is no skip check, so the body runs on every recomposition, whatever the value
            // of changed.
            composer.startRestartGroup(1858630775)
            val horizontalAlignment: B0.b_2 = Alignment.CenterHorizontally
            composer.startReplaceableGroup(-483455358)
            // Children stack from the top and are centred horizontally. The column node below is
            // set up in a fixed order: create or reuse it, then set the measure policy and the
            // locals, then update the key hash.
            val measurePolicy: MeasurePolicy = z_2.columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val constructor: n_2 = i_2.Constructor
            val skippableUpdate: x0.a_2 = a0_2.materializerOf(modifier)
            // Layout nodes can only be emitted into an applier of type Applier. Any other applier
            // throws before anything is inserted.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A new node is created only while inserting. On later passes the existing node is
            // reused, so it is not rebuilt.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            p_2.set(measurePolicy, i_2.SetMeasurePolicy, composer)
            p_2.set(localMap, i_2.SetResolvedCompositionLocals, composer)
            val setCompositeKeyHash: h_2 = i_2.SetCompositeKeyHash
            // The key hash is written when the node is new or the remembered hash differs, which
            // avoids redundant updates.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                W_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            W_2.t(0, skippableUpdate, SkippableUpdater<Any?>(composer), composer, 2058660585)
            val companion = Modifier
            // aspectRatio(1.0f) makes the image square, its height equal to its width.
            m0_2.d(imagePainter, androidx.compose.foundation.layout.a_2.aspectRatio(companion, 1.0f, false), composer, 440)
            // The gap height comes from the extraSmall entry of the current Dimens, so it follows
            // whatever SpacingLocal provides.
            F.p_2.Spacer(androidx.compose.foundation.layout.d_2.height(companion, (composer.consume(SpacingLocal.localDimens) as Dimens).extraSmall), composer)
            // caption is the second parameter, so its change bits sit in 0x70. Shifting by 3 and
            // masking with 0xe moves them into the first slot, which is where the text call
            // expects its own text parameter.
            android.support.v4.media.session.a_2.q(
                caption, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                (composer.consume(r_2.c) as Typography).j, composer, (changed shr 3) and 0xe, 0, 65534,
            )
            // The restart lambda passes changed or 1. Setting bit 0 keeps the restarted call's
            // skip tests from matching, so it re-runs fully.
            val scope: ScopeUpdateScope? = W_2.q(composer, false, true, false, false)
            if (scope != null) {
                scope.updateScope { nextComposer: Composer, _: Int ->
                    ImageWithCaption(imagePainter, caption, modifier, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun ImageUploadTip(onClick: () -> Unit, composer: Composer, changed: Int) {
            // The slot bits 0xe belong to onClick. When the caller left them at 0, the composer
            // compares the instance: 4 means it changed, 2 means it is the same.
            composer.startRestartGroup(-518767257)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // Masking with 0xb keeps the onClick slot and bit 0. Only a dirty value of exactly 2
            // (same instance, no forced restart) may skip. For example, changed 0 with the same
            // lambda gives 2.
            if ((dirty and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val intl = composer.consume(LocalTranslations) as IntlProvider
                // onClick is passed straight to the sheet, and the headline comes from the
                // translation key. The remaining arguments are fixed.
                i5.d_2.TitledBottomSheet(
                    onClick, null, intl.getText("private-seller.add-funnel.image-upload.tip.headline-short"), false, false,
                    null, 0L, 0L, 0.0f, 0L, null, null, null, m5.c_2.c, composer, dirty and 0xe, 3072, 8186,
                )
            }
            val scope: ScopeUpdateScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope({ nextComposer: Composer, _: Int -> ImageUploadTip(onClick, nextComposer, changed or 1) })
            }
        }

        /**
         * Shows the image count, a button that reveals the upload tip and, while revealed, the tip itself.
         */
        @JvmStatic
        fun ImageCountHeader(
            uiState: m5.j_2,
            onDismissHint: () -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            // The body is never skipped. It rebuilds the count, the button and, when showTip is
            // set, the tip.
            composer.startRestartGroup(-1413184297)
            composer.startReplaceableGroup(-483455358)
            val companion = Modifier
            val measurePolicy: MeasurePolicy = z_2.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val constructor: n_2 = i_2.Constructor
            val skippableUpdate: x0.a_2 = a0_2.materializerOf(companion)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            p_2.set(measurePolicy, i_2.SetMeasurePolicy, composer)
            p_2.set(localMap, i_2.SetResolvedCompositionLocals, composer)
            val setCompositeKeyHash: h_2 = i_2.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                W_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            W_2.t(0, skippableUpdate, SkippableUpdater<Any?>(composer), composer, 2058660585)
            val intl = composer.consume(LocalTranslations) as IntlProvider
            // The template is filled with uiState.d and the literal 20 by IntlTexts.format.
            val countText = IntlTexts.format(intl.getText("private-seller.add-funnel.image-upload.image-count"), uiState.d, 20)
            // The local holds Alignment.End, so the count text is placed at the end edge of the
            // column.
            val centerHorizontally: B0.b_2 = Alignment.End
            android.support.v4.media.session.a_2.q(
                countText, HorizontalAlignElement(centerHorizontally), 0L, 0L, null, null, null, 0L, null, 0,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068,
            )
            F.p_2.Spacer(androidx.compose.foundation.layout.d_2.height(companion, (composer.consume(SpacingLocal.localDimens) as Dimens).medium), composer)
            // This state object decides whether the tip is shown. The button sets it and the
            // dismiss action clears it.
            val showTip = h.a_2.z(arrayOf<Any>(), null, null, j4.a_2(uiState, 7), composer, 6) as MutableState<Boolean>
            val buttonColor = (composer.consume(h8.c_2.c) as h8.b_2).p()
            val buttonShape: j0.e_2 = (composer.consume(h8.k.b) as h8.j_2).c
            val fillWidth: Modifier = androidx.compose.foundation.layout.d_2.fillMaxWidth(companion, 1.0f)
            composer.startReplaceableGroup(-1584447075)
            val showTipChanged = composer.g(showTip)
            var showTipAction: Any? = composer.rememberedValue()
            val empty: L_2 = Composer.Empty
            // The lambda that opens the tip is rebuilt only when the composer.g check on showTip
            // is true, or when nothing was remembered. Otherwise the same instance is reused
            // across recompositions.
            if (showTipChanged || showTipAction == empty) {
                showTipAction = { showTip.value = true }
                composer.updateRememberedValue(showTipAction)
            }
            val onShowTip = showTipAction as () -> Unit
            composer.endReplaceableGroup()
            // The card receives onShowTip, so tapping it sets showTip to true and the next
            // recomposition enters the branch below.
            F.p_2.Card(onShowTip, fillWidth, false, buttonShape, buttonColor, 0L, 0.0f, 0L, null, null, m5.c_2.b, composer, 48, 996)
            composer.startReplaceableGroup(-1584426378)
            if (showTip.value) {
                composer.startReplaceableGroup(-1584424070)
                // onDismissHint is the second parameter, in bits 0x70. A value of exactly 0x20
                // forces a rebuild. Values other than 0x10, 0x20 and 0x30 make XOR with 0x30
                // exceed 32, so composer.g is asked. For example, changed 0 gives 48, which
                // triggers the check.
                val dismissChanged = composer.g(showTip) or
                    (((changed and 0x70) xor 0x30) > 32 && composer.g(onDismissHint) || (changed and 0x30) == 32)
                var dismissAction: Any? = composer.rememberedValue()
                if (dismissChanged || dismissAction == empty) {
                    // The callback reports the dismissal first and then hides the tip locally.
                    // Without the second step the sheet would remain after onDismissHint returns.
                    dismissAction = {
                        onDismissHint()
                        showTip.value = false
                    }
                    composer.updateRememberedValue(dismissAction)
                }
                val onDismiss = dismissAction as () -> Unit
                composer.endReplaceableGroup()
                // Passing 0 as changed makes ImageUploadTip compare onDismiss itself.
                ImageUploadTip(onDismiss, composer, 0)
            }
            W_2.x(composer, false, false, true, false)
            composer.endReplaceableGroup()
            val scope: ScopeUpdateScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { nextComposer: Composer, _: Int ->
                    ImageCountHeader(uiState, onDismissHint, nextComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun ImageUploadHeadline(changed: Int, composer: Composer) {
            // Unlike its siblings, this function takes changed before composer. It skips only when
            // changed is exactly 0 and the composer allows skipping, so a restart with changed or
            // 1 always runs.
            composer.startRestartGroup(-2100317282)
            if (changed == 0 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(-483455358)
                val companion = Modifier
                val measurePolicy: MeasurePolicy = z_2.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                val constructor: n_2 = i_2.Constructor
                val skippableUpdate: x0.a_2 = a0_2.materializerOf(companion)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                p_2.set(measurePolicy, i_2.SetMeasurePolicy, composer)
                p_2.set(localMap, i_2.SetResolvedCompositionLocals, composer)
                val setCompositeKeyHash: h_2 = i_2.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    W_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                W_2.t(0, skippableUpdate, SkippableUpdater<Any?>(composer), composer, 2058660585)
                val localIntl: ProvidableCompositionLocal<*> = LocalTranslations
                val headlineIntl = composer.consume(localIntl) as IntlProvider
                // The headline uses the h3 style, and the subheadline below keeps the default
                // style.
                android.support.v4.media.session.a_2.q(
                    headlineIntl.getText("private-seller.add-funnel.image-upload.headline"), null, 0L,
                    0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, (composer.consume(r_2.c) as Typography).h3, composer, 0, 0,
                    65534,
                )
                val localSpacing: ProvidableCompositionLocal<*> = SpacingLocal.localDimens
                // W_2.e receives the extraSmall spacing and LocalTranslations, and its result
                // serves as the provider for the subheadline text.
                val subheadlineIntl = W_2.e(companion, (composer.consume(localSpacing) as Dimens).extraSmall, composer, localIntl) as IntlProvider
                android.support.v4.media.session.a_2.q(
                    subheadlineIntl.getText("private-seller.add-funnel.image-upload.subheadline"), null,
                    0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
                )
                // T3.d_2.s receives the same extraSmall spacing before the two open groups are
                // closed.
                T3.d_2.s(companion, (composer.consume(localSpacing) as Dimens).extraSmall, composer, false, true)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            val scope: ScopeUpdateScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope({ nextComposer: Composer, _: Int -> ImageUploadHeadline(changed or 1, nextComposer) })
            }
        }

        /**
         * Resolves the image upload view model from Koin with [id] as its parameter and shows its screen.
         */
        @JvmStatic
        fun ImageUploadRoute(id: Long, composer: Composer, changed: Int) {
            // id occupies the first slot. composer.changed(id) sets 4 if it differs from the last
            // composition and 2 if not. Skipping works as in ImageUploadTip.
            composer.startRestartGroup(746201787)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changed(id)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(-1570325564)
                // A 4 in the id slot means id changed. The remembered parameters factory is then
                // replaced, so the view model receives the new id.
                val idChanged = (dirty and 0xe) == 4
                var parametersFactory: Any? = composer.rememberedValue()
                if (idChanged || parametersFactory == Composer.Empty) {
                    parametersFactory = A4.b_2(6, id)
                    composer.updateRememberedValue(parametersFactory)
                }
                val parameters = parametersFactory as Function0<*>?
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-497773790)
                // Without a ViewModelStore owner in the composition, resolution cannot proceed,
                // and the call fails with IllegalStateException.
                val viewModelStoreOwner: androidx.lifecycle.m0_2? = q2.b_2.a(composer)
                if (viewModelStoreOwner == null) {
                    throw IllegalStateException("LocalViewModelStore was not set")
                }
                // parametersDefinition stays null when the factory is missing or returns null.
                // resolveViewModel then receives no parameters.
                var parametersDefinition: BrandAndModelPageInfo? = null
                if (parameters != null) {
                    val parameterValues = parameters.invoke()
                    if (parameterValues != null) {
                        parametersDefinition = BrandAndModelPageInfo(parameterValues, 14)
                    }
                }
                val viewModelStore: l0_2 = viewModelStoreOwner.viewModelStore
                val extras = p2.c_2(0)
                // The key is derived from an empty string and the m5.i_2 class. For a given store,
                // the same key leads back to the same instance across recompositions.
                val key = W_2.k("", m5.i_2::class)
                val koinApplication: Vc.a_2? = Xc.a_2.b
                // Koin must be started before this route composes. Otherwise IllegalStateException
                // is thrown here.
                if (koinApplication == null) {
                    throw IllegalStateException("KoinApplication has not been started")
                }
                val koinScope: Scope = koinApplication.a.d
                val viewModel = resolveViewModel(
                    m5.i_2::class,
                    viewModelStore, key, extras, null, koinScope, parametersDefinition,
                )
                composer.endReplaceableGroup()
                // The resolved instance is cast to m5.i_2, the class it was requested for.
                ImageUploadScaffold(viewModel as m5.i_2, composer, 8)
            }
            val scope: ScopeUpdateScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope({ nextComposer: Composer, _: Int -> ImageUploadRoute(id, nextComposer, changed or 1) })
            }
        }

        /**
         * Collects the view model state, registers the image picker and delegates to [ImageUploadScreen].
         */
        @JvmStatic
        fun ImageUploadScaffold(viewModel: m5.i_2, composer: Composer, changed: Int) {
            // There is no skip check, so the launcher, the state collection and the screen call
            // run on every recomposition.
            composer.startRestartGroup(-1743357465)
            val context = composer.consume(LocalContext) as Context
            val intl = composer.consume(LocalTranslations) as IntlProvider
            // The launcher is registered under PRIVATE_SELLER_ADD_IMAGE. Its callback captures the
            // context, the translations and the view model.
            val launcher: j8.P_2 = DorsaVelSupport.rememberLauncher(
                j8.a_2.PRIVATE_SELLER_ADD_IMAGE,
                j8.k(),
                C7.L_2(context, intl, viewModel, 19),
                composer,
            )
            // The state collected from viewModel.n0 is read through .value and cast to m5.m_2.
            // Method references route removal, hint dismissal and initial load back to the view
            // model, and m5.d_2 wraps the launcher for picking.
            ImageUploadScreen(
                g7.e_2.j(viewModel.n0, composer).value as m5.m_2,
                viewModel::removeImage,
                m5.d_2(launcher, 0),
                viewModel::dismissHint,
                viewModel::initialLoad,
                composer,
                0,
            )
            val scope: ScopeUpdateScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope({ nextComposer: Composer, _: Int -> ImageUploadScaffold(viewModel, nextComposer, changed or 1) })
            }
        }

        /**
         * Padded box holding the lazy grid of uploaded images.
         */
        @JvmStatic
        fun ImageUploadContent(
            uiState: m5.j_2,
            onPickImage: Function1<Any?, Unit>,
            onRemoveImage: Function1<Any?, Unit>,
            onDismissHint: () -> Unit,
            modifier: Modifier,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            // Bit 0x10 of defaults belongs to the fifth parameter. When it is set, modifier is
            // ignored and replaced by a plain Modifier.
            composer.startRestartGroup(-406905565)
            val companion: Modifier = Modifier
            val resolvedModifier: Modifier
            if ((defaults and 0x10) != 0) {
                resolvedModifier = companion
            } else {
                resolvedModifier = modifier
            }
            // The resolved modifier is extended by d_2.c and padded by the medium spacing before
            // it becomes the box's modifier.
            val filledModifier: Modifier = resolvedModifier.t(androidx.compose.foundation.layout.d_2.c)
            val localSpacing: ProvidableCompositionLocal<*> = SpacingLocal.localDimens
            val paddedModifier: Modifier = androidx.compose.foundation.layout.a_2.padding(filledModifier, (composer.consume(localSpacing) as Dimens).medium)
            val contentAlignment: B0.d_2 = Alignment.TopCenter
            composer.startReplaceableGroup(733328855)
            // Content is aligned to the top centre of the box.
            val measurePolicy: MeasurePolicy = s_2.rememberBoxMeasurePolicy(contentAlignment, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val constructor: n_2 = i_2.Constructor
            val skippableUpdate: x0.a_2 = a0_2.materializerOf(paddedModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            p_2.set(measurePolicy, i_2.SetMeasurePolicy, composer)
            p_2.set(localMap, i_2.SetResolvedCompositionLocals, composer)
            val setCompositeKeyHash: h_2 = i_2.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                W_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            W_2.t(0, skippableUpdate, SkippableUpdater<Any?>(composer), composer, 2058660585)
            val shapes = composer.consume(h8.k.b) as h8.j_2
            // The column count comes from U1_2.Large.c.
            val columns = e0.a_2(U1_2.Large.c)
            val contentPadding: PaddingValues = androidx.compose.foundation.layout.a_2.PaddingValues(0.0f, (composer.consume(localSpacing) as Dimens).large, 1)
            val startArrangement: c0.f_2 = Arrangement.Start
            // Horizontal and vertical gaps both use the large spacing, centred in their direction.
            val horizontalArrangement: c0.i_2 = c0.m_2.spacedBy((composer.consume(localSpacing) as Dimens).large, Alignment.CenterHorizontally)
            val verticalArrangement: c0.i_2 = c0.m_2.spacedBy((composer.consume(localSpacing) as Dimens).large, Alignment.CenterVertically)
            // The item content lambda receives uiState, the shapes and all three callbacks. The
            // grid uses only the modifier from w_2.a, not the padded box modifier.
            e0.n_2.d(
                columns, w_2.a(companion), null, contentPadding, false, verticalArrangement, horizontalArrangement, null, false,
                A4.k(uiState, shapes, onRemoveImage, onPickImage, onDismissHint), composer, 0, 404,
            )
            val scope: ScopeUpdateScope? = W_2.q(composer, false, true, false, false)
            if (scope != null) {
                // The restart passes resolvedModifier with the original defaults. Bit 0x10, if
                // set, therefore resolves to a plain Modifier again.
                scope.updateScope { nextComposer: Composer, _: Int ->
                    ImageUploadContent(
                        uiState, onPickImage, onRemoveImage, onDismissHint, resolvedModifier,
                        nextComposer, changed or 1, defaults,
                    )
                }
            }
        }

        @JvmStatic
        fun ImageUploadScreen(
            viewState: m5.m_2,
            onRemoveImage: KFunction1<Long, Unit>,
            onPickImages: m5.d_2,
            onDismissHint: KFunction0<Unit>,
            onInitialLoad: KFunction0<Unit>,
            composer: Composer,
            changed: Int,
        ) {
            // Five parameters each take a three-bit slot starting at bit 1. viewState is compared
            // with composer.g, and the four callbacks by instance.
            composer.startRestartGroup(771219009)
            var dirty: Int
            // A slot left at 0 is filled with the "changed" or "same" value, shifted by 3 per
            // parameter: 4/2, 32/16, 256/128, 2048/1024, 16384/8192.
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.g(viewState)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // For example, changed 0 with only onPickImages new gives dirty 2+16+256+1024+8192 =
            // 9490. Masked with 0xb6db that is 9234, not 9362, so the body runs.
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedInstance(onRemoveImage)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedInstance(onPickImages)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismissHint)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onInitialLoad)) 16384 else 8192)
            }
            // 0xb6db masks the three low bits of each of the five parameter slots, and 9362 is 2 +
            // 16 + 128 + 1024 + 8192, meaning every parameter reported unchanged. Only then, and
            // only when composer.skipping allows it, is the body skipped.
            if ((dirty and 0xb6db) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // All five inputs are captured by X0_2 inside a composable lambda, so the Scaffold
                // body reads the current state on each recomposition.
                Ac.m_2.Scaffold(
                    null, null, null, null, null, 0L, 0L, null,
                    x0.f_2.composableLambda(composer, 1801441852, X0_2(viewState, onRemoveImage, onPickImages, onDismissHint, onInitialLoad, 10)),
                    composer, 100663296, 255,
                )
            }
            val scope: ScopeUpdateScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { nextComposer: Composer, _: Int ->
                    ImageUploadScreen(
                        viewState, onRemoveImage, onPickImages, onDismissHint, onInitialLoad,
                        nextComposer, changed or 1,
                    )
                }
            }
        }

        @JvmStatic
        fun SectionTitle(title: String, composer: Composer, changed: Int) {
            // title is the only parameter. Its slot and the skip test follow the same 4/2 and 0xb
            // scheme as ImageUploadTip.
            composer.startRestartGroup(-1445590948)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.g(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // title's own slot bits are passed on with dirty and 0xe, so the text call can
                // skip when the title is unchanged.
                android.support.v4.media.session.a_2.q(
                    title, null, 0L, 0L, null, null, null, 0L, null, 3, 0L, 2, false, 0, 1,
                    null, (composer.consume(r_2.c) as Typography).d, composer, dirty and 0xe, 24624, 46590,
                )
            }
            val scope: ScopeUpdateScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope({ nextComposer: Composer, _: Int -> SectionTitle(title, nextComposer, changed or 1) })
            }
        }

        @JvmStatic
        fun RecommendedWatchesSection(
            watches: List<*>,
            favorites: Set<*>,
            ctaButton: CtaButtonResponse?,
            openUrl: A_2,
            onRecommendedItemClick: q4.b_2,
            onRecommendedFavouriteClick: KFunction1<*, Unit>,
            onRecommendedSwipe: q4.a_2,
            onCtaButtonClick: p6.b_2,
            onDismiss: (() -> Unit)?,
            composer: Composer,
            changed: Int,
        ) {
            // There is no skip check, so the Scaffold and its content lambda are rebuilt on every
            // recomposition.
            composer.startRestartGroup(2085850099)
            // RecommendedWatchesContent captures every list, callback and the optional CTA. A null
            // onDismiss or ctaButton is passed through as is.
            Ac.m_2.Scaffold(
                null, null, null, null, null, 0L, 0L, null,
                x0.f_2.composableLambda(
                    composer, -1657871784,
                    RecommendedWatchesContent(
                        onCtaButtonClick, ctaButton, watches, favorites, onRecommendedItemClick, onRecommendedFavouriteClick,
                        onRecommendedSwipe, onDismiss, openUrl,
                    ),
                ),
                composer, 100663296, 255,
            )
            val scope: ScopeUpdateScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { nextComposer: Composer, _: Int ->
                    RecommendedWatchesSection(
                        watches, favorites, ctaButton, openUrl, onRecommendedItemClick, onRecommendedFavouriteClick,
                        onRecommendedSwipe, onCtaButtonClick, onDismiss, nextComposer, changed or 1,
                    )
                }
            }
        }

        @JvmStatic
        fun forJavaName(javaName: String): G_2 {
            // Matching is exact and case-sensitive against the Java protocol names. For example,
            // "TLSv1" maps to TLS_1_0, while "tlsv1.2" or "TLSv1.4" throws
            // IllegalArgumentException.
            return when (javaName) {
                "TLSv1.3" -> G_2.TLS_1_3
                "TLSv1.2" -> G_2.TLS_1_2
                "TLSv1.1" -> G_2.TLS_1_1
                "TLSv1" -> G_2.TLS_1_0
                "SSLv3" -> G_2.SSL_3_0
                else -> throw IllegalArgumentException("Unexpected TLS version: " + javaName)
            }
        }

        @JvmStatic
        fun o8.a_2.iconSize(context: Context): Int {
            // getDimension returns pixels as a Float, and toInt truncates the fraction. The
            // receiver is not used, and each call reads resources again.
            return context.resources.getDimension(2131165281).toInt()
        }

        @JvmStatic
        fun o8.a_2.iconPadding(context: Context): Int {
            // Conversion follows iconSize: a pixel dimension truncated to Int, read from resources
            // on each call.
            return context.resources.getDimension(2131165282).toInt()
        }

        @JvmStatic
        fun isAndroid(): Boolean {
            // Stays false unless the class lookup below succeeds.
            var result = false
            try {
                // false skips static initialisation. The null loader means the bootstrap loader,
                // so the lookup only finds classes on the boot path.
                Class.forName("android.app.Application", false, null)
                result = true
            } catch (e: Exception) {
            }
            // Any Exception, including ClassNotFoundException, yields false. Errors are not caught
            // and propagate.
            return result
        }

        /**
         * Launches [input], logging instead of crashing when the launcher is not registered.
         */
        @JvmStatic
        fun <I> g.c_2<I>.launchSafely(input: I) {
            // Only IllegalStateException is caught. Other exceptions from a(input) still reach the
            // caller.
            try {
                a(input)
            } catch (e: IllegalStateException) {
                // e.message may be null, and it is passed on unchanged.
                g7.e_2.t(e.message)
            }
        }

        @JvmStatic
        fun o8.a_2.createIconView(context: Context, imageRes: Int): AppCompatImageView {
            // The view is square at iconSize, with iconPadding on all four sides. Resources are
            // read six times, once per call.
            val view = AppCompatImageView(context, null)
            val params = LinearLayout.LayoutParams(iconSize(context), iconSize(context))
            view.setPadding(iconPadding(context), iconPadding(context), iconPadding(context), iconPadding(context))
            view.setLayoutParams(params)
            view.setAdjustViewBounds(true)
            view.setImageResource(imageRes)
            // Unlike createIconButton, no click listener or colour filter is set; j8.a0_2.e alone
            // finishes the view.
            j8.a0_2.e(view)
            return view
        }

        @JvmStatic
        fun o8.a_2.createComposeView(context: Context, content: x0.a_2): ComposeView {
            val view = ComposeView(context)
            // -2 and -1 are ViewGroup.LayoutParams WRAP_CONTENT and MATCH_PARENT, so the view
            // wraps its width and fills its height.
            view.setLayoutParams(LinearLayout.LayoutParams(-2, -1))
            val wrappedContent = E7.z_2(content, 2)
            // content is wrapped twice before g1.b_2.q receives the view, the receiver and false.
            g1.b_2.q(view, this, false, x0.a_2(wrappedContent, true, 2110368460))
            return view
        }

        @JvmStatic
        fun o8.a_2.createIconButton(context: Context, imageRes: Int, onClick: ((View) -> Unit)?): AppCompatImageView {
            // The size and padding match createIconView. In addition it sets the click handler
            // through j8.a0_2.d and tints the icon with a colour read from resources.
            val view = AppCompatImageView(context, null)
            val params = LinearLayout.LayoutParams(iconSize(context), iconSize(context))
            view.setPadding(iconPadding(context), iconPadding(context), iconPadding(context), iconPadding(context))
            view.setLayoutParams(params)
            view.setAdjustViewBounds(true)
            view.setImageResource(imageRes)
            j8.a0_2.d(view, onClick)
            // The colour is resolved from the context on each call, so it follows the current
            // theme resources.
            view.setColorFilter(G1.b_2.a(context, 2131100476))
            return view
        }

        @JvmStatic
        fun o8.a_2.createTextButton(context: Context, text: String?, onClick: ((View) -> Unit)?): o.W_2 {
            // Width wraps and height fills the parent, like the compose view. The button uses the
            // same resource colour as the icon buttons.
            val button = o.W_2(context, null)
            button.setLayoutParams(LinearLayout.LayoutParams(-2, -1))
            button.setClickable(true)
            button.setText(text)
            j8.a0_2.d(button, onClick)
            button.setTextSize(16.0f)
            button.setTextColor(G1.b_2.a(context, 2131100476))
            // 17 is Gravity.CENTER, which centres the text both ways.
            button.setGravity(17)
            button.setTypeface(H1.p_2.a(context, 2131296257))
            return button
        }

        @JvmStatic
        @Throws(ProtocolException::class)
        fun parseStatusLine(statusLine: String): H1.d_2 {
            // The protocol stays HTTP_1_0 unless an "HTTP/1.1" prefix is seen, so ICY lines report
            // HTTP_1_0.
            var protocol: y_2 = y_2.HTTP_1_0
            val codeStart: Int
            if (statusLine.startsWith("HTTP/1.")) {
                // "HTTP/1.x " is nine characters, and the space at index 8 is required before the
                // code.
                if (statusLine.length < 9 || statusLine[8] != ' ') {
                    throw ProtocolException("Unexpected status line: " + statusLine)
                }
                // Only '0' or '1' is accepted after "HTTP/1.". Any other character, for example in
                // "HTTP/1.2 200", throws ProtocolException.
                val httpMinorVersion = statusLine[7] - '0'
                if (httpMinorVersion != 0) {
                    if (httpMinorVersion != 1) {
                        throw ProtocolException("Unexpected status line: " + statusLine)
                    }
                    protocol = y_2.HTTP_1_1
                }
                codeStart = 9
            } else {
                // Lines that start with neither prefix throw. This includes "HTTP/2 200" and the
                // empty string.
                if (!statusLine.startsWith("ICY ")) {
                    throw ProtocolException("Unexpected status line: " + statusLine)
                }
                codeStart = 4
            }
            // The status code is always exactly three characters.
            val codeEnd = codeStart + 3
            if (statusLine.length < codeEnd) {
                throw ProtocolException("Unexpected status line: " + statusLine)
            }
            val statusCode: Int
            try {
                // Non-numeric text such as "2x0" turns NumberFormatException into
                // ProtocolException.
                statusCode = statusLine.substring(codeStart, codeEnd).toInt()
            } catch (e: NumberFormatException) {
                throw ProtocolException("Unexpected status line: " + statusLine)
            }
            val message: String
            // A code with nothing after it gives an empty message. Text after it must be separated
            // by a space, so "HTTP/1.1 200OK" throws.
            if (statusLine.length > codeEnd) {
                if (statusLine[codeEnd] != ' ') {
                    throw ProtocolException("Unexpected status line: " + statusLine)
                }
                // codeStart + 4 skips the code and its space. For example, "HTTP/1.1 404 Not
                // Found" yields HTTP_1_1, 404 and "Not Found", and "ICY 200 OK" yields 200 and
                // "OK".
                message = statusLine.substring(codeStart + 4)
            } else {
                message = ""
            }
            return H1.d_2(protocol, statusCode, message)
        }

        /**
         * Closes groups in [writer] until [index] lies inside the current parent group,
         * moving [applier] up for every node group that is closed.
         */
        @JvmStatic
        fun endGroupsUntil(writer: x0_2, applier: Applier<*>, index: Int) {
            // Each pass first tests whether to stop. If not, it calls F, rereads writer.t, and
            // calls applier.h when p_2.o holds for writer.b and writer.o of that group. It
            // finishes with i.
            while (true) {
                val parent = writer.t
                // The comparison with writer.t is strict, so index equal to writer.t keeps the
                // loop going. The only exception is when both are zero.
                if (index > parent && index < writer.s || parent == 0 && index == 0) {
                    return
                }
                writer.F()
                val current = writer.t
                if (p_2.o(writer.b, writer.o(current))) {
                    applier.h()
                }
                writer.i()
            }
        }
    }
}

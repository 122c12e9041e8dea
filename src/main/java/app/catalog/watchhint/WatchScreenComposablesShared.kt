/*
 * Draws a list of offers and drafts through direct composer calls, with explicit groups,
 * remembered slots and restart scopes. SecurityImagesScreen reads the view model's state and
 * remembers the offer whose options are open, showing those options in a bottom sheet. It then
 * takes one branch: a list drawn by ItemList, an empty state, an error box or the idle state, and
 * any other state throws. ScreenScaffold puts its content into a Scaffold. Each function registers
 * an update lambda on its restart scope when that scope is non-null.
 */
package app.catalog.watchhint

import p0.a
import p0.g
import B7.W_2
import C7.L_2
import U0.a0_2
import W0.i_2
import c0.s_2
import com.branerix.mobile.model.domain.Translations
import java.util.Locale
import kotlin.jvm.functions.Function0
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import p0.p_2
import androidx.compose.runtime.SkippableUpdater
import app.compose.runtime.f_2
import s5.Z
import app.theme2.SpacingLocal
import app.theme2.Dimens
import sellerstate.UiState
import app.impressum.AppVersionController
import app.browser.di.SellActionHandler
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaOfferDto
import localization.LocalTranslations
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.invalidApplier
import errors.ComposeErrors
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * Holds only companion functions, so no instance is needed to call anything here.
 */
abstract class WatchScreenComposables {

    companion object {

        @JvmStatic
        fun localeForCountry(country: String): Locale {
            // Uses an empty language and the given country, so the locale carries only a region.
            // For example, "de" gives a locale with an empty language and country DE.
            return Locale("", country)
        }

        @JvmStatic
        fun ItemList(items: ArrayList<*>, additionalItems: ArrayList<*>, itemContent: L_2, composer: Composer, changed: Int) {
            // The integer keys passed to the group calls identify each group in the slot table;
            // changing one makes Compose treat that content as new and drop its remembered values.
            composer.startRestartGroup(1135555654)
            val modifierCompanion = Modifier
            val fillMaxSize = androidx.compose.foundation.layout.d_2.c
            val alignment = Alignment.TopCenter
            composer.startReplaceableGroup(733328855)
            val boxPolicy = s_2.rememberBoxMeasurePolicy(alignment, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocalMap = composer.currentCompositionLocalMap
            val nodeFactory = i_2.Constructor
            val boxContent = a0_2.materializerOf(fillMaxSize)
            // Creating a node needs an applier; otherwise invalidApplier is called before any node
            // is touched.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new layout node is created from the factory; on recomposition
            // the existing node is used.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            p_2.set(boxPolicy, i_2.SetMeasurePolicy, composer)
            p_2.set(boxLocalMap, i_2.SetResolvedCompositionLocals, composer)
            val setKeyHash = i_2.SetCompositeKeyHash
            // The key hash is written only when inserting or when the stored value differs from
            // the current compound key hash, so an unchanged recomposition skips the write.
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                W_2.s(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            W_2.t(0, boxContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
            // The list fills the whole box. Its vertical spacing and content padding both come
            // from the large spacing value.
            val listModifier = h8.w_2.a(modifierCompanion).t(fillMaxSize)
            val horizontalArrangement = Arrangement.Start
            val spacingLocal = SpacingLocal.localDimens
            val verticalArrangement = c0.m_2.spacedBy((composer.consume(spacingLocal) as Dimens).large)
            d0.k.a(
                listModifier, null,
                androidx.compose.foundation.layout.a_2.PaddingValues(0.0f, (composer.consume(spacingLocal) as Dimens).large, 1),
                false, verticalArrangement, null, null, false,
                L_2(items, itemContent, additionalItems, 25), composer, 0, 234
            )
            val scope = W_2.q(composer, false, true, false, false)
            // A null scope gets no update lambda, so nothing is registered to run this call again.
            if (scope != null) {
                scope.updateScope(n5.d_2(items, additionalItems, itemContent, changed, 7))
            }
        }

        @JvmStatic
        fun ScreenScaffold(viewModel: AppVersionController, onAction: SellActionHandler, composer: Composer, changed: Int) {
            composer.startRestartGroup(-565597921)
            Ac.m_2.Scaffold(
                null, null, null, null, null, 0L, 0L, null,
                f_2.composableLambda(composer, 1317781764, c5.t_2(viewModel, 13, onAction)), composer, 100663296, 255
            )
            // endRestartGroup returns null when nothing read in the group can invalidate it.
            // Otherwise the scope receives an update lambda built from changed and the same view
            // model and handler.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(o5.a_2(changed, 4, viewModel, onAction))
            }
        }

        @JvmStatic
        fun SecurityImagesScreen(viewModel: s5.j_2, onAction: (Any?) -> Unit, composer: Composer, changed: Int) {
            composer.startRestartGroup(-302117075)
            val fillMaxSize = androidx.compose.foundation.layout.d_2.c
            composer.startReplaceableGroup(733328855)
            val boxPolicy = s_2.rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocalMap = composer.currentCompositionLocalMap
            val nodeFactory = i_2.Constructor
            val boxContent = a0_2.materializerOf(fillMaxSize)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            p_2.set(boxPolicy, i_2.SetMeasurePolicy, composer)
            p_2.set(boxLocalMap, i_2.SetResolvedCompositionLocals, composer)
            val setKeyHash = i_2.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                W_2.s(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            W_2.t(0, boxContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
            val uiState = g7.e_2.j(viewModel.Z, composer)
            composer.startReplaceableGroup(99084732)
            // The selected offer lives in a remembered MutableState. It is created with null only
            // when the slot still holds Composer.Empty, so the selection survives recomposition.
            var selectedSlot = composer.rememberedValue()
            val emptySlot = Composer.Empty
            if (selectedSlot === emptySlot) {
                selectedSlot = mutableStateOf(null, structuralEqualityPolicy())
                composer.updateRememberedValue(selectedSlot)
            }
            val selectedItem = selectedSlot as MutableState<Any?>
            composer.endReplaceableGroup()
            val itemContent = L_2(viewModel, onAction, selectedItem, 24)
            // A non-null selection opens the options sheet below; any stored value other than a
            // NorbeNiaOfferDto fails this cast.
            val selected = selectedItem.value as NorbeNiaOfferDto?
            composer.startReplaceableGroup(99101490)
            if (selected != null) {
                val title = T3.d_2.translateAndStartGroup(composer.consume(LocalTranslations) as Translations, "<this>", "common.options", composer, 547596805)
                // The dismiss callback is built from the selection state once and then reused,
                // because it is created only while the slot is empty.
                var dismissSlot = composer.rememberedValue()
                if (dismissSlot === emptySlot) {
                    dismissSlot = com.branerix.mobile.feature.mychrono.l(selectedItem, 18)
                    composer.updateRememberedValue(dismissSlot)
                }
                val onDismiss = dismissSlot as Function0<Unit>
                composer.endReplaceableGroup()
                // The sheet is titled with the translation of common.options, and its content
                // lambda receives the selected offer.
                i5.d_2.TitledBottomSheet(
                    onDismiss, null, title, false, false, null, 0L, 0L, 0.0f, 0L, null, null, null,
                    f_2.composableLambda(composer, -1797576433, c5.t_2(selected, 11, itemContent)), composer, 6, 3072, 8186
                )
            }
            composer.endReplaceableGroup()
            val state = uiState.value as UiState?
            if (state is UiState.OffersAndDrafts) {
                composer.startReplaceableGroup(99116813)
                val hasItems = !(state.offers as Collection<*>).isEmpty()
                val additionalItems = state.drafts
                // The empty state is shown only when both state.offers and state.drafts are empty. One
                // non-empty collection is enough for the list.
                if (!hasItems && (additionalItems as Collection<*>).isEmpty()) {
                    composer.startReplaceableGroup(-1222094309)
                    // Both branches launch an effect keyed on the current UiState, so it restarts
                    // whenever the state value changes; the two branches pass different view-model
                    // tasks.
                    p_2.LaunchedEffect(uiState.value as UiState, s5.c_2(viewModel, null), composer)
                    composer.startReplaceableGroup(99130057)
                    // Bits 0x70 of changed belong to onAction, the second parameter. With 0x20 the
                    // result is true; with 0x10 it is false because (16 xor 48) is 32, not above
                    // it, and 16 and 48 is 16. With 0 it rests on composer.g(onAction).
                    val onActionChanged =
                        (((changed and 0x70) xor 0x30) > 32 && composer.g(onAction)) || (changed and 0x30) == 32
                    var emptyActionSlot = composer.rememberedValue()
                    if (onActionChanged || emptyActionSlot === emptySlot) {
                        // The empty-state action is rebuilt from onAction when onAction counts as
                        // changed; otherwise the remembered one is kept.
                        emptyActionSlot = p5.a_2(onAction, 5)
                        composer.updateRememberedValue(emptyActionSlot)
                    }
                    val onEmptyAction = emptyActionSlot as Function0<Unit>
                    composer.endReplaceableGroup()
                    P9.a_2.H(onEmptyAction, composer, 0)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-1222300521)
                    p_2.LaunchedEffect(uiState.value as UiState, s5.b_2(viewModel, null), composer)
                    // Both casts need the offers and drafts to be ArrayList instances; any other
                    // list type throws here.
                    ItemList(state.offers as ArrayList<*>, additionalItems as ArrayList<*>, itemContent, composer, 72)
                    composer.endReplaceableGroup()
                }
                composer.endReplaceableGroup()
            } else if (state is UiState.ErrorState) {
                composer.startReplaceableGroup(99136563)
                // The error branch hands both the error state and the view model to the centred
                // box's content.
                f9.p_2.CenteredBox(null, null, f_2.composableLambda(composer, 920444678, k5.a_2(state, 16, viewModel)), composer, 384, 3)
                composer.endReplaceableGroup()
            } else {
                // Any state other than UiState.OffersAndDrafts, UiState.ErrorState or UiState.IdleState, including null, ends in the throw
                // below.
                if (state != UiState.IdleState) {
                    throw ComposeErrors.noWhenBranchMatched(99114903, composer, false)
                }
                composer.startReplaceableGroup(99142456)
                P0.c_2.h(0, 1, null, composer)
                composer.endReplaceableGroup()
            }
            val scope = W_2.q(composer, false, true, false, false)
            if (scope != null) {
                scope.updateScope(o5.a_2(changed, 2, viewModel, onAction))
            }
        }
    }
}

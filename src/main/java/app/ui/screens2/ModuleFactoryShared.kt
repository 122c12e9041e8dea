/*
 * Composables for the scope-of-delivery step of the listing edit flow, written directly against
 * the Compose Composer API with explicit groups, slot reads and change bitmasks.
 * ScopeOfDeliveryScreen resolves a CalvoNorViewModel through Koin and passes it on.
 * ScopeOfDeliveryStateContent collects that view model's state and shows a loading view, an error
 * box or the selection. ScopeOfDeliverySelection emits a box holding a column with a headline and
 * one selectable row per ScopeOfDelivery entry, and calls back with the picked option. Group
 * starts and ends must stay paired in the same order, including groups opened inside helper calls
 * and closed here. Each function re-registers itself for recomposition through the scope that
 * endRestartGroup returns.
 */
package app.ui.screens2

import p0.a
import p0.g
import B7.W_2
import U0.a0_2
import W0.i_2
import androidx.compose.ui.platform.LocalDensity
import com.branerix.mobile.model.api.shared.ScopeOfDelivery
import com.branerix.mobile.model.domain.Localization
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import app.catalog.watchhint.t
import o0.a
import app.theme2.SpacingLocal
import app.theme2.TypographyLocal
import theme.LocalWindowSizeClass
import app.theme2.Dimens
import app.theme2.Typography
import app.listing.edit.Loading
import app.listing.edit.CalvoNorViewModel
import app.listing.edit.ContentState
import app.listing.edit.Error
import app.listing.edit.Content
import app.ui.compose.ChartLambda
import app.actions.BrandAndModelPageInfo
import localization.LocalTranslations
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Density
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.runtime.Applier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.invalidApplier
import errors.ComposeErrors
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import org.koin.androidx.viewmodel.resolveViewModel

// The scope-of-delivery section of the listing edit flow.

fun ScopeOfDeliverySelection(
    selected: ScopeOfDelivery?,
    onSelect: com.branerix.mobile.feature.mychrono.j_2?,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-952129322)
    // The bits under mask 0xe carry the flag for selected. If the caller passed none (0), it is
    // computed here: 4 when composer.g(selected) is true, 2 otherwise, OR-ed into changed.
    val dirtySelected = if ((changed and 0xe) == 0) {
        (if (composer.g(selected)) 4 else 2) or changed
    } else {
        changed
    }
    // The bits under mask 0x70 do the same for onSelect: 32 when composer.changedInstance reports
    // a new instance, 16 when not.
    val dirty = if ((changed and 0x70) == 0) {
        dirtySelected or (if (composer.changedInstance(onSelect)) 32 else 16)
    } else {
        dirtySelected
    }
    // When selected is flagged 2 and onSelect 16, dirty and 0x5b is 2 + 16 = 18. If the composer
    // is also skipping, the previous output is kept and nothing below runs.
    if ((dirty and 0x5b) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val density = composer.consume(LocalDensity) as Density
        composer.startReplaceableGroup(-1673939252)
        var remembered = composer.rememberedValue()
        val empty = Composer.Empty
        // Composer.Empty is the sentinel for an empty slot, so rowSize is built once and then reused
        // across calls.
        if (remembered === empty) {
            // The same MutableState instance is passed to every option's row content through
            // ChartLambda, so all rows share one size value that survives recomposition.
            remembered = mutableStateOf(q1.e_2(0), structuralEqualityPolicy())
            composer.updateRememberedValue(remembered)
        }
        val rowSize = remembered as MutableState<Dp>
        composer.endReplaceableGroup()
        val modifier = Modifier
        val fillMaxSize = androidx.compose.foundation.layout.d_2.c
        val alignment = Alignment.TopCenter
        composer.startReplaceableGroup(733328855)
        // The outer box aligns its child to TopCenter; the false argument is
        // rememberBoxMeasurePolicy's propagateMinConstraints.
        val boxPolicy = c0.s_2.rememberBoxMeasurePolicy(alignment, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val boxHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap
        // One node factory builds both the box node and, below, the column node.
        val nodeFactory = i_2.Constructor
        val boxContent = a0_2.materializerOf(fillMaxSize)
        // If composer.applier isn't an Applier, invalidApplier() runs and a NullPointerException is thrown
        // before any node is emitted.
        val hasValidApplier = composer.applier is Applier<*>
        if (!hasValidApplier) {
            invalidApplier()
            throw NullPointerException()
        }
        // On first composition (inserting) a new node is created; on later passes the existing
        // node is reused. Then the measure policy, composition locals and key hash are written
        // into it.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = i_2.SetMeasurePolicy
        p0.p_2.set(boxPolicy, setMeasurePolicy, composer)
        val setLocals = i_2.SetResolvedCompositionLocals
        p0.p_2.set(boxLocals, setLocals, composer)
        val setHash = i_2.SetCompositeKeyHash
        // The hash is written only on the composer.inserting path or when the stored slot differs from
        // boxHash.
        if (composer.inserting || composer.rememberedValue() != boxHash) {
            W_2.s(boxHash, composer, boxHash, setHash)
        }
        W_2.t(0, boxContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
        // content width is limited on non-compact screens
        val widthLimit = h8.MaxWidthOnWideWindow(624)
        val limitedModifier = android.support.v4.media.session.a_2.n0(
            f9.p_2.composed(modifier, NoInspectorInfo, widthLimit).t(androidx.compose.foundation.layout.d_2.b),
            null,
            composer,
            1
        )
        val spacingLocal = SpacingLocal.localDimens
        // The column gets the theme's medium spacing as padding on all sides, inside the width
        // limit.
        val columnModifier = androidx.compose.foundation.layout.a_2.padding(
            limitedModifier,
            (composer.consume(spacingLocal) as Dimens).medium
        )
        val itemSpacing: Dp
        // Each spacing branch has its own replaceable group key, so a change of window size class
        // replaces the group instead of reusing mismatched slots.
        if (o0.c_2.a((composer.consume(LocalWindowSizeClass) as WindowSizeClass).a, 0)) {
            composer.startReplaceableGroup(968999757)
            itemSpacing = (composer.consume(spacingLocal) as Dimens).small
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(969000941)
            itemSpacing = (composer.consume(spacingLocal) as Dimens).medium
            composer.endReplaceableGroup()
        }
        val arrangement = c0.m_2.spacedBy(itemSpacing)
        composer.startReplaceableGroup(-483455358)
        val columnPolicy = c0.z_2.columnMeasurePolicy(arrangement, Alignment.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        val columnHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnContent = a0_2.materializerOf(columnModifier)
        // hasValidApplier was computed once above; the column relies on that same result instead
        // of checking the applier again.
        if (!hasValidApplier) {
            invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        p0.p_2.set(columnPolicy, setMeasurePolicy, composer)
        p0.p_2.set(columnLocals, setLocals, composer)
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            W_2.s(columnHash, composer, columnHash, setHash)
        }
        W_2.t(0, columnContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
        // The headline text comes from the translations local and uses the h3 style of the theme
        // typography.
        val localization = composer.consume(LocalTranslations) as Localization
        android.support.v4.media.session.a_2.q(
            localization.translate("private-seller.add-funnel.scope-of-delivery.headline"),
            null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
            (composer.consume(TypographyLocal.LocalTypography) as Typography).h3, composer, 0, 0, 65534
        )
        // An extraSmall-height spacer separates the headline from the options, on top of the
        // column's own item spacing.
        F.p_2.Spacer(
            androidx.compose.foundation.layout.d_2.height(modifier, (composer.consume(spacingLocal) as Dimens).extraSmall),
            composer
        )
        composer.startReplaceableGroup(-136021340)
        // One row per ScopeOfDelivery entry, in declaration order. The switch map turns each
        // entry's ordinal into a case from 1 to 4, and any other value throws through
        // ComposeErrors.noWhenBranchMatched.
        for (option in ScopeOfDelivery.entries) {
            val switchMap = app.listing.edit.DeliveryScopeSwitchMap.SCOPE_OF_DELIVERY_CASES
            val icon: Painter
            // Each case picks one of two drawables depending on the result of P_2.v. Each drawable
            // has its own group key, so switching from one to the other replaces the slot content.
            when (switchMap[option.ordinal]) {
                1 -> {
                    val groupKey: Int
                    val drawableId: Int
                    if (com.google.crypto.tink.shaded.protobuf.P_2.v(composer, -1328054259, 1271671461, composer)) {
                        groupKey = 861257258
                        drawableId = 2131231713
                    } else {
                        groupKey = 861259393
                        drawableId = 2131231706
                    }
                    icon = W_2.c(composer, groupKey, drawableId, composer, false)
                    // These two end calls have no matching start in this branch, so they must pair
                    // with groups opened by the helper calls above them.
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
                2 -> {
                    val groupKey: Int
                    val drawableId: Int
                    if (com.google.crypto.tink.shaded.protobuf.P_2.v(composer, -1328052017, 176597521, composer)) {
                        groupKey = -335534698
                        drawableId = 2131231723
                    } else {
                        groupKey = -335532499
                        drawableId = 2131231722
                    }
                    icon = W_2.c(composer, groupKey, drawableId, composer, false)
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
                3 -> {
                    val groupKey: Int
                    val drawableId: Int
                    if (com.google.crypto.tink.shaded.protobuf.P_2.v(composer, -1328049614, -780642173, composer)) {
                        groupKey = -417122347
                        drawableId = 2131231727
                    } else {
                        groupKey = -417120052
                        drawableId = 2131231726
                    }
                    icon = W_2.c(composer, groupKey, drawableId, composer, false)
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
                4 -> {
                    val groupKey: Int
                    val drawableId: Int
                    if (com.google.crypto.tink.shaded.protobuf.P_2.v(composer, -1328046920, -302305341, composer)) {
                        groupKey = 609387535
                        drawableId = 2131231725
                    } else {
                        groupKey = 609390022
                        drawableId = 2131231724
                    }
                    icon = W_2.c(composer, groupKey, drawableId, composer, false)
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
                else -> throw ComposeErrors.noWhenBranchMatched(-1328056822, composer, false)
            }
            val optionLocalization: Localization
            val key: String
            // A second switch on the same case value chooses the label key. Each branch opens a
            // group with no end call here, and that group is left open for the translation call
            // that follows.
            when (switchMap[option.ordinal]) {
                1 -> {
                    composer.startReplaceableGroup(-1328042090)
                    optionLocalization = composer.consume(LocalTranslations) as Localization
                    key = "private-seller.add-funnel.scope-of-delivery.watch-only"
                }
                2 -> {
                    composer.startReplaceableGroup(-1328038660)
                    optionLocalization = composer.consume(LocalTranslations) as Localization
                    key = "private-seller.add-funnel.scope-of-delivery.with-original-box"
                }
                3 -> {
                    composer.startReplaceableGroup(-1328034945)
                    optionLocalization = composer.consume(LocalTranslations) as Localization
                    key = "private-seller.add-funnel.scope-of-delivery.with-original-papers"
                }
                4 -> {
                    composer.startReplaceableGroup(-1328030939)
                    optionLocalization = composer.consume(LocalTranslations) as Localization
                    key = "private-seller.add-funnel.scope-of-delivery.with-original-box-and-papers"
                }
                else -> throw ComposeErrors.noWhenBranchMatched(-1328044406, composer, false)
            }
            val label = T3.d_2.translateAndEndGroup(optionLocalization, "<this>", key, composer, false)
            // Compared by equality, so a null selected leaves every row unselected.
            val isSelected = option == selected
            composer.startReplaceableGroup(-1328022859)
            // The click lambda is rebuilt on first composition, when onSelect is flagged changed
            // (32), or when composer.g(option) is true; otherwise the remembered lambda is reused.
            val inputsChanged = ((dirty and 0x70) == 32) or composer.g(option)
            var onClick = composer.rememberedValue()
            if (inputsChanged || onClick === empty) {
                onClick = com.branerix.mobile.feature.explore.youtube.e_2(22, onSelect, option, false)
                composer.updateRememberedValue(onClick)
            }
            val onOptionClick = onClick as Function0<*>
            composer.endReplaceableGroup()
            // Each row gets its selection flag, a constant true, its click lambda and row content.
            // The row content closes over density, the shared rowSize, the icon and the label.
            android.support.v4.media.session.a_2.M(
                isSelected,
                true,
                onOptionClick,
                x0.f_2.composableLambda(composer, -1583825557, ChartLambda(density, rowSize, icon, label, 8)),
                null,
                composer,
                3120,
                16
            )
        }
        W_2.x(composer, false, false, true, false)
        W_2.x(composer, false, false, true, false)
        composer.endReplaceableGroup()
    }
    // endRestartGroup returns null when nothing read here can trigger a recomposition. Otherwise
    // the scope is told to rerun with the same changed, selected and onSelect.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(o5.a_2(changed, 0, selected, onSelect))
    }
}

fun ScopeOfDeliveryScreen(id: Long, composer: Composer, changed: Int) {
    composer.startRestartGroup(1759808740)
    // The id flag is 4 when composer.changed(id) is true and 2 otherwise. A dirty and 0xb of 2
    // means the id is unchanged, so the body can be skipped.
    val dirty = if ((changed and 0xe) == 0) {
        (if (composer.changed(id)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceableGroup(-941204044)
        // Checks for the value 4 under mask 0xe. A new id rebuilds the parameter function through
        // A4.b_2; an unchanged id reuses the remembered one.
        val idChanged = (dirty and 0xe) == 4
        var remembered = composer.rememberedValue()
        if (idChanged || remembered === Composer.Empty) {
            remembered = A4.b_2(8, id)
            composer.updateRememberedValue(remembered)
        }
        val parameters = remembered as Function0<*>?
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-497773790)
        // A missing view model store owner, or a Koin application that hasn't started, fails with
        // IllegalStateException instead of composing without a view model.
        val storeOwner = q2.b_2.a(composer)
            ?: throw IllegalStateException("LocalViewModelStore was not set")
        // The parameter function is invoked on each non-skipped pass. A null result passes no
        // parameters holder to Koin.
        val parameterValues = parameters?.invoke()
        val parametersHolder = if (parameterValues != null) {
            BrandAndModelPageInfo(parameterValues, 14)
        } else {
            null
        }
        val viewModelStore = storeOwner.viewModelStore
        val extras = p2.c_2(0)
        // The key is built only from an empty string and the view model class.
        val key = W_2.k("", CalvoNorViewModel::class)
        val koinApplication = Xc.a_2.b
            ?: throw IllegalStateException("KoinApplication has not been started")
        val scope = koinApplication.scopeRegistry.rootScope
        // The view model is resolved in Koin's root scope and stored in the owner's
        // ViewModelStore, so recompositions get back the instance already stored under that key.
        val viewModel = resolveViewModel(CalvoNorViewModel::class, viewModelStore, key, extras, null, scope, parametersHolder)
        composer.endReplaceableGroup()
        ScopeOfDeliveryStateContent(viewModel as CalvoNorViewModel, composer, 8)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The scope reruns this function with the same changed and id.
        scope.updateScope(D4.l(changed, 7, id))
    }
}

fun ScopeOfDeliveryStateContent(viewModel: CalvoNorViewModel, composer: Composer, changed: Int) {
    composer.startRestartGroup(1461536739)
    // The state is compared with Loading by equality and with Error and Content by type. Any other
    // value, null included, gets an empty replaceable group, which keeps the slot table the same
    // shape.
    val state = g7.e_2.j(viewModel.state, composer).value as ContentState?
    if (state == Loading) {
        composer.startReplaceableGroup(-941195334)
        P0.c_2.h(0, 1, null, composer)
        composer.endReplaceableGroup()
    } else if (state is Error) {
        composer.startReplaceableGroup(-941193020)
        // The error content is drawn inside a centered box and captures both the state and the
        // view model.
        f9.p_2.CenteredBox(null, null, x0.f_2.composableLambda(composer, -1573527975, k5.a_2(state, 6, viewModel)), composer, 384, 3)
        composer.endReplaceableGroup()
    } else if (state is Content) {
        composer.startReplaceableGroup(887965766)
        // The selection calls setScopeOfDelivery on the view model through a function reference.
        // changed is 0, so ScopeOfDeliverySelection computes its own change flags for both inputs.
        ScopeOfDeliverySelection(
            state.scopeOfDelivery,
            com.branerix.mobile.feature.mychrono.j_2(
                1, viewModel, CalvoNorViewModel::class.java, "setScopeOfDelivery",
                "setScopeOfDelivery(Lcom/branerix/mobile/model/api/shared/ScopeOfDelivery;)V", 0, 22
            ),
            composer,
            0
        )
        composer.endReplaceableGroup()
    } else {
        composer.startReplaceableGroup(888145659)
        composer.endReplaceableGroup()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The scope reruns this function with the same changed and the same view model.
        scope.updateScope(a7.a_2(changed, 16, viewModel))
    }
}

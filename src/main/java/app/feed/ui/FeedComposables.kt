/*
 * Builds the feed's similarity controls in Compose. similarityPanel emits a column that holds the
 * article-format header from articleFormatSwitch and, below it, an animated section whose
 * visibility follows a remembered expanded flag. On first composition the panel remembers two
 * MutableStates: that flag, and a slider position seeded from data.similarity. The header receives
 * a toggle over the first state, and the animated content receives the second. feedAdjustSheet
 * separately lays out a title, body text, a slider, two end labels and a spacer line. Each
 * function opens a restart group and, when a non-null scope comes back, registers a restart object
 * carrying its arguments.
 */
package app.feed.ui

import p0.a
import p0.g
import A6.AnimatedContentLambda
import C6.ControllerActionLambda
import D4.PanelRestart
import D5.ArticleSwitchRestart
import E7.SliderDimens
import F.ComposeUtil
import I4.FeedAdjustSheetRestart
import U0.a0_2
import V8.ComposeUtils
import app.ui.common.WindowSizePresets
import c0.k0_2
import c0.m0_2
import androidx.compose.ui.Modifier
import c0.z_2
import com.branerix.mobile.feature.mychrono.MyChronoAction
import com.branerix.mobile.feature.mychrono.MyChronoValueAction
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.viewcontroller.ClickAction
import app.chrono.ui.CatalogScreenKt
import app.theme2.C24Colors
import app.theme2.C24Themes
import app.lanlaza.FeedData
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import unnamed.StateToggleLambda
import androidx.compose.runtime.Applier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

object FeedComposables {
    @JvmField
    val DEFAULT_INDEX: Int = 0

    /**
     * Renders the header on a surface in the theme's surface colour. The three callbacks and the
     * chosen icon id are captured in a RecommendationsSection, which runs as the surface's
     * composable content. isExpanded becomes the header's selected flag, showOptions its toggle
     * click handler and applyOption its format-icon handler.
     */
    @JvmStatic
    fun articleFormatSwitch(
        data: FeedData,
        isExpanded: Boolean,
        showOptions: Function0<*>,
        applyOption: MyChronoAction,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-1100034490)
        // Icon drawable for the current article display format
        val iconId = when (data.format.displayFormat().ordinal) {
            0 -> 2131231106
            1 -> 2131231172
            2 -> 2131231097
            else -> throw NoWhenBranchMatchedException()
        }
        // The surface colour is read through C24Themes.LocalColors on each composition, so the
        // header follows whichever C24Colors the enclosing theme provides.
        ComposeUtil.renderSurface(
            null, null, (composer.consume(C24Themes.LocalColors) as C24Colors).surface(), 0L, 0.0f, 0L, null,
            x0.f_2.composableLambda(composer, -1850241310, RecommendationsSection(showOptions, isExpanded, applyOption, iconId)),
            composer, 12582912, 123,
        )
        // When composer.endRestartGroup() returns a scope, it gets an ArticleSwitchRestart holding the same
        // arguments and `changed`.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ArticleSwitchRestart(data, isExpanded, showOptions, applyOption, changed, 9))
        }
    }

    /**
     * The header's expanded flag and the animated section's visibility both read the same
     * remembered expandedState, so one change to it updates both in a single recomposition.
     */
    @JvmStatic
    fun similarityPanel(
        data: FeedData,
        isExpanded: Boolean,
        onArticleFormatSwitch: MyChronoAction,
        onSimilarityVisible: MyChronoAction,
        onSimilarityChange: MyChronoValueAction,
        onSimilarityChangeCancel: ControllerActionLambda,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(908885930)
        // Column layout node
        composer.startReplaceableGroup(-483455358)
        val modifier = Modifier
        // The column measure policy is resolved with Arrangement.Top and Alignment.Start, so the
        // header sits above the animated section.
        val measurePolicy = z_2.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = W0.i_2.Constructor
        val content = a0_2.materializerOf(modifier)
        if (composer.applier !is Applier<*>) {
            invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // On first insertion a new layout node is created from nodeFactory. On recomposition the
        // existing node is reused, and the set calls below only update it.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        p0.p_2.set(measurePolicy, W0.i_2.SetMeasurePolicy, composer)
        p0.p_2.set(localMap, W0.i_2.SetResolvedCompositionLocals, composer)
        val setCompositeKeyHash = W0.i_2.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            app.compose.ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        app.compose.ComposeOutlines.materialize(0, content, SkippableUpdater<Any?>(composer), composer, 2058660585)
        composer.startReplaceableGroup(-1626977811)
        // Created once with false and kept across recompositions, so the panel starts collapsed
        // whenever it enters the composition.
        var rememberedExpanded = composer.rememberedValue()
        val empty = Composer.Empty
        val policy = structuralEqualityPolicy()
        if (rememberedExpanded === empty) {
            rememberedExpanded = mutableStateOf(false, policy)
            composer.updateRememberedValue(rememberedExpanded)
        }
        val expandedState = rememberedExpanded as MutableState
        composer.endReplaceableGroup()
        val expanded = expandedState.value as Boolean
        composer.startReplaceableGroup(-1626971146)
        // The three flag bits at 0x1c00 belong to onSimilarityVisible. With slot bits 0, 0 xor
        // 0xc00 = 3072 > 2048, so composer.g decides. With 0x800, the second test (== 2048) is
        // true. With 0x400, 0x400 xor 0xc00 = 2048 is not greater and the second test fails, so
        // the remembered toggle is kept.
        val visibleHandlerChanged =
            ((changed and 0x1c00) xor 0xc00) > 2048 && composer.g(onSimilarityVisible) || (changed and 0xc00) == 2048
        var rememberedToggle = composer.rememberedValue()
        // Rebuilding only in these cases gives the header the same click-handler instance across
        // recompositions while onSimilarityVisible is unchanged.
        if (visibleHandlerChanged || rememberedToggle === empty) {
            rememberedToggle = StateToggleLambda(onSimilarityVisible, expandedState, 9)
            composer.updateRememberedValue(rememberedToggle)
        }
        val showOptionsHandler = rememberedToggle as Function0<*>
        composer.endReplaceableGroup()
        val visibleState: State = expandedState
        // ((changed shl 3) and 0x1c00) moves onArticleFormatSwitch's bits 7 to 9 up to bits 10 to
        // 12, the applyOption slot in articleFormatSwitch, because that is where it is passed. For
        // example, 0x100 becomes 0x800.
        articleFormatSwitch(
            data,
            expanded,
            showOptionsHandler,
            onArticleFormatSwitch,
            composer,
            ((changed shl 3) and 0x1c00) or 8,
        )
        composer.startReplaceableGroup(-1626961911)
        // Seeded from data.similarity only when nothing is remembered yet. Later changes to
        // data.similarity do not reset it, so the slider keeps its own position once it is shown.
        var rememberedPosition = composer.rememberedValue()
        if (rememberedPosition === empty) {
            rememberedPosition = mutableStateOf(data.similarity.toFloat(), policy)
            composer.updateRememberedValue(rememberedPosition)
        }
        val positionState = rememberedPosition as MutableState
        composer.endReplaceableGroup()
        // The current value of visibleState is the first argument to a_2.e. The composable lambda
        // captures positionState together with onSimilarityChange and onSimilarityChangeCancel.
        androidx.compose.animation.a_2.e(
            visibleState.value as Boolean, null, null, null, null,
            x0.f_2.composableLambda(
                composer,
                1331730460,
                AnimatedContentLambda(onSimilarityChangeCancel, onSimilarityChange, positionState, 28),
            ),
            composer, 1572870, 30,
        )
        // Closes the node and column groups opened above and returns the restart scope. That scope
        // receives a PanelRestart holding data, the four callbacks and changed.
        val scope = app.compose.ComposeOutlines.endLayoutGroupsWithScope(composer, false, true, false, false)
        if (scope != null) {
            scope.updateScope(PanelRestart(
                data, false, onArticleFormatSwitch, onSimilarityVisible, onSimilarityChange,
                onSimilarityChangeCancel, changed, 9,
            ))
        }
    }

    /**
     * Lays out the sheet as one column. position and changeHandler go straight to the slider.
     * previewHandler is wrapped in a remembered ClickAction and passed to renderSlider in the
     * onChangeCancel position.
     */
    @JvmStatic
    fun feedAdjustSheet(
        position: Float,
        changeHandler: Function1<*, *>,
        previewHandler: Function0<*>,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(538243043)
        var dirty: Int
        // Each parameter owns three bits from bit 1 upward: position 0xe, changeHandler 0x70,
        // previewHandler 0x380. When the caller left a slot at zero, the composer is asked
        // instead; for example, an unchanged position adds 2 and a changed one adds 4.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(position)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Handlers are compared by instance, and 32 or 16 record changeHandler as changed or the
        // same.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changedInstance(changeHandler)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.changedInstance(previewHandler)) 256 else 128)
        }
        // 146 = 2 + 16 + 128, all three slots "same" with bit 0 clear; only then, and if
        // composer.skipping holds, is the body skipped.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Column layout node
            composer.startReplaceableGroup(-483455358)
            val modifier = Modifier
            val columnPolicy = z_2.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            val nodeFactory = W0.i_2.Constructor
            val columnContent = a0_2.materializerOf(modifier)
            // Computed once and reused by the row check below, since composer.applier does not change
            // within this body.
            val hasApplier = composer.applier is Applier<*>
            if (!hasApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = W0.i_2.SetMeasurePolicy
            p0.p_2.set(columnPolicy, setMeasurePolicy, composer)
            val setLocalMap = W0.i_2.SetResolvedCompositionLocals
            p0.p_2.set(columnLocalMap, setLocalMap, composer)
            val setCompositeKeyHash = W0.i_2.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                app.compose.ComposeOutlines.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
            }
            app.compose.ComposeOutlines.materialize(0, columnContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
            val titleWidth = androidx.compose.foundation.layout.d_2.fillMaxWidth(modifier, 1.0f)
            val titleTop = CatalogScreenKt.dimens(composer).sectionPadding
            val titleModifier = androidx.compose.foundation.layout.a_2.padding(
                titleWidth,
                CatalogScreenKt.dimens(composer).contentPadding,
                titleTop,
                CatalogScreenKt.dimens(composer).contentPadding,
                0.0f,
                8,
            )
            val translationsLocal = WindowSizePresets.LocalTranslations
            val titleTranslations = composer.consume(translationsLocal) as Translations
            android.support.v4.media.session.a_2.q(
                titleTranslations.translate("feed.adjust.title"), titleModifier, 0L, 0L, null, null, null, 0L, null,
                5, 0L, 0, false, 0, 0, null, CatalogScreenKt.typography(composer).sheetTitle, composer, 0, 0, 65020,
            )
            val bodyModifier = androidx.compose.foundation.layout.a_2.padding(
                androidx.compose.foundation.layout.d_2.fillMaxWidth(modifier, 1.0f),
                CatalogScreenKt.dimens(composer).contentPadding,
                0.0f,
                2,
            )
            val bodyTranslations = composer.consume(translationsLocal) as Translations
            android.support.v4.media.session.a_2.q(
                bodyTranslations.translate("feed.adjust.body"), bodyModifier, 0L, 0L, null, null, null, 0L, null,
                5, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130556,
            )
            val sliderWidth = androidx.compose.foundation.layout.d_2.fillMaxWidth(modifier, 1.0f)
            val sliderTop = CatalogScreenKt.dimens(composer).contentPadding
            val sliderModifier = androidx.compose.foundation.layout.a_2.padding(
                sliderWidth,
                CatalogScreenKt.dimens(composer).sectionPadding,
                sliderTop,
                CatalogScreenKt.dimens(composer).sectionPadding,
                0.0f,
                8,
            )
            // Sb.b_2 builds the range from 1.0f and 100.0f for renderSlider. position is passed on
            // as it is, with no clamping here.
            val valueRange = Sb.b_2(1.0f, 100.0f)
            composer.startReplaceableGroup(128507693)
            // A value of 256 in the previewHandler slot means the handler was reported changed,
            // which forces a new ClickAction. A slot holding 128 keeps the remembered one.
            val previewChanged = (dirty and 0x380) == 256
            var rememberedCancel = composer.rememberedValue()
            if (previewChanged || rememberedCancel === Composer.Empty) {
                rememberedCancel = ClickAction(13, previewHandler)
                composer.updateRememberedValue(rememberedCancel)
            }
            val onChangeCancel = rememberedCancel as Function0<*>
            composer.endReplaceableGroup()
            // dirty and 0x7e keeps only bits 1 to 6, the position and changeHandler slots, which
            // line up with renderSlider's first two parameters. The previewHandler bits are
            // dropped because that handler reaches the slider already wrapped.
            SliderDimens.renderSlider(
                position, changeHandler, sliderModifier, false, valueRange, 0, onChangeCancel, null, null,
                composer, dirty and 0x7e,
            )
            val labelsTop = CatalogScreenKt.dimens(composer).sectionPadding
            val labelsModifier = androidx.compose.foundation.layout.a_2.padding(
                modifier,
                CatalogScreenKt.dimens(composer).contentPadding,
                labelsTop,
                CatalogScreenKt.dimens(composer).contentPadding,
                0.0f,
                8,
            )
            // Row layout node for the slider end labels
            composer.startReplaceableGroup(693286680)
            // The row reuses nodeFactory and the setter references taken for the column, since
            // both nodes are created and updated the same way.
            val rowPolicy = k0_2.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowContent = a0_2.materializerOf(labelsModifier)
            if (!hasApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            p0.p_2.set(rowPolicy, setMeasurePolicy, composer)
            p0.p_2.set(rowLocalMap, setLocalMap, composer)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                app.compose.ComposeOutlines.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
            }
            app.compose.ComposeOutlines.materialize(0, rowContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
            val rowScope = m0_2.RowScopeInstance
            val historyModifier = rowScope.a(modifier, 1.0f, true)
            val historyTranslations = composer.consume(translationsLocal) as Translations
            android.support.v4.media.session.a_2.q(
                historyTranslations.translate("feed.adjust.history"), historyModifier, 0L, 0L, null, null, null, 0L,
                null, 5, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130556,
            )
            val surpriseModifier = rowScope.a(modifier, 1.0f, true)
            val surpriseTranslations = composer.consume(translationsLocal) as Translations
            android.support.v4.media.session.a_2.q(
                surpriseTranslations.translate("feed.adjust.surprise"), surpriseModifier, 0L, 0L, null, null, null, 0L,
                null, 6, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130556,
            )
            // Closes the row node and its groups, so the spacer below is added to the column
            // rather than the row.
            app.compose.ComposeOutlines.endLayoutGroups(composer, false, true, false, false)
            ComposeUtils.SpacerLine(
                0.0f, 0, 6, 0L,
                androidx.compose.foundation.layout.a_2.padding(
                    modifier, 0.0f, CatalogScreenKt.dimens(composer).contentPadding, 0.0f, 0.0f, 13,
                ),
                composer,
            )
            // Closes the column. It must pair with the column groups opened at the start of this
            // branch, or the group stack is unbalanced when endRestartGroup runs.
            app.compose.ComposeOutlines.endLayoutGroups(composer, false, true, false, false)
        }
        // FeedAdjustSheetRestart stores the caller's changed rather than dirty, so a rerun
        // recomputes dirty from the same starting flags.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(FeedAdjustSheetRestart(position, changeHandler, previewHandler, changed))
        }
    }
}

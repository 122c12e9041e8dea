/*
 * Shows a top-brands section as a column with a translated header and a two-row,
 * sideways-scrolling grid of brand cards, plus a single brand card and a preview on placeholder
 * data. TopBrandsSection forwards to BrandsList with showAll false, and BrandsListPreview forwards
 * with showAll true and empty callbacks. Each function opens a restart group and, when a scope
 * comes back, registers a callback that calls the function again with the same arguments and bit 0
 * of the changed flags set.
 */
package app.explore

import p0.g
import B7.W_2
import U0.a0_2
import Y4.LazyGridContent
import app.ui.common.TranslationsLocal
import app.search5.CardContent
import com.branerix.mobile.model.api.response.TopBrand
import com.branerix.mobile.model.domain.Translations
import app.theme2.C24ColorScheme
import app.theme2.C24Themes
import app.theme2.Dimens
import app.theme2.Shapes
import app.theme2.ShapesLocal
import app.theme2.SpacingLocal
import app.calvonor.UiComponentsKt
import androidx.compose.runtime.SkippableUpdater
import app.model.shared.ColorTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Applier
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.invalidApplier
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

// Placeholder brands shown while the real list is not available
@JvmField
val brands: List<TopBrand> = TopBrand(0L, "", "Rolex", ColorTheme.searchParameters).let { brand ->
    listOf(
        brand,
        brand.copy(id = 1L),
        brand.copy(id = 2L),
        brand.copy(id = 3L),
        brand.copy(id = 4L),
        brand.copy(id = 5L),
        brand.copy(id = 6L),
        brand.copy(id = 7L),
    )
}

/**
 * Draws one brand as a fixed-size card filled with CardContent. After bit 0, changed holds three
 * bits per parameter: bits 1-3 for brand, 4-6 for showAll and 7-9 for onBrandClick. Any slot the
 * caller leaves at zero is filled here: 4 or 2 from composer.g(brand), 32 or 16 from whether
 * showAll changed, and 256 or 128 from whether onBrandClick is a new instance.
 */
fun BrandRow(
    brand: TopBrand,
    showAll: Boolean,
    onBrandClick: (TopBrand) -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(812414415)
    var dirty = if ((changed and 0xe) == 0) {
        (if (composer.g(brand)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(showAll)) 32 else 16)
    }
    val dirtyWithClick = if ((changed and 0x380) == 0) {
        dirty or (if (composer.changedInstance(onBrandClick)) 256 else 128)
    } else {
        dirty
    }
    // All three unchanged gives 2 + 16 + 128 = 146, which survives the 0x2db mask. Only then, and
    // only while skipping, is the card kept as it is. A changed brand gives 148, which masks to
    // 144, so the card redraws.
    if ((dirtyWithClick and 0x2db) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Width 132 and then height 48 are set on a bare Modifier, and showAll is passed along to
        // loadingPlaceholder.
        val cardModifier = gb.a_2.loadingPlaceholder(
            androidx.compose.foundation.layout.d_2.height(
                androidx.compose.foundation.layout.d_2.width(Modifier, 132), 48,
            ),
            showAll,
        )
        // With showAll true there is no handler. Card still takes one, so null becomes an empty
        // lambda and tapping does nothing.
        val onClick = if (!showAll) {
            { onBrandClick(brand) }
        } else {
            null
        }
        val containerColor = (composer.consume(C24Themes.schemeLocal) as C24ColorScheme).surface
        F.p_2.Card(
            onClick ?: {}, cardModifier, false,
            (composer.consume(ShapesLocal.LocalShapes) as Shapes).medium, containerColor, 0L, 0.0f,
            0L,
            null, null,
            x0.f_2.composableLambda(composer, 2104725435, CardContent(brand, 24)),
            composer, 0, 996,
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { restartComposer: Composer, _: Int ->
            BrandRow(brand, showAll, onBrandClick, restartComposer, updateChangedFlags(changed or 1))
        }
    }
}

/**
 * Forwards to BrandsList with showAll false. Here changed comes first. Shifting it by 3 moves bits
 * 4-6, 7-9 and 10-12 to 7-9, 10-12 and 13-15, the three masks keep only those, and 0x38 is ORed in
 * as a constant.
 */
fun TopBrandsSection(
    changed: Int,
    topBrands: List<TopBrand>,
    onAllBrandsClick: () -> Unit,
    onTopBrandsSwipe: () -> Unit,
    onBrandClick: (TopBrand) -> Unit,
    composer: Composer,
) {
    composer.startRestartGroup(1757577248)
    val shifted = changed shl 3
    BrandsList(
        topBrands, false, onAllBrandsClick, onBrandClick,
        onTopBrandsSwipe, composer,
        (shifted and 0x380) or 0x38 or (shifted and 0x1c00) or (shifted and 0xe000),
    )
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { restartComposer: Composer, _: Int ->
            TopBrandsSection(
                updateChangedFlags(changed or 1), topBrands, onAllBrandsClick, onTopBrandsSwipe,
                onBrandClick, restartComposer,
            )
        }
    }
}

/**
 * Builds a column by hand, bottom-padded by the large spacing. It holds a SectionHeader titled
 * from startPage.topManufacturers, with link text from all.manufacturer, and then the grid. The
 * grid state is remembered, so the scroll position survives recomposition.
 */
fun BrandsList(
    topList: List<TopBrand>,
    showAll: Boolean,
    onAllClick: () -> Unit,
    onItemClick: (TopBrand) -> Unit,
    onSwipe: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(993875405)
    val listState = e0.H_2.rememberLazyGridState(0, 3, composer)
    val modifier = Modifier
    val localSpacing = SpacingLocal.LocalSpacing
    val columnModifier = androidx.compose.foundation.layout.a_2.padding(
        modifier, 0.0f, 0.0f, 0.0f, (composer.consume(localSpacing) as Dimens).large, 7,
    )
    composer.startReplaceableGroup(-483455358)
    val columnPolicy = c0.z_2.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
    composer.startReplaceableGroup(-1323940314)
    val columnKeyHash = composer.compoundKeyHash
    val columnLocals = composer.currentCompositionLocalMap
    val nodeFactory = W0.i_2.Constructor
    val columnContent = a0_2.materializerOf(columnModifier)
    if (composer.applier !is Applier<*>) {
        invalidApplier()
    }
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(nodeFactory)
    } else {
        composer.useNode()
    }
    p0.p_2.set(columnPolicy, W0.i_2.SetMeasurePolicy, composer)
    p0.p_2.set(columnLocals, W0.i_2.SetResolvedCompositionLocals, composer)
    val setKeyHash = W0.i_2.SetCompositeKeyHash
    // The key hash is written only when the node is new or the remembered value differs from
    // compoundKeyHash.
    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
        W_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
    }
    W_2.t(0, columnContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
    val localTranslations = TranslationsLocal.LocalTranslations
    val title = (composer.consume(localTranslations) as Translations).get("startPage.topManufacturers")
    val translations = composer.consume(localTranslations) as Translations
    UiComponentsKt.SectionHeader(
        (changed shl 3) and 0x1f80, 0, title, translations.get("all.manufacturer"),
        onAllClick, composer, showAll,
    )
    // Runs on every pass while the grid scrolls, not once per swipe.
    if (listState.isScrollInProgress) {
        // onSwipe is called during composition, so it must be cheap and must cope with many calls
        // in a row.
        onSwipe()
    }
    // GridCells.Fixed(2) on a horizontal grid makes two rows within a fixed height of 104. With an
    // empty topList, the header stays above an empty strip of that height.
    e0.n_2.LazyHorizontalGrid(
        GridCells.Fixed(2), androidx.compose.foundation.layout.d_2.height(modifier, 104), listState,
        androidx.compose.foundation.layout.a_2.PaddingValues((composer.consume(localSpacing) as Dimens).large, 0.0f, 2), false,
        c0.m_2.spacedBy((composer.consume(localSpacing) as Dimens).medium),
        c0.m_2.spacedBy((composer.consume(localSpacing) as Dimens).medium), null, true,
        LazyGridContent(topList, showAll, onItemClick, 3), composer, 48,
    )
    // A non-null scope gets a TopListContent with kind 0, which calls BrandsList again with these
    // arguments.
    val scope = W_2.q(composer, false, true, false, false)
    if (scope != null) {
        scope.updateScope(TopListContent(topList, showAll, onAllClick, onItemClick, onSwipe, changed, 0))
    }
}

/**
 * Preview built on the eight placeholder brands. It skips only when changed is 0 and the composer
 * is skipping.
 */
fun BrandsListPreview(
    changed: Int,
    composer: Composer,
) {
    composer.startRestartGroup(1382100331)
    if (changed == 0 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        BrandsList(
            brands, true,
            {}, {},
            {}, composer, 28088,
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { restartComposer: Composer, _: Int ->
            BrandsListPreview(updateChangedFlags(changed or 1), restartComposer)
        }
    }
}

/*
 * Supplies the seven companion content slots of the catalog search screen as Function3 objects,
 * and the constructor integer picks which one a slot is. invoke casts its arguments to a Composer
 * and a changed-flags number. For each slot it then either skips the group, when the flags and
 * composer allow it, or emits content. That content is a spacer box sized from the Dimens
 * composition local, translated text passed to a_2.q, or a full UiHelpers.FilterScreen.
 * FilterScreen is fed fixed SuggestionsState data, a ProductSearchWatchConfig built from
 * translations, a scroll state and callback objects. A slot holds no state except slotId, so each
 * companion instance can be shared.
 */
package app.ui.listing

import p0.g
import androidx.compose.ui.Modifier
import app.chart.ChartFunctions
import app.model.shared.ProductDetailsDto
import app.search.ProductSearchWatchConfig
import app.search.SuggestionsState
import app.theme2.Dimens
import app.theme2.SpacingLocal
import app.ui.common.WindowSizePresets
import app.ui.components.DefaultValueProvider
import app.ui.helpers.renderBoxContainer
import app.ui2.UiHelpers
import androidx.compose.foundation.layout.PaddingValues
import com.branerix.mobile.model.domain.TranslationStringsKt
import com.branerix.mobile.model.domain.Translations
import androidx.compose.runtime.Composer
import app.ui.base.J_2
import app.ui.base.x_2

/**
 * Factory for content slots used by the catalog search screen.
 * Each companion instance represents a distinct slot type implemented via [slotId].
 */
class CatalogSearchSlots(val slotId: Int) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Ids 0 to 6 map to the when branches in invoke. Slots 0 and 3 differ only in the spacing
     * field, 2 and 4 only in the translation key, and 1, 5 and 6 only in the suggestions, query
     * and callbacks given to FilterScreen.
     */
    companion object {
        val topSpacerItem = CatalogSearchSlots(0)
        val productListPage = CatalogSearchSlots(1)
        val moreResultsButton = CatalogSearchSlots(2)
        val bottomSpacerItem = CatalogSearchSlots(3)
        val resetFilterButton = CatalogSearchSlots(4)
        val dayDateListPage = CatalogSearchSlots(5)
        val emptyListPage = CatalogSearchSlots(6)
    }

    /**
     * p2 must be an Composer and p3 a Number, or the casts throw ClassCastException. Only slots 1, 5
     * and 6 read p1, which they cast to PaddingValues.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        when (slotId) {
            // Mask 0x51 keeps bits 0, 4 and 6, and skipping is possible only when the result is
            // exactly 16. So changed = 16 may skip, while 17 or 80 always render.
            0 -> if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Emits a box whose height is the topSpacing field of the Dimens read from the
                // SpacingLocal.localDimens composition local.
                renderBoxContainer(
                    androidx.compose.foundation.layout.d_2.height(
                        Modifier,
                        (composer.consume(SpacingLocal.localDimens) as Dimens).topSpacing
                    ),
                    composer
                )
            }
            1 -> {
                val paddingValues = p1 as PaddingValues
                // When bits 1 to 3 of changed are all zero, 4 or 2 is ORed in, depending on what
                // composer.g returns for the padding; otherwise changed is kept as is. Example:
                // changed = 16 gives 18 when g is false and 20 when g is true.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.g(paddingValues)) 4 else 2) else changed
                // Mask 0x5b keeps bits 0, 1, 3, 4 and 6. So 18 passes and may skip, while 20 masks
                // to 16 and always renders.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // the padding modifier is built but not used
                    androidx.compose.foundation.layout.a_2.padding(Modifier, paddingValues)
                    val scrollState = android.support.v4.media.session.a_2.k0(composer)
                    // Opens a replaceable group that the endReplaceableGroup call below must
                    // close. An early return between the two would leave the composer's groups
                    // unbalanced. Slots 5 and 6 use the same group key around the same config.
                    composer.startReplaceableGroup(163625695)
                    // All four strings read the same Translations composition local, so a change
                    // of that local changes every title together.
                    val config = ProductSearchWatchConfig(
                        TranslationStringsKt.catalogSearchCustomWatchTitle(
                            composer.consume(WindowSizePresets.extraSmall) as Translations
                        ),
                        TranslationStringsKt.catalogSearchCustomWatchNoResultsTitle(
                            composer.consume(WindowSizePresets.extraSmall) as Translations
                        ),
                        TranslationStringsKt.commonAddWatchManually(
                            composer.consume(WindowSizePresets.extraSmall) as Translations
                        ),
                        TranslationStringsKt.catalogSearchCustomWatchCardBody(
                            composer.consume(WindowSizePresets.extraSmall) as Translations
                        ),
                        DefaultValueProvider(24)
                    )
                    composer.endReplaceableGroup()
                    // Slot 1 passes an empty query and the fixed SuggestionsState(1, 0, 2, J_2.c,
                    // 0). The three trailing arguments (composer, 920322488, 6) are identical in
                    // all three FilterScreen calls.
                    UiHelpers.FilterScreen(
                        SuggestionsState(1, 0, 2, J_2.c, 0),
                        DefaultValueProvider(27),
                        "",
                        config,
                        scrollState,
                        ChartFunctions(14),
                        DefaultValueProvider(28),
                        DefaultValueProvider(29),
                        CatalogSearchCallbacks(0),
                        CatalogSearchCallbacks(1),
                        CatalogSearchCallbacks(2),
                        composer,
                        920322488,
                        6
                    )
                }
            }
            // Same skip test as slot 0. Otherwise it shows the translated
            // catalog-search.more-results.cta text, with every other a_2.q argument the same as in
            // slot 4.
            2 -> if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val text = (composer.consume(WindowSizePresets.extraSmall) as Translations)
                    .translate("catalog-search.more-results.cta")
                android.support.v4.media.session.a_2.q(
                    text, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070
                )
            }
            // Same as slot 0, except that the box height comes from contentSpacing.
            3 -> if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                renderBoxContainer(
                    androidx.compose.foundation.layout.d_2.height(
                        Modifier,
                        (composer.consume(SpacingLocal.localDimens) as Dimens).contentSpacing
                    ),
                    composer
                )
            }
            // Identical to slot 2 apart from the translation key catalog-search.filter.reset.
            4 -> if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val text = (composer.consume(WindowSizePresets.extraSmall) as Translations)
                    .translate("catalog-search.filter.reset")
                android.support.v4.media.session.a_2.q(
                    text, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070
                )
            }
            5 -> {
                val paddingValues = p1 as PaddingValues
                // Same dirty-flag derivation and skip test as slot 1, so changed = 16 may still
                // skip only when composer.g is false.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.g(paddingValues)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // the padding modifier is built but not used
                    androidx.compose.foundation.layout.a_2.padding(Modifier, paddingValues)
                    // Two sample products share the name Day-Date and the value 12345 and differ
                    // only in their ids, 1 and 2. x_2.j receives them as one array, and 1000 is
                    // the last SuggestionsState argument.
                    val suggestions = SuggestionsState(
                        0, 0, 0,
                        x_2.j(
                            arrayOf(
                                ProductDetailsDto(null, null, null, "Day-Date", 1L, "12345", 135),
                                ProductDetailsDto(null, null, null, "Day-Date", 2L, "12345", 135)
                            )
                        ),
                        1000
                    )
                    val callbackA = CatalogSearchCallbacks(3)
                    val observerActionLambda = ChartFunctions(15);
                    val scrollState = android.support.v4.media.session.a_2.k0(composer)
                    composer.startReplaceableGroup(163625695)
                    val locale =  ProductSearchWatchConfig(
                        TranslationStringsKt.catalogSearchCustomWatchTitle(composer.consume(WindowSizePresets.extraSmall) as Translations),
                        TranslationStringsKt.catalogSearchCustomWatchNoResultsTitle(composer.consume(WindowSizePresets.extraSmall) as Translations),
                        TranslationStringsKt.commonAddWatchManually(composer.consume(WindowSizePresets.extraSmall) as Translations),
                        TranslationStringsKt.catalogSearchCustomWatchCardBody(composer.consume(WindowSizePresets.extraSmall) as Translations),
                        DefaultValueProvider(24)
                    )
                    composer.endReplaceableGroup()
                    // Compared with slot 1, the DefaultValueProvider arguments are replaced by
                    // CatalogSearchCallbacks 3 to 8, and ChartFunctions(15) takes the place of
                    // ChartFunctions(14).
                    UiHelpers.FilterScreen(
                        suggestions,
                        callbackA,
                        "",
                        locale,
                        scrollState,
                        observerActionLambda,
                        CatalogSearchCallbacks(4),
                        CatalogSearchCallbacks(5),
                        CatalogSearchCallbacks(6),
                        CatalogSearchCallbacks(7),
                        CatalogSearchCallbacks(8),
                        composer,
                        920322488,
                        6
                    )
                }
            }
            else -> {
                // Reached for slot 6 and also for any slotId outside 0 to 5, with the same padding
                // cast and skip test as slot 1.
                val paddingValues = p1 as PaddingValues
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.g(paddingValues)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // the padding modifier is built but not used
                    androidx.compose.foundation.layout.a_2.padding(Modifier, paddingValues)
                    // Built like slot 1's data but with zeros in the first three fields.
                    val suggestions = SuggestionsState(
                        0, 0, 0, J_2.c, 0
                    )
                    val callbackA = CatalogSearchCallbacks(9)
                    val observerActionLambda = ChartFunctions(16)
                    val scrollState = android.support.v4.media.session.a_2.k0(composer)
                    composer.startReplaceableGroup(163625695)
                    val locale = ProductSearchWatchConfig(
                        TranslationStringsKt.catalogSearchCustomWatchTitle(composer.consume(WindowSizePresets.extraSmall) as Translations),
                        TranslationStringsKt.catalogSearchCustomWatchNoResultsTitle(composer.consume(WindowSizePresets.extraSmall) as Translations),
                        TranslationStringsKt.commonAddWatchManually(composer.consume(WindowSizePresets.extraSmall) as Translations),
                        TranslationStringsKt.catalogSearchCustomWatchCardBody(composer.consume(WindowSizePresets.extraSmall) as Translations),
                        DefaultValueProvider(24)
                    )
                    composer.endReplaceableGroup()
                    // Unlike slots 1 and 5, this call pairs the non-empty query abcdef with the
                    // empty suggestions. Callbacks 9 to 14 appear only in this branch.
                    UiHelpers.FilterScreen(
                        suggestions,
                        callbackA,
                        "abcdef",
                        locale,
                        scrollState,
                        observerActionLambda,
                        CatalogSearchCallbacks(10),
                        CatalogSearchCallbacks(11),
                        CatalogSearchCallbacks(12),
                        CatalogSearchCallbacks(13),
                        CatalogSearchCallbacks(14),
                        composer,
                        920322488,
                        6
                    )
                }
            }
        }
    }
}

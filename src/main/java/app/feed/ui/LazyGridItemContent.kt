/*
 * Draws one feed grid cell: the index selects an entry from items, and the entry's type picks the
 * card. Hint entries become a HintCard and watch entries a WatchCard built from translated listing
 * details. Loading entries become a WatchCardPreview placeholder, and survey entries a
 * SurveySection when the survey is a SurveyState; any other type throws.
 */
package app.feed.ui

import actionhandlers.ItemActionHandler
import androidx.compose.foundation.lazy.grid.a_2
import app.lanlaza.FeedHintItem
import app.lanlaza.FeedItem
import app.lanlaza.FeedState
import app.lanlaza.LoadingItem
import app.lanlaza.SurveyItem
import app.lanlaza.WatchItem
import app.questionnaire.SurveyPlacement
import app.questionnaire.SurveyState
import app.listing.ui.FormatState
import app.listing.ui.WatchCard
import cards.WatchCardPreview
import com.branerix.mobile.feature.mychrono.MyChronoActionAdapter
import com.branerix.mobile.feature.mychrono.MyChronoActionFunction
import com.branerix.mobile.model.domain.ArticleItemData
import com.branerix.mobile.model.domain.Translations
import composable.rememberComposableLambda
import account.ui.TaskDispatcher
import app.ui.gestures.ComposeIllegalStateBuilder
import hints.HintCard
import locals.TranslationLocals
import modifier.ModifierCompanion
import runtime.Composer
import app.search5.ComposeSlotLambda
import survey.SurveySection
import p0.end

fun LazyGridItemContent5(
    items: List<FeedItem>,
    onRetry: MyChronoActionAdapter,
    onItemClick: MyChronoActionFunction,
    state: FeedState,
    selectedKeys: Set<*>,
    onSelectionChange: MyChronoActionFunction,
    onItemLongClick: ItemActionHandler,
    onFavoriteClick: MyChronoActionFunction,
): (a_2, Int, Composer, Int) -> Unit =
    { gridScope: a_2, index: Int, composer: Composer, changed: Int ->
        var dirty = changed
        if ((changed and 14) == 0) {
            // Mask 14 covers gridScope; when the caller gave no bits for it, the composer compares
            // it and records 4 if it changed or 2 if not.
            dirty = dirty or (if (composer.changed(gridScope)) 4 else 2)
        }

        if ((changed and 112) == 0) {
            // Mask 112 does the same for index, recording 32 when it changed and 16 when it did
            // not.
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }

        if ((dirty and 731) == 146 && composer.skipping) {
            // The cell is skipped only when the bits under 731 equal 146 and the composer allows
            // skipping.
            composer.skipToGroupEnd()
        } else {
            // An index outside items throws IndexOutOfBoundsException.
            val item = items[index]
            composer.startReplaceGroup(1230240712)             // marker for this call-site

            // The checks run top to bottom and the first matching type wins; each branch opens its
            // own group under a distinct key, so a cell that changes type gets fresh slots.
            when {
                item is FeedHintItem -> {
                    // ───────── chrono-hint grid item ─────────
                    composer.startReplaceGroup(1230228063)
                    val mod = a_2.a(gridScope, ModifierCompanion.instance)
                    // The hint card gets the hint together with onRetry and onItemClick, plus a
                    // modifier derived from the grid scope.
                    HintCard(mod, item.hint, onRetry, onItemClick, composer, 0, 0)
                    composer.end(false)
                }

                item is WatchItem -> {
                    // ───────── explore grid item ─────────
                    composer.startReplaceGroup(1230607069)

                    val mod = a_2.a(gridScope, ModifierCompanion.instance)
                    // Translations are read from TranslationLocals, so the article data follows
                    // the value provided by the enclosing composition.
                    val articleData = ArticleItemData.Factory.create(
                        item.listing.details,
                        composer.consume(TranslationLocals.local) as Translations
                    )

                    // The card is drawn in the Regular format for the feed's domain, and its
                    // trailing slot is wrapped by rememberComposableLambda under a fixed key.
                    WatchCard(
                        mod,
                        articleData,
                        FormatState.Regular,
                        state.domain,
                        true,
                        // onClick
                        TaskDispatcher(selectedKeys, 13, item),
                        false,
                        // onLongClick
                        ComposeLambdaDispatcher(onSelectionChange, item, 0),
                        // onFavClick
                        ComposeLambdaDispatcher(onItemLongClick, item, 1),
                        null,
                        rememberComposableLambda(composer, 1374303121, ComposeSlotLambda(item, 5, state)),
                        composer,
                        24960,
                        6,
                        576
                    )

                    composer.end(false)
                }

                item is LoadingItem -> {
                    composer.startReplaceGroup(1231850262)

                    // This is a placeholder card with no modifier, in the Regular format for the
                    // current domain.
                    WatchCardPreview(null, FormatState.Regular, state.domain, composer, 48, 1)
                    composer.end(false)
                }

                item is SurveyItem -> {
                    // ───────── question / survey cell ─────────
                    composer.startReplaceGroup(1232092124)

                    val questionnaire = item.survey
                    val key = questionnaire as? SurveyState   // safe-cast

                    if (key != null) {
                        // SurveySection receives onFavoriteClick as its callback, along with the
                        // Feed placement.
                        SurveySection(
                            a_2.a(gridScope, ModifierCompanion.instance),
                            key,
                            onFavoriteClick,
                            SurveyPlacement.Feed,
                            composer,
                            3072,
                            0
                        )
                    }
                    // The group is closed outside the null check, so it stays balanced even when
                    // nothing was drawn.
                    composer.end(false)
                }

                else -> throw ComposeIllegalStateBuilder.illegalState(-1207240805, composer, false)
            }
            composer.end(false)
        }
    }

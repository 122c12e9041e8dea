// Cases of LazyItemRenderer that nothing in the code constructs; kept out of the build.
package app.filter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.branerix.mobile.model.api.response.MailSettingsCategoryListItemDto
import com.branerix.mobile.model.api.response.TopModels
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaSaleDto
import common.showProgressBar
import common.showTextButton
import common.showTextWithAction
import decoration.spacerLine
import listing.PrivateSellerItem
import localization.LocalTranslations
import popular.PopularModelItem
import quickselect.QuickSelect
import quickselectui.QuickSelectSection
import search.LastSearches
import app.search4.PopularSearch
import search.PopularSearches
import app.search4.RecentSearch
import search.SearchItem
import searchui.LastSearchesAction
import theme.LocalShapes

/**
 * Draws one row by dispatching on kind, which decides what type the element at index is cast to
 * and how it is drawn. Each case casts items[index] to the single type it expects, so an element
 * of another type fails with a ClassCastException. Taps hand the tapped element to onAction.
 */
private class LazyItemRendererUnused(val kind: Int) {
    @Composable
    override fun invoke(scope: Any, index: Int) {
        // A kind outside 0 to 4 draws nothing for the row.
        when (kind) {
            0 -> {
                val sale = items[index] as NorbeNiaSaleDto
                // The sale row gets onAction directly and null as its second argument.
                sale.PrivateSellerItem(onAction, null)
            }
            1 -> {
                val item = items[index] as MailSettingsCategoryListItemDto
                // The lambda captures this row's item, so the callback always reports the element
                // that was drawn here.
                item.showProgressBar { onAction(item) }
            }
            2 -> {
                QuickSelectSection(
                    quickSelect = items[index] as QuickSelect,
                    onAction = onAction,
                )
            }
            3 -> {
                val topModel = items[index] as TopModels
                // A tap anywhere on the popular model row sends its TopModels to onAction. The
                // corner shape is the theme's extraLarge from LocalShapes.
                PopularModelItem(
                    Modifier.clickable { onAction(topModel) },
                    topModel,
                    LocalShapes.current.extraLarge,
                )
            }
            4 -> {
                val item = items[index] as SearchItem
                // All search rows share one top-start column, so every variant, whether header or
                // entry, ends with the same full-width divider.
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Recent and popular entries both show their search text as a button and send
                    // the whole item, not just its text, to onAction. The last-searches header
                    // passes onAction on to LastSearchesAction. The popular-searches header gets
                    // no action.
                    when (item) {
                        is RecentSearch -> {
                            showTextButton(item.search.text) { onAction(item) }
                        }
                        is PopularSearch -> {
                            showTextButton(item.search.text) { onAction(item) }
                        }
                        is LastSearches -> {
                            // The header text is looked up by key in LocalTranslations, so it
                            // follows the current language.
                            showTextWithAction(
                                LocalTranslations.current.get("global.lastSearches"),
                            ) { LastSearchesAction(onAction) }
                        }
                        is PopularSearches -> {
                            showTextWithAction(
                                LocalTranslations.current.get("search.popularSearches"),
                            )
                        }
                    }
                    // This runs after whichever branch matched, so each search row gets its own
                    // divider.
                    spacerLine(modifier = Modifier.fillMaxWidth())
                }
            }
        }
    }
}

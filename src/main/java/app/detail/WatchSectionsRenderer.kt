/*
 * Renders up to two watch lists in a full-width column for one result type: related offers first,
 * then recommendations. Each list's click, long-click and other callbacks are built from the
 * single onUserAction handler and wrapped in remember, so the same instances are reused across
 * recompositions while their keys stay unchanged. A null type renders nothing.
 */
package app.detail

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.jalnora.ActionInvoker
import localization.LocalTranslations
import app.support.ActionDispatcher
import app.theme2.LocalSpacing
import app.ui.jalnora.UserActionAdapter
import app.ui.components.WatchListScreen
import app.ui.helpers.renderBoxContainer
import app.quavador.ObdaLiaActionHandler
import androidx.compose.foundation.layout.Arrangement
import com.branerix.mobile.model.api.response.ResultType
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.domain.fillPlaceholders

@Composable
fun renderWatchSections(
    modifier: Modifier,
    type: ResultType?,
    recommendedWatches: List<Any>,
    relatedWatches: List<Any>,
    favorites: Set<Any>,
    details: ObdaLia,
    flag: Boolean,
    onUserAction: ObdaLiaActionHandler
) {
    // Returning before Column means a null type emits no layout at all, not even an empty column.
    if (type == null) return
    Column(
        modifier = d_2.fillMaxWidth(modifier, 1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The related-list title depends on the type: DEALER_IDENTICAL fills the parameterized
        // text with the dealer name (empty when the offer or dealer is missing), IDENTICAL uses
        // the plain text, and any other type gets an empty title.
        val title = when (type) {
            ResultType.DEALER_IDENTICAL ->
                fillPlaceholders(
                    LocalTranslations.current.translate("galsaZaView.relatedOffers.parameterized"),
                    details.dealerOffer?.dealer?.name ?: ""
                )
            ResultType.IDENTICAL ->
                LocalTranslations.current.translate("galsaZaView.relatedOffers.unparameterized")
            else -> ""
        }

        if (relatedWatches.isNotEmpty()) {
            // These three callbacks also capture the type, so both onUserAction and type are
            // remember keys; changing either one builds new callbacks.
            val onClick = remember(onUserAction, type) { RelatedItemClickHandler(onUserAction, type, 0) }
            val onLongClick = remember(onUserAction, type) { RelatedItemClickHandler(onUserAction, type, 1) }
            val onFavAction = remember(onUserAction, type) { ActionInvoker(onUserAction, 9, type) }

            WatchListScreen(
                flag,
                relatedWatches,
                favorites,
                onClick,
                onLongClick,
                onFavAction,
                title
            )
        }

        // Recommendations appear only when the type allows them and the list is non-empty. The
        // spacer above them is emitted only in that case, and it is emitted even when no related
        // list was shown.
        if (type.showsRecommendations && recommendedWatches.isNotEmpty()) {
            renderBoxContainer(d_2.height(Modifier, LocalSpacing.current.sectionSpacing))
            val recTitle = LocalTranslations.current.translate("startPage.recommendations")

            // These callbacks do not capture the type, so only onUserAction keys them. This list
            // also passes a fourth callback, onFlag, which the related list does not pass.
            val onClick = remember(onUserAction) { UserActionAdapter(onUserAction, 11) }
            val onLongClick = remember(onUserAction) { UserActionAdapter(onUserAction, 12) }
            val onFav = remember(onUserAction) { ActionDispatcher(onUserAction, 2) }
            val onFlag = remember(onUserAction) { ActionDispatcher(onUserAction, 3) }

            WatchListScreen(
                flag,
                recommendedWatches,
                favorites,
                onClick,
                onLongClick,
                onFav,
                recTitle,
                onFlag
            )
        }
    }
}

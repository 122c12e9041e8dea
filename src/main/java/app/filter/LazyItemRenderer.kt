/*
 * Renders one entry of a lazy list or grid, picked by index from the shared items list, and routes
 * every tap through the single onAction callback. Kind 5 hands the entry to TeaserOrContent. Every
 * other kind treats the entry as an offer and stacks its ad card, optional statistics, status
 * list, draft status and action button in a padded column. The callback receives different
 * payloads (the offer itself, its actions list, or a navigation target), so the receiver must tell
 * them apart by type.
 */
package app.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.branerix.mobile.feature.explore.youtube.ListItemSource
import com.branerix.mobile.feature.explore.youtube.TeaserOrContent
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaOfferDto
import components.ShowDraftStatus
import components.spacer
import listing.StatusList
import sellercard.NorbeNiaAdCard
import app.ui.compose6.NorbeNiaAction
import statistics.StatisticsSection
import app.browser.target.ExternalBrowser
import app.browser.target.ObdaLiaTarget
import app.browser.target.WebView2
import app.theme2.LocalDimens

/**
 * Acts as a composable content lambda that takes a scope and an index, and index must be a valid
 * position in items.
 */
internal class LazyItemRenderer(
    private val items: List<Any?>,
    private val onAction: (Any?) -> Unit,
    private val kind: Int,
) : @Composable (Any, Int) -> Unit {

    // Each kind renders the items of a different lazy list or grid
    @Composable
    override fun invoke(scope: Any, index: Int) {
        when (kind) {
            5 -> {
                // The item at index must be a ListItemSource for this kind, or the cast fails at
                // runtime.
                TeaserOrContent(items[index] as ListItemSource, onAction)
            }
            else -> {
                // Every kind other than 5 expects a NorbeNiaOfferDto at index.
                val offer = items[index] as NorbeNiaOfferDto
                val dimens = LocalDimens.current
                val padding = Modifier.padding(
                    horizontal = dimens.screenPadding,
                    vertical = dimens.verticalPadding,
                )
                Column(
                    modifier = padding,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The secondary callback is passed as null when the offer has no actions, so
                    // the card gets nothing to run for it in that case.
                    NorbeNiaAdCard(
                        status = offer.status,
                        timeRemaining = offer.offerLifetimeEnd,
                        watch = offer.watch,
                        offerId = offer.id,
                        primaryAction = { onAction(offer) },
                        secondaryAction = if (offer.actions.isNotEmpty()) {
                            { onAction(offer.actions) }
                        } else null,
                    )
                    offer.statistics?.let { statistics ->
                        spacer(Modifier.height(dimens.screenPadding))
                        StatisticsSection(
                            statistics = statistics,
                            modifier = Modifier.padding(horizontal = dimens.screenPadding),
                        )
                    }
                    // An empty statusInformation is treated like a missing one, and neither the
                    // spacer nor the list is drawn.
                    offer.statusInformation.takeIf { it.isNotEmpty() }?.let { status ->
                        spacer(Modifier.height(dimens.sectionSpacing))
                        StatusList(status = status, modifier = Modifier.fillMaxWidth())
                    }
                    // Draft status is hidden only when details and images are both true; for
                    // example, details true and images false still shows it.
                    offer.draftStatus?.takeUnless { status ->
                        status.details && status.images
                    }?.let { status ->
                        spacer(Modifier.height(dimens.sectionSpacing))
                        ShowDraftStatus(status.details, status.images, Modifier.fillMaxWidth())
                    }
                    offer.primaryAction?.let { action ->
                        // Where the action button leads depends on the action type
                        val target = when (action.type.ordinal) {
                            5 -> ObdaLiaTarget(offer.watch.id)
                            // A null url yields a null target, and then no spacer or action button
                            // is drawn below.
                            0, 3, 4 -> action.url?.let { ExternalBrowser(it) }
                            else -> action.url?.let { WebView2(it) }
                        }
                        if (target != null) {
                            spacer(Modifier.height(dimens.boxHeight))
                            NorbeNiaAction(
                                action = action,
                                onClick = { onAction(target) },
                                modifier = Modifier.fillMaxWidth(),
                            )
                        }
                    }
                }
            }
        }
    }
}

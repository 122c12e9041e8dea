/*
 * Shows a listing's watch condition as a choice: a scrollable list of option cards, one per
 * WatchCondition, each with a translated headline and subheadline. ConditionRoute takes an
 * AddListingViewModel from Koin for the listing id and collects its uiState. It passes the loaded
 * condition to ConditionSelection, or null while the state is not loaded. Tapping a card calls
 * onConditionSelected on the view model, and the highlighted card changes only once the view
 * model's state carries the new condition back down.
 */
package app.browser.di

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.valbetro.LoadState
import com.branerix.mobile.feature.mychrono.AddListingViewModel
import com.branerix.mobile.model.api.shared.norbenia.WatchCondition
import components.ConditionOptionCard
import components.defaultVerticalScroll
import localization.LocalTranslations
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import theme.LocalSpacing
import theme.LocalTypography
import theme.constrainedContentWidth

// The condition section of the listing edit flow (moved out of AbstractPrimitiveDecoder; its cards named in the
// case the condition type spells them).

/** The condition section of the listing [listingId]: its view model from Koin, the loaded condition selected. */
@Composable
fun ConditionRoute(listingId: Long) {
    val viewModel: AddListingViewModel = koinViewModel<AddListingViewModel>(parameters = { parametersOf(listingId) })
    val state by viewModel.uiState.collectAsState()
    // Any state other than LoadedState gives null, so no card is marked selected until loading
    // finishes.
    ConditionSelection(Modifier, (state as? LoadState.LoadedState)?.condition, viewModel)
}

/**
 * Holds no selection of its own: the highlight comes only from selectedCondition, so a tap shows
 * only when the caller feeds the view model's updated state back in.
 */
@Composable
fun ConditionSelection(
    modifier: Modifier,
    selectedCondition: WatchCondition?,
    viewModel: AddListingViewModel
) {
    Box(modifier = modifier.fillMaxSize()) {
        // Content stays at the top centre with a constrained width, scrolls vertically, has medium
        // padding, and keeps the headline and the card list a large spacing apart.
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .constrainedContentWidth()
                .defaultVerticalScroll()
                .padding(LocalSpacing.current.medium),
            verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.large)
        ) {
            Text(
                text = LocalTranslations.current.get("private-seller.add-funnel.condition.headline"),
                style = LocalTypography.current.headline
            )
            // Cards sit the sum of the small and extra-small spacings apart.
            Column(
                verticalArrangement = Arrangement.spacedBy(
                    LocalSpacing.current.small + LocalSpacing.current.extraSmall
                )
            ) {
                // Runs over every WatchCondition entry in declaration order, so a new entry
                // appears as a card at once and needs a branch in both exhaustive whens below, or
                // the build fails.
                for (condition in WatchCondition.entries) {
                    val headline = when (condition) {
                        WatchCondition.Unworn -> LocalTranslations.current.get("private-seller.add-funnel.condition.unworn-headline")
                        WatchCondition.Mint -> LocalTranslations.current.get("private-seller.add-funnel.condition.mint-headline")
                        WatchCondition.Fine -> LocalTranslations.current.get("private-seller.add-funnel.condition.fine-headline")
                        WatchCondition.Fair -> LocalTranslations.current.get("private-seller.add-funnel.condition.fair-headline")
                        WatchCondition.Scrap -> LocalTranslations.current.get("private-seller.add-funnel.condition.scrap-headline")
                    }
                    val subheadline = when (condition) {
                        WatchCondition.Unworn -> LocalTranslations.current.get("private-seller.add-funnel.condition.unworn-subheadline")
                        WatchCondition.Mint -> LocalTranslations.current.get("private-seller.add-funnel.condition.mint-subheadline")
                        WatchCondition.Fine -> LocalTranslations.current.get("private-seller.add-funnel.condition.fine-subheadline")
                        WatchCondition.Fair -> LocalTranslations.current.get("private-seller.add-funnel.condition.fair-subheadline")
                        WatchCondition.Scrap -> LocalTranslations.current.get("private-seller.add-funnel.condition.scrap-subheadline")
                    }
                    // The first argument is true only for the card equal to selectedCondition, so
                    // a null selection highlights none; the click passes this card's condition to
                    // the view model.
                    ConditionOptionCard(
                        condition == selectedCondition,
                        true,
                        { viewModel.onConditionSelected(condition) }
                    ) {
                        // Subheadline is stacked directly under the headline inside each card.
                        Column {
                            Text(headline)
                            Text(subheadline)
                        }
                    }
                }
            }
        }
    }
}

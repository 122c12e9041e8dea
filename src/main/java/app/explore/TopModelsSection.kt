/*
 * Builds a headed, horizontally scrolling row of top-model cards with a view-all link. It reports
 * card taps, view-all taps and the start of each scroll through callbacks. The public page passes
 * live data with loading off. The preview feeds five sample models with loading on, which flags
 * the cards as loading and mutes scroll reports.
 */
package app.explore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.shared.ColorTheme
import app.calvonor.SectionHeader
import app.theme2.LocalColors
import app.theme2.LocalDimens
import localization.LocalTranslations
import app.ui.helpers.renderButtonWithContent
import app.ui.placeholder.loadingPlaceholder
import com.branerix.mobile.model.api.response.TopModel

/**
 * Sample data for the preview: one Datejust model plus four entries derived from it with ids 2 to
 * 5, giving five cards.
 */
val topModels: List<TopModel> =
    TopModel(1L, "", "Datejust", null, "Rolex", ColorTheme.searchParameters).let { sampleTopModel ->
        listOf(
            sampleTopModel,
            TopModel.withId(sampleTopModel, 2L),
            TopModel.withId(sampleTopModel, 3L),
            TopModel.withId(sampleTopModel, 4L),
            TopModel.withId(sampleTopModel, 5L),
        )
    }

@Composable
private fun ModelCard(
    model: TopModel,
    onClick: (TopModel) -> Unit,
    loading: Boolean,
) {
    // Cards have a fixed 150dp width, and the loading flag is passed to loadingPlaceholder on
    // every card.
    val modifier = Modifier.width(150.dp).loadingPlaceholder(loading)

    renderButtonWithContent(
        { onClick(model) },
        modifier,
        shape = RoundedCornerShape(LocalDimens.current.cornerRadius),
        containerColor = LocalColors.current.cardBackground,
        content = { renderManufacturerList(model) },
    )
}

/** Top Models section: header + horizontal model cards */
@Composable
fun TopModelsPage(
    topModels: List<TopModel>,
    onAllModelsClick: () -> Unit,
    onModelClick: (TopModel) -> Unit,
    onTopModelsSwipe: () -> Unit,
) {
    // Forwards its callbacks under the row's names, with loading fixed to false.
    ModelsRow(
        models = topModels,
        loading = false,
        onViewAll = onAllModelsClick,
        onModelClick = onModelClick,
        onPageScroll = onTopModelsSwipe,
    )
}

@Composable
fun ModelsRow(
    models: List<TopModel>,
    loading: Boolean,
    onViewAll: () -> Unit,
    onModelClick: (TopModel) -> Unit,
    onPageScroll: () -> Unit,
) {
    // The effect and the LazyRow share this state, so the effect sees scrolls of this row.
    val lazyListState = rememberLazyListState()
    val t = LocalTranslations.current

    Column(modifier = Modifier.padding(bottom = LocalDimens.current.contentPadding)) {
        SectionHeader(
            title = t.translate("startPage.topModels"),
            rightLabel = t.translate("all.models"),
            onRightClick = onViewAll,
            loading = loading,
        )
        // Reports a swipe while the row is being scrolled
        LaunchedEffect(lazyListState.isScrollInProgress) {
            // The effect is keyed on the flag, so it restarts both when a scroll begins and when
            // it ends; this check ignores the run at the end.
            if (lazyListState.isScrollInProgress && !loading) {
                // This runs once when a scroll starts, so one swipe reports once.
                // It is skipped while loading, so the preview never reports.
                onPageScroll()
            }
        }
        LazyRow(
            state = lazyListState,
            contentPadding = PaddingValues(horizontal = LocalDimens.current.contentPadding),
            horizontalArrangement = Arrangement.spacedBy(LocalDimens.current.itemSpacing),
        ) {
            // Every card gets the same loading flag and click callback, and the callback receives
            // the tapped model.
            items(models) { model ->
                ModelCard(model, onModelClick, loading)
            }
        }
    }
}

@Composable
internal fun TopModelsPreview() {
    // Loading is on, so scrolling the preview never calls onPageScroll and each card gets the
    // loading flag.
    ModelsRow(
        models = topModels,
        loading = true,
        onViewAll = { },
        onModelClick = { },
        onPageScroll = { },
    )
}

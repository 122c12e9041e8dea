/*
 * Renders a headed horizontal row of category cards, each of which reports its category back
 * through a click callback. The public list entry point and the preview both delegate to one
 * private row builder and differ only in the loading flag and the data.
 */
package app.explore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model.shared.ColorTheme
import app.calvonor.SectionHeader
import app.theme2.LocalColors
import app.theme2.LocalDimens
import localization.LocalTranslations
import app.ui.helpers.renderButtonWithContent
import com.branerix.mobile.model.api.response.VisitorCategory

/**
 * Preview data: the preview repeats this one category six times.
 */
val sampleCategory = VisitorCategory("", "Rolex", ColorTheme.searchParameters)

/** Categories section: header + horizontal category cards */
@Composable
fun CategoryList(
    categories: List<VisitorCategory>,
    onCategoryClick: (VisitorCategory) -> Unit,
) {
    // Loading is fixed to false here, so only the preview shows the loading state.
    CategoryRow(
        categories = categories,
        loading = false,
        onCategoryClick = onCategoryClick,
    )
}

@Composable
private fun CategoryRow(
    categories: List<VisitorCategory>,
    loading: Boolean,
    onCategoryClick: (VisitorCategory) -> Unit,
) {
    val t = LocalTranslations.current
    Column {
        SectionHeader(
            title = t.translate("discover.tab.categories.exploreC24.headline"),
            loading = loading,
        )
        // Dimensions come from the theme locals: contentPadding sets both the bottom gap and the
        // horizontal inset, and itemSpacing sets the gap between cards.
        LazyRow(
            modifier = Modifier.fillMaxWidth().padding(bottom = LocalDimens.current.contentPadding),
            state = rememberLazyListState(),
            contentPadding = PaddingValues(horizontal = LocalDimens.current.contentPadding),
            horizontalArrangement = Arrangement.spacedBy(LocalDimens.current.itemSpacing),
        ) {
            // No key is given, so each card is identified by its position in the list.
            items(categories) { category ->
                CategoryCard(category, loading, onCategoryClick)
            }
        }
    }
}

@Composable
internal fun CategoriesPreview() {
    CategoryRow(
        categories = List(6) { sampleCategory },
        loading = true,
        onCategoryClick = { },
    )
}

@Composable
fun CategoryCard(
    category: VisitorCategory,
    loading: Boolean,
    onCategoryClick: (VisitorCategory) -> Unit,
) {
    // The click lambda captures this card's category, so the callback receives the tapped item.
    renderButtonWithContent(
        { onCategoryClick(category) },
        containerColor = LocalColors.current.surface,
        content = { renderCategoryContent(category, loading) },
    )
}

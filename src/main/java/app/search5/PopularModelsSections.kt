/*
 * Shows a titled, horizontally scrolling row of fixed-width popular-model cards. Taps on the
 * title, on a whole card, and on a card's inner action each go to a separate callback. A header
 * helper gets the same list state that the row scrolls with, along with the last list index and a
 * remembered footer callback.
 */
package app.search5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.branerix.mobile.model.api.response.TopModels
import app.theme2.ColorsLocal
import app.theme2.ShapesLocal
import app.theme2.SpacingLocal
import app.theme2.TypographyLocal
import localization.LocalTranslations
import app.ui.common.translate
import app.ui.components3.AppCard

/**
 * Card width in dp. It is kept as a Float and converted with .dp where it is used.
 */
val cardSize = 147f

@Composable
fun PopularModelsSection(
  modifier: Modifier,
  topModels: List<TopModels>,
  onModelClick: (TopModels) -> Unit,
  onSeeAllClick: (TopModels) -> Unit,
  onHeaderClick: () -> Unit,
  onFooterClick: () -> Unit = {},
  state: LazyListState = rememberLazyListState()
) {
  // Keyed on onFooterClick, the wrapper lambda stays the same instance across recompositions until
  // a different footer callback is passed.
  val onLastIndexReached = remember(onFooterClick) { { onFooterClick() } }
  // lastIndex is -1 for an empty topModels list. The helper is emitted before the Column, as a
  // sibling in the caller's layout rather than inside this section.
  PopularModelsSectionsHeader(state, topModels.lastIndex, onLastIndexReached)
  Column(modifier = modifier.fillMaxWidth()) {
    Text(
      text = LocalTranslations.current.translate("search.header.popular-models"),
      modifier = Modifier.clickable { onHeaderClick() }.padding(
        start = SpacingLocal.current.large,
        end = SpacingLocal.current.large,
        bottom = SpacingLocal.current.large
      ),
      textAlign = TextAlign.Start,
      minLines = 1,
      style = TypographyLocal.current.title
    )
    // The default state comes from rememberLazyListState, so the scroll position survives
    // recomposition. Passing a state lets the caller observe or drive the scrolling.
    LazyRow(
      modifier = Modifier.fillMaxWidth(),
      state = state,
      contentPadding = PaddingValues(horizontal = SpacingLocal.current.large),
      horizontalArrangement = Arrangement.spacedBy(SpacingLocal.current.medium)
    ) {
      items(topModels) { topModel ->
        PopularModelItem(
          modifier = Modifier.width(cardSize.dp).clickable { onModelClick(topModel) },
          topModel = topModel,
          onClick = onSeeAllClick
        )
      }
    }
  }
}


/**
 * The shape default is read from ShapesLocal when the composable is called. The card background
 * always comes from the theme's cardBackground colour.
 */
@Composable
fun PopularModelItem(
  modifier: Modifier,
  topModel: TopModels,
  shape: CornerBasedShape = ShapesLocal.current.card,
  onClick: (TopModels) -> Unit = {}
) {
  AppCard(modifier, shape, ColorsLocal.current.cardBackground) {
    PopularModelItemContent(topModel, onClick)
  }
}

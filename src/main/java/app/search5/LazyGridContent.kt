/*
 * Builds a lazy grid's content as a function object. It emits a full-width header, a full-width
 * resignment feedback tile, one tile per model, and an aggregator tile. A full-width voluntary
 * feedback tile is added only when showVoluntaryFeedback is true. Clicking either feedback tile
 * first sets the matching caller-owned MutableState to true and then calls the open callback.
 */
package app.search5

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.MutableState
import com.branerix.mobile.model.api.shared.SearchParameters

class LazyGridContent(
  val models: List<String>,
  val showVoluntaryFeedback: Boolean,
  val title: String,
  val headline: String,
  val description: String,
  val onOpenResignmentFeedbackSheet: () -> Unit,
  val showResignmentFeedbackState: MutableState<Boolean>,
  val onModelClick: (String) -> Unit,
  val aggregatedSearchParameters: SearchParameters,
  val onOpenVoluntaryFeedbackSheet: () -> Unit,
  val showVoluntaryFeedbackState: MutableState<Boolean>
) : (LazyGridScope) -> Unit {
  override fun invoke(LazyVerticalGrid: LazyGridScope) {
    // GridItemSpan(maxLineSpan) makes the item take every column of its line, for example both
    // cells in a two-column grid.
    LazyVerticalGrid.item(span = { GridItemSpan(maxLineSpan) }) {
      CatalogHeader(title, headline, description)
    }

    LazyVerticalGrid.item(span = { GridItemSpan(maxLineSpan) }) {
      ResignmentFeedbackTile(onClick = {
        showResignmentFeedbackState.value = true
        onOpenResignmentFeedbackSheet()
      })
    }

    // Model tiles and the aggregator tile keep the default one-cell span, so they flow into
    // columns. With 3 models in 2 columns, the aggregator fills the second cell of the second row.
    LazyVerticalGrid.items(models) { model ->
      ModelTile(model, onModelClick)
    }

    LazyVerticalGrid.item {
      AggregatorTile(aggregatedSearchParameters, onModelClick)
    }

    if (showVoluntaryFeedback) {
      LazyVerticalGrid.item(span = { GridItemSpan(maxLineSpan) }) {
        VoluntaryFeedbackTile(onClick = {
          showVoluntaryFeedbackState.value = true
          onOpenVoluntaryFeedbackSheet()
        })
      }
    }
  }
}
